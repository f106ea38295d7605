/*
 * Builds the HTTP request for the DescribeGameSessionDetails call as a POST to its operation path, with
 * the body encoded by serializeDescribeGameSessionDetailsOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionDetailsRequest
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

internal class DescribeGameSessionDetailsOperationSerializer : HttpSerializer.NonStreaming<DescribeGameSessionDetailsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeGameSessionDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeGameSessionDetails"
        builder.body = serializeDescribeGameSessionDetailsOperationBody(context, input)
        // The header is set only when absent, so any Content-Type already on the builder stays in
        // place.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a DescribeGameSessionDetailsRequest as a CBOR map; null members are left out of the map.
 */
internal fun serializeDescribeGameSessionDetailsOperationBody(context: ExecutionContext, input: DescribeGameSessionDetailsRequest): HttpBody {
    val serializer = CborSerializer()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val GAMESESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionId"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeGameSessionDetailsRequest"))
        field(FLEETID_DESCRIPTOR)
        field(GAMESESSIONID_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        input.gameSessionId?.let { field(GAMESESSIONID_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
