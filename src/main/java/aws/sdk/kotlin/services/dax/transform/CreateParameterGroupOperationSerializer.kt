/*
 * Builds the HTTP request for CreateParameterGroup as a POST to the root path, with a body holding
 * the JSON from serializeCreateParameterGroupOperationBody.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.CreateParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateParameterGroupOperationSerializer : HttpSerialize<CreateParameterGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request uses the root path, and nothing from the input is placed in the URL.
            path = "/"
        }

        builder.body = ByteArrayContent(serializeCreateParameterGroupOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and otherwise sets the JSON 1.1
        // media type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
