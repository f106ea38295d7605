/*
 * Turns a ListTagsForResource HTTP response into a ListTagsForResourceResponse or a thrown
 * GameLiftException. ListTagsForResourceOperationDeserializer checks the status first. A failing
 * status goes to throwListTagsForResourceError, which never returns. A successful status fills a
 * builder through deserializeListTagsForResourceOperationBody. The error path picks a typed
 * exception by the parsed error code, and the body path reads only the Tags list, passing each
 * element to deserializeTagDocument over the same JSON deserializer.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse =
        if (!call.response.status.isSuccess()) {
            throwListTagsForResourceError(context, call, payload)
        } else {
            val builder = ListTagsForResourceResponse.Builder()
            // A null payload is allowed: nothing is read, but correctErrors still runs and the
            // builder is built as it stands.
            if (payload != null) {
                deserializeListTagsForResourceOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}

internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall carries a response rebuilt by withPayload from the same bytes; it is handed to
    // every typed exception deserializer, and the same wrapped response later receives the error
    // metadata.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error details cannot be parsed, a generic GameLiftException is thrown with the parse
    // failure as its cause and with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw GameLiftException(message, ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Five codes map to typed exceptions; any other code, including a null one, yields a plain
    // GameLiftException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
    throw ex
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // A JSON null inside Tags fails the whole response: for example,
                            // [{...}, null] throws DeserializationException at the second element
                            // instead of dropping it.
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Tags'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // findNextFieldIndex returns null at the end of the object, which ends the loop;
                // keys other than Tags are skipped together with their values.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
