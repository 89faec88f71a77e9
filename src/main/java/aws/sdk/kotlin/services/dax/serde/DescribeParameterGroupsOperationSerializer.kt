/*
 * Builds the DescribeParameterGroups request as a POST to the root path, with a JSON body from
 * serializeDescribeParameterGroupsOperationBody. Both serializers here use the path /, so the path
 * alone does not tell these operations apart.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DescribeParameterGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeParameterGroupsOperationSerializer : HttpSerializer.NonStreaming<DescribeParameterGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeParameterGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val body = serializeDescribeParameterGroupsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)

        // The JSON 1.1 Content-Type is set only when there is a body, and it never replaces a
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
