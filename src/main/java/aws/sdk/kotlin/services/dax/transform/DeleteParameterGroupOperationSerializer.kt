package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.DeleteParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteParameterGroupOperationSerializer : HttpSerialize<DeleteParameterGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteParameterGroupRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val builder = this
        // The body is always serialized; with no name set it is an object with no fields.
        val payload = serializeDeleteParameterGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder instead of overwriting
            // it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
