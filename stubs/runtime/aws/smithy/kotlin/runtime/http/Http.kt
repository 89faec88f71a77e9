// Stand-in for the SDK runtime that this library imports: our own small replacement, written from
// the library's calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse as JdkHttpResponse

/**
 * This stub has only POST; the library's HttpMethod has the other verbs too.
 */
enum class HttpMethod { POST }

sealed class HttpBody {
    /** The whole content, or null for no body. */
    open fun bytes(): ByteArray? = null

    object Empty : HttpBody()

    class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names match whatever their case. */
class Headers(values: Map<String, String>) {
    /**
     * This stub keeps one value per name, the last among names that differ only in case; the
     * library's Headers holds several values per name.
     */
    private val values = values.toSortedMap(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    fun entries(): Set<Map.Entry<String, String>> = values.entries
}

data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

/** Sends requests to one endpoint, such as http://127.0.0.1:8000. */
class SdkHttpClient(val endpointUrl: String) {
    private val http = HttpClient.newHttpClient()

    suspend fun call(request: HttpRequestBuilder): HttpCall {
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.bytes() ?: ByteArray(0)))
        request.headers.build().entries().forEach { (name, value) -> builder.header(name, value) }
        val response = http.sendAsync(builder.build(), JdkHttpResponse.BodyHandlers.ofByteArray()).await()
        val body = response.body()
        return HttpCall(
            request,
            HttpResponse(
                HttpStatusCode(response.statusCode()),
                Headers(response.headers().map().mapValues { it.value.first() }),
                if (body.isEmpty()) HttpBody.Empty else HttpBody.fromBytes(body),
            ),
        )
    }
}
