/*
 * Builds the HTTP request for DescribeDefaultParameters: a POST to the root path whose body is the
 * JSON that serializeDescribeDefaultParametersOperationBody produces from the request.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DescribeDefaultParametersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeDefaultParametersOperationSerializer : HttpSerializer.NonStreaming<DescribeDefaultParametersRequest> {
  override fun serialize(context: ExecutionContext, input: DescribeDefaultParametersRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.POST
    builder.url.path.encoded = "/"
    builder.body = HttpBody.fromBytes(serializeDescribeDefaultParametersOperationBody(context, input))
    
    // The awsJson1_1 content type is added only for a non-empty body, and setMissing keeps any
    // Content-Type already present.
    if (builder.body !is HttpBody.Empty) {
      builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
    return builder
  }
}
