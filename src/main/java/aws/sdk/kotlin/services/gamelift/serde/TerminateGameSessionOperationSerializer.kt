/*
 * Builds the HTTP request for TerminateGameSession. A POST is sent to a fixed operation path, and
 * its body is a CBOR map encoded from the request's GameSessionId and TerminationMode fields. The
 * serializer class sets the method, path and content type, then delegates the body to a private
 * helper that describes the two fields and writes only those that are present.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.TerminateGameSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class TerminateGameSessionOperationSerializer : HttpSerializer.NonStreaming<TerminateGameSessionRequest> {
    override fun serialize(context: ExecutionContext, input: TerminateGameSessionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // The operation name sits in the path rather than in a header or in the body.
        url.path.encoded = "/service/GameLift/operation/TerminateGameSession"
        body = serializeTerminateGameSessionOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder unchanged, and adds
        // application/cbor only when none exists.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

private fun serializeTerminateGameSessionOperationBody(context: ExecutionContext, input: TerminateGameSessionRequest): HttpBody {
    val serializer = CborSerializer()
    val GAMESESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionId"))
    val TERMINATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TerminationMode"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("TerminateGameSessionRequest"))
        field(GAMESESSIONID_DESCRIPTOR)
        field(TERMINATIONMODE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted entirely rather than written as CBOR null. An empty request
        // therefore encodes as an empty map.
        input.gameSessionId?.let { field(GAMESESSIONID_DESCRIPTOR, it) }
        // The enum is written as its value string, declared with SerialKind.Enum, rather than as
        // the Kotlin enum constant.
        input.terminationMode?.let { field(TERMINATIONMODE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
