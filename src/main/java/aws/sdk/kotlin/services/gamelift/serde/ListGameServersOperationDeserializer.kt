/*
 * Turns a ListGameServers HTTP response into either a ListGameServersResponse or a thrown
 * GameLiftException. The status is checked first, and a failing status goes to the error function.
 * That function parses the error code and message, then throws a specific exception for three
 * known codes or a generic GameLiftException for anything else. A successful payload is read field
 * by field into the response builder, and correctErrors runs before build whether or not a payload
 * arrived.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.GameServer
import aws.sdk.kotlin.services.gamelift.model.ListGameServersResponse
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListGameServersOperationDeserializer : HttpDeserializer.NonStreaming<ListGameServersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGameServersResponse {
        // throwListGameServersError returns Nothing, so code past this line runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwListGameServersError(context, call, payload)
        return ListGameServersResponse.Builder().apply {
            if (payload != null) {
                deserializeListGameServersOperationBody(this, payload)
            }
            // This runs even when payload is null, so a success response with no body still goes
            // through correctErrors before build.
            correctErrors()
        }.build()
    }
}

private fun throwListGameServersError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The already-read payload is reattached to the response and the call is copied, so the
    // specific exception deserializers below receive a call whose response carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a GameLiftException is thrown with the parse
    // failure as its cause and with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    when (errorDetails.code) {
        // A null code matches no specific case and falls through to the generic exception below,
        // as does any code not listed here.
        null -> {}
        "UnauthorizedException" -> {
            // The cast requires the specific deserializer to return a GameLiftException subtype;
            // any other result would raise a ClassCastException instead.
            val e = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            setAseErrorMetadata(e, wrappedResponse, errorDetails as AwsErrorDetails)
            throw e
        }
        "InternalServiceException" -> {
            val e = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            setAseErrorMetadata(e, wrappedResponse, errorDetails as AwsErrorDetails)
            throw e
        }
        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            setAseErrorMetadata(e, wrappedResponse, errorDetails as AwsErrorDetails)
            throw e
        }
    }

    // This is the fallback for null or unmatched codes, and the parsed error message becomes the
    // exception message.
    val e = GameLiftException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails as AwsErrorDetails)
    throw e
}

private fun deserializeListGameServersOperationBody(builder: ListGameServersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OBJ_DESCRIPTOR_BUILDER = SdkObjectDescriptor.Builder()
    val GAMESERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GameServers"))
    OBJ_DESCRIPTOR_BUILDER.field(GAMESERVERS_DESCRIPTOR)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    OBJ_DESCRIPTOR_BUILDER.field(NEXTTOKEN_DESCRIPTOR)
    val OBJ_DESCRIPTOR = OBJ_DESCRIPTOR_BUILDER.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a described field's index, null once the object ends, or
        // another value for an unknown key, which skipValue discards so extra keys are ignored.
        loop@while (true) {
            when(findNextFieldIndex()) {
                GAMESERVERS_DESCRIPTOR.index -> builder.gameServers =
                    deserializer.deserializeList(GAMESERVERS_DESCRIPTOR) {
                        val col0 = mutableListOf<GameServer>()
                        while (hasNextElement()) {
                            // A null element inside GameServers is rejected: a list holding one
                            // object followed by null throws DeserializationException instead of
                            // dropping the null.
                            if (nextHasValue())  col0.add(deserializeGameServerDocument(deserializer)) else throw DeserializationException("Invalid server response, missing required field from 'GameServers'.")
                        }
                        col0
                    }
                // Both fields are optional, so a key absent from the payload leaves its builder
                // property unset by this loop.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
