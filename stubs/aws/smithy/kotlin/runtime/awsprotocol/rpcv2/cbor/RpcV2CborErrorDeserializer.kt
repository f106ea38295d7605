// Replacement of the runtime's rpcv2 CBOR error reader (aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor).
package aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.sanitizeErrorType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper

/** Reads the error code from the body's `__type` and the message from `message`/`Message`. */
public object RpcV2CborErrorDeserializer {
    private val mapper = CBORMapper()

    public fun deserialize(payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) null else try {
            mapper.readTree(payload)
        } catch (ex: Exception) {
            throw DeserializationException("error body is not CBOR: ${ex.message}", ex)
        }
        if (body != null && !body.isObject) throw DeserializationException("error body is not a CBOR map")
        fun text(vararg names: String) = names.firstNotNullOfOrNull { body?.get(it)?.takeIf { node -> node.isTextual }?.textValue() }
        return AwsErrorDetails(sanitizeErrorType(text("__type")), text("message", "Message"), null)
    }
}
