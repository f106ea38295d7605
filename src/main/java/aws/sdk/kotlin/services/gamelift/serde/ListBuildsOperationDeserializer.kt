/*
 * Converts a finished ListBuilds HTTP call into a ListBuildsResponse. A non-success status
 * is handed to throwListBuildsError, which returns Nothing and so always throws. Otherwise the
 * JSON payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListBuildsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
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

/**
 * Turns a ListBuilds response into a [ListBuildsResponse], or throws the matching error.
 */
internal class ListBuildsOperationDeserializer : HttpDeserializer.NonStreaming<ListBuildsResponse> {
    /**
     * A non-success status goes to throwListBuildsError, which returns Nothing, so execution
     * continues past this line only for a successful call.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBuildsResponse {
        if (!call.response.status.isSuccess()) throwListBuildsError(context, call, payload)

        return ListBuildsResponse.Builder().apply {
            // A null payload skips body parsing, so the builder goes into correctErrors with all
            // fields unset.
            if (payload != null) {
                deserializeListBuildsOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/**
 * Rebuilds the error from a JSON error response and always throws. The payload is reattached to a
 * copied response so the typed exception readers can reach it. If the error envelope itself cannot
 * be parsed, a GameLiftException wrapping the cause is thrown with null error details.
 */
internal fun throwListBuildsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // RestJsonErrorDeserializer receives the response headers as well as the payload, so both
        // are inputs to the code and message it returns.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GameLiftException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }

    val message = errorDetails.message

    // Three codes map to typed exceptions. Each of those branches attaches the wrapped response
    // and parsed error details and then throws, so a matched code never reaches the fallback
    // below.
    when (errorDetails.code) {
        "UnauthorizedException" -> {
            val parsed = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        "InternalServiceException" -> {
            // InternalServiceExceptionDeserializer decodes this same payload again through
            // errorBodyDeserializer, which picks JSON when the body opens with '{'.
            val parsed = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        "InvalidRequestException" -> {
            val parsed = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }

    // Unknown or missing error code: fall back to the generic service exception
    val parsed = GameLiftException(message)
    // The fallback carries the same metadata as the typed branches, so callers can still read the
    // server's code and message.
    throw parsed.apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}

/**
 * Reads the success body as JSON. Builds becomes a list of Build documents, NextToken becomes a
 * string, and any other key is skipped. Example: {"Builds":[{...},{...}],"NextToken":"t"} gives
 * two builds and nextToken t.
 */
internal fun deserializeListBuildsOperationBody(builder: ListBuildsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BUILDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Builds"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUILDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILDS_DESCRIPTOR.index -> {
                    // buildList collects the elements and assigns the list once the JSON array has
                    // been read. A repeated Builds key replaces the earlier list instead of
                    // appending to it.
                    builder.builds = buildList {
                        deserializer.deserializeList(BUILDS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A null array element aborts the whole response with
                                // DeserializationException instead of being dropped.
                                val el0 = if (nextHasValue()) deserializeBuildDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Builds'.")
                                add(el0)
                            }
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> { builder.nextToken = deserializeString() }
                // Null from findNextFieldIndex means the object has ended, and members that never
                // appeared stay unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
