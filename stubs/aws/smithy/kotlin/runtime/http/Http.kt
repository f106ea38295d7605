// Replacement of the runtime's HTTP types (aws.smithy.kotlin.runtime.http), written from the calls the project makes.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod { GET, POST, PUT, DELETE }

/** An HTTP status code. */
public data class HttpStatusCode(public val value: Int, public val description: String = "")

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names compared without case; each name holds one value. */
public class Headers {
    private val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]
    public operator fun set(name: String, value: String) { values[name] = value }
    public fun append(name: String, value: String) { values[name] = value }
    public fun setMissing(name: String, value: String) { values.putIfAbsent(name, value) }
    public operator fun contains(name: String): Boolean = name in values
    public fun entries(): Set<Map.Entry<String, String>> = values.entries
    public fun copy(): Headers = Headers().also { it.values.putAll(values) }
}

/** A request or response body held in memory. */
public sealed class HttpBody {
    public abstract val contentLength: Long?

    public abstract class Bytes : HttpBody() {
        public abstract fun bytes(): ByteArray
        override val contentLength: Long? get() = bytes().size.toLong()
    }

    public object Empty : HttpBody() {
        override val contentLength: Long? = 0
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = aws.smithy.kotlin.runtime.http.content.ByteArrayContent(bytes)
    }
}

/** The whole body as bytes, or null when it is empty. */
public suspend fun HttpBody.readAll(): ByteArray? = when (this) {
    is HttpBody.Bytes -> bytes()
    HttpBody.Empty -> null
}

/** A request as it was sent. */
public class HttpRequest(public val method: HttpMethod, public val path: String, public val headers: Headers, public val body: HttpBody)

/** A response as it was received. */
public data class HttpResponse(public val status: HttpStatusCode, public val headers: Headers = Headers(), public val body: HttpBody = HttpBody.Empty)

/** One request and the response it got. */
public data class HttpCall(public val request: HttpRequest, public val response: HttpResponse)
