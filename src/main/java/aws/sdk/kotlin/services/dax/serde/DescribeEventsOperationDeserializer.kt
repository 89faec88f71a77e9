/*
 * Entry point for DescribeEvents responses. A non-success status goes to throwDescribeEventsError,
 * which never returns. Otherwise the body is parsed into a fresh builder when present.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DescribeEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeEventsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEventsResponse> {
  override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEventsResponse {
    if (!call.response.status.isSuccess()) {
      throwDescribeEventsError(context, call, payload)
    }
    
    val builder = DescribeEventsResponse.Builder()
    
    if (payload != null) {deserializeDescribeEventsOperationBody(builder, payload)}
    
    // This runs even when the payload is null, so the builder is corrected before build is called.
    builder.correctErrors()
    
    return builder.build()
  }
}
