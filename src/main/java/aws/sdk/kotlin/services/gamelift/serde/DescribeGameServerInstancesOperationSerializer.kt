/*
 * Turns a DescribeGameServerInstancesRequest into an HTTP POST request. The class sets the method
 * and the fixed operation path, then hands the body to
 * serializeDescribeGameServerInstancesOperationBody, which writes it as CBOR.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameServerInstancesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeGameServerInstancesOperationSerializer : HttpSerializer.NonStreaming<DescribeGameServerInstancesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeGameServerInstancesRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeGameServerInstances"
        builder.body = serializeDescribeGameServerInstancesOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; otherwise the body is labelled
        // as CBOR to match what the serializer wrote.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a DescribeGameServerInstancesRequest as a CBOR map for the HTTP body. Field descriptors
 * name each key and an object descriptor groups them. serializeStruct writes only the members that
 * are set, and the serializer's bytes then become the HttpBody.
 */
internal fun serializeDescribeGameServerInstancesOperationBody(
    context: ExecutionContext,
    input: DescribeGameServerInstancesRequest
): HttpBody {
    val serializer = CborSerializer()

    // The descriptors are rebuilt on each call, and their CborSerialName values are the map keys
    // written on the wire.
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupName"))
    val INSTANCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceIds"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeGameServerInstancesRequest"))

        field(GAMESERVERGROUPNAME_DESCRIPTOR)
        field(INSTANCEIDS_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written, so a request with only the group name set
        // yields a one-entry map.
        input.gameServerGroupName?.let { field(GAMESERVERGROUPNAME_DESCRIPTOR, it) }
        // A non-null list is written even when empty, as an empty CBOR array, and each instance ID
        // becomes a string element.
        if (input.instanceIds != null) { listField(INSTANCEIDS_DESCRIPTOR) {
                for (el0 in input.instanceIds) {
                    serializeString(el0)
                }
            }
         }
        // toInt matches the value to the Integer kind declared by LIMIT_DESCRIPTOR.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it.toInt()) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
