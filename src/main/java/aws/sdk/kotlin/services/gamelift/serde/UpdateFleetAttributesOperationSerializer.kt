/*
 * Turns an UpdateFleetAttributesRequest into an HTTP POST to "/" with a JSON body. The serializer
 * class builds the request and passes the input to serializeUpdateFleetAttributesOperationBody,
 * which writes each non-null request member under its JSON name. The two nested structures are
 * written by serializeAnywhereConfigurationDocument and
 * serializeResourceCreationLimitPolicyDocument.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class UpdateFleetAttributesOperationSerializer : HttpSerializer.NonStreaming<UpdateFleetAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFleetAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeUpdateFleetAttributesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is skipped when the body is HttpBody.Empty, so a request with no body carries
        // no Content-Type.
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that an earlier step already put on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeUpdateFleetAttributesOperationBody(context: ExecutionContext, input: UpdateFleetAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val ANYWHERECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnywhereConfiguration"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
    val METRICGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricGroups"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NewGameSessionProtectionPolicy"))
    val RESOURCECREATIONLIMITPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceCreationLimitPolicy"))
    // The object descriptor registers every field the struct block below may write, and
    // serializeStruct uses it to open and close the JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANYWHERECONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(METRICGROUPS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR)
        field(RESOURCECREATIONLIMITPOLICY_DESCRIPTOR)
    }
    
    // Each member is written only when non-null, so absent members are left out of the JSON rather
    // than sent as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.anywhereConfiguration?.let { field(ANYWHERECONFIGURATION_DESCRIPTOR, it, ::serializeAnywhereConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        // A non-null but empty list still writes "MetricGroups": [], while a null list omits the
        // key.
        if (input.metricGroups != null) {
            listField(METRICGROUPS_DESCRIPTOR) {
                for (element in input.metricGroups) {
                    serializeString(element)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The enum is written as its string value, not its Kotlin name.
        input.newGameSessionProtectionPolicy?.let { field(NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR, it.value) }
        input.resourceCreationLimitPolicy?.let { field(RESOURCECREATIONLIMITPOLICY_DESCRIPTOR, it, ::serializeResourceCreationLimitPolicyDocument) }
    }
    // The bytes are read only after serializeStruct returns, so the JSON object is already closed.
    return serializer.toByteArray()
}
