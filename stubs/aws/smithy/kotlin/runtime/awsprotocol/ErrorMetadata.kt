// Replacement of the runtime's AWS protocol error helpers (aws.smithy.kotlin.runtime.awsprotocol).
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message that an error response carries. */
public open class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

public class AwsErrorDetails(code: String?, message: String?, requestId: String?) : ErrorDetails(code, message, requestId)

/** A copy of the response whose body is [payload]. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))

/** The same copy, called with the response as its first argument. */
@JvmName("withPayloadOf")
public fun withPayload(response: HttpResponse, payload: ByteArray?): HttpResponse = response.withPayload(payload)

/** Records the response and the parsed error details on [exception] when it is a service exception. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    (exception as? ServiceException)?.setAseErrorMetadata(response, errorDetails)
}

public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails? = null) {
    val attributes = sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    errorDetails?.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}

/** Drops a namespace prefix (`ns#Code`) and a suffix after a colon (`Code:url`) from an error type. */
internal fun sanitizeErrorType(type: String?): String? = type?.substringAfter('#')?.substringBefore(':')
