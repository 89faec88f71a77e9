// Stand-in for the SDK runtime that this library imports: our own small replacement, written from
// the library's calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/**
 * Defaults to POST here; the SDK's builder defaults to GET.
 */
class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.POST
    val url: UrlBuilder = UrlBuilder()
    var body: HttpBody = HttpBody.Empty
    val headers: HeadersBuilder = HeadersBuilder()
}

class UrlBuilder {
    val path: PathBuilder = PathBuilder()
}

class PathBuilder {
    /** The path as sent, already percent-encoded. */
    var encoded: String = "/"
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

class HeadersBuilder {
    private val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)

    /** Sets the header only when it has no value yet. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    fun build(): Headers = Headers(values)
}
