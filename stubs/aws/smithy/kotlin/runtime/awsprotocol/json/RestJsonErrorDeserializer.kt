// Replacement of the runtime's JSON error reader (aws.smithy.kotlin.runtime.awsprotocol.json).
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.sanitizeErrorType
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.databind.ObjectMapper

/** Reads the error code from the `X-Amzn-ErrorType` header or the body's `code`/`__type`, and the body's message. */
public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) null else try {
            mapper.readTree(payload)
        } catch (ex: Exception) {
            throw DeserializationException("error body is not JSON: ${ex.message}", ex)
        }
        if (body != null && !body.isObject) throw DeserializationException("error body is not a JSON object")
        fun text(vararg names: String) = names.firstNotNullOfOrNull { body?.get(it)?.takeIf { node -> node.isTextual }?.textValue() }
        val code = headers["X-Amzn-ErrorType"] ?: text("code", "__type")
        return AwsErrorDetails(sanitizeErrorType(code), text("message", "Message", "errorMessage"), headers["X-Amzn-RequestId"])
    }
}
