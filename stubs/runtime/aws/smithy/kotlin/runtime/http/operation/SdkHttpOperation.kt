// Stand-in for the SDK runtime that this library imports: our own small replacement, written from
// the library's calls.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface HttpSerializer {
    interface NonStreaming<T> {
        fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

interface HttpDeserializer {
    interface NonStreaming<T> {
        /** payload is the response body already read, null when there is none. */
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

/** One operation of a service: how its input is sent, how its answer is read, and the headers it adds. */
class SdkHttpOperation<I, O>(
    val serializer: HttpSerializer.NonStreaming<I>,
    val deserializer: HttpDeserializer.NonStreaming<O>,
    val headers: Map<String, String> = emptyMap(),
)

suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(client: SdkHttpClient, input: I): O {
    val context = ExecutionContext()
    val request = serializer.serialize(context, input)
    headers.forEach { (name, value) -> request.headers.setMissing(name, value) }
    val call = client.call(request)
    return deserializer.deserialize(context, call, call.response.body.bytes())
}
