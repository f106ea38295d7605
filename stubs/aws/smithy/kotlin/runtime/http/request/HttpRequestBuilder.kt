// Replacement of the runtime's request builder (aws.smithy.kotlin.runtime.http.request).
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpRequest

/** The path of a URL, already percent-encoded. */
public class UrlPath {
    public var encoded: String = "/"

    @JvmName("assignEncoded")
    public fun setEncoded(value: String) { encoded = value }
}

/**
 * Holds a path only; the runtime's URL builder also holds scheme, host, port and query parameters.
 */
public class UrlBuilder {
    public val path: UrlPath = UrlPath()
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public fun build(): HttpRequest = HttpRequest(method, url.path.encoded, headers.copy(), body)
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) { url.apply(block) }
