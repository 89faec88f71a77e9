/*
 * Turns an HTTP error payload into a ParameterGroupNotFoundFault. A body, when present, is parsed
 * into the builder, and the builder is finished and built either way.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.ParameterGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ParameterGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ParameterGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterGroupNotFoundFault {
        val builder = ParameterGroupNotFoundFault.Builder()
        // A null payload skips parsing, so the fault is built without a message.
        if (payload != null) deserializeParameterGroupNotFoundFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
