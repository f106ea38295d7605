/*
 * Turns a ListCompute HTTP response into a `ListComputeResponse`, or throws. `deserialize` checks
 * the status first: any non-success response goes to `throwListComputeError`, which returns
 * `Nothing` and always throws. On success, `deserializeListComputeOperationBody` fills a builder
 * from the JSON fields ComputeList and NextToken, and `correctErrors` runs before `build`.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListComputeResponse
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

internal class ListComputeOperationDeserializer : HttpDeserializer.NonStreaming<ListComputeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListComputeResponse {
        if (!call.response.status.isSuccess()) throwListComputeError(context, call, payload)

        val builder = ListComputeResponse.Builder()
        // A null payload leaves the builder empty, but `correctErrors` and `build` still run, so
        // an empty response is returned instead of an exception.
        if (payload != null) deserializeListComputeOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListComputeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload so that the per-error deserializers
    // below can parse the same bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the error body or headers can't be parsed, a generic `GameLiftException` is thrown
        // with the parse failure as its cause. Its metadata gets null error details because no
        // code or message is available.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GameLiftException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }

    val message = errorDetails.message

    // Each known error code is matched exactly and parsed by its own deserializer from
    // `wrappedCall`. The parsed exception then gets metadata from `errorDetails` before it is
    // thrown. A code that matches no branch falls through to the generic exception below.
    when (errorDetails.code) {
        "UnauthorizedException" -> {
            val parsed = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        "InternalServiceException" -> {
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
        "UnsupportedRegionException" -> {
            val parsed = UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }

    // Unknown or missing error code: fall back to the generic service exception
    val parsed = GameLiftException(message)
    throw parsed.apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}

internal fun deserializeListComputeOperationBody(builder: ListComputeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPUTELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ComputeList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTELIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Fields are read in a loop until `findNextFieldIndex` returns null at the end of the object.
    // Keys matching neither descriptor are skipped, so extra response fields don't cause a
    // failure.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPUTELIST_DESCRIPTOR.index -> {
                    // Each element is parsed as a Compute document, and a null element aborts the
                    // whole response. For example, [{…}, null] throws a DeserializationException
                    // on the second element.
                    builder.computeList = buildList {
                        deserializer.deserializeList(COMPUTELIST_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) deserializeComputeDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ComputeList'.")
                                add(el0)
                            }
                        }
                    }
                }
                // NextToken is copied as a plain string, and it stays null when the key is absent.
                NEXTTOKEN_DESCRIPTOR.index -> { builder.nextToken = deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
