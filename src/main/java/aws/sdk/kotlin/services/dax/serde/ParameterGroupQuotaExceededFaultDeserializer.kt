package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.ParameterGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an HTTP error payload into a ParameterGroupQuotaExceededFault. Any body is parsed into the
 * builder first, and the builder is then finished and built.
 */
class ParameterGroupQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<ParameterGroupQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterGroupQuotaExceededFault {
        val builder = ParameterGroupQuotaExceededFault.Builder()
        // A null payload skips parsing, so the fault comes back without a message.
        if (payload != null) deserializeParameterGroupQuotaExceededFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
