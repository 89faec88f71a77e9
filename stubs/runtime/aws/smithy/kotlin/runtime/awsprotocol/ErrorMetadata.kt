// Stand-in for the SDK runtime that this library imports: our own small replacement, written from
// the library's calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** What an error response says: its code, message and request id. */
data class AwsErrorDetails(val code: String?, val message: String?, val requestId: String?)

/** The same response with its already read body put back, so the body can be read again. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))

/** Puts the error code, message, request id and HTTP status on the exception. */
fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    if (exception !is ServiceException) return
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = errorDetails?.requestId ?: response.headers["X-Amzn-RequestId"]
    exception.statusCode = response.status.value
}
