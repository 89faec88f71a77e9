/*
 * Builds the HTTP request for DescribeParameters: a POST to the root path whose body is the JSON
 * produced by serializeDescribeParametersOperationBody. A JSON 1.1 Content-Type header is added
 * only when the body is non-empty and the header is not already set.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.DescribeParametersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeParametersOperationSerializer : HttpSerialize<DescribeParametersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeParametersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDescribeParametersOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
 
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
 
        return builder
    }
}
