/*
 * Builds the UpdateFleetCapacity HTTP request as a POST to a fixed operation path. The CBOR body
 * comes from serializeUpdateFleetCapacityOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetCapacityRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class UpdateFleetCapacityOperationSerializer : HttpSerializer.NonStreaming<UpdateFleetCapacityRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateFleetCapacityRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/UpdateFleetCapacity"
        }
        builder.body = serializeUpdateFleetCapacityOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder and only adds
        // application/cbor when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes an UpdateFleetCapacityRequest as a CBOR map for the request body. Each field descriptor
 * pairs a CBOR key name with its kind, and the object descriptor groups them under the request's
 * name. serializeStruct then writes one entry for each property that is set.
 */
internal fun serializeUpdateFleetCapacityOperationBody(
    context: ExecutionContext,
    input: UpdateFleetCapacityRequest
): HttpBody {
    val serializer = CborSerializer()

    val DESIREDINSTANCES_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Integer,
        CborSerialName("DesiredInstances")
    )
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("FleetId")
    )
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("Location")
    )
    val MANAGEDCAPACITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        CborSerialName("ManagedCapacityConfiguration")
    )
    val MAXSIZE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Integer,
        CborSerialName("MaxSize")
    )
    val MINSIZE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Integer,
        CborSerialName("MinSize")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateFleetCapacityRequest"))
        field(DESIREDINSTANCES_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(MANAGEDCAPACITYCONFIGURATION_DESCRIPTOR)
        field(MAXSIZE_DESCRIPTOR)
        field(MINSIZE_DESCRIPTOR)
    }
    // Null properties are left out entirely rather than written as null. For example, a request
    // with only fleetId and desiredInstances = 5 produces a two-entry map with FleetId and
    // DesiredInstances.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.desiredInstances?.let { field(DESIREDINSTANCES_DESCRIPTOR, it) }
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        // The nested struct is written by serializeManagedCapacityConfigurationDocument, passed as
        // a function reference that the serializer calls for that value.
        input.managedCapacityConfiguration?.let { field(MANAGEDCAPACITYCONFIGURATION_DESCRIPTOR, it, ::serializeManagedCapacityConfigurationDocument) }
        input.maxSize?.let { field(MAXSIZE_DESCRIPTOR, it) }
        input.minSize?.let { field(MINSIZE_DESCRIPTOR, it) }
    }
    // The bytes written so far become the HTTP body, so every field must be added before this
    // call.
    return serializer.toHttpBody()
}
