/*
 * Builds an InvalidParameterValueException from an error response by reading the payload's message
 * into a builder, then correcting and building it. The throw*Error functions above call it when
 * the error code matches.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.InvalidParameterValueException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterValueExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterValueException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterValueException {
        val builder = InvalidParameterValueException.Builder()
        // No body still gives the typed fault, without a message.
        if (payload != null) deserializeInvalidParameterValueExceptionError(builder, payload)
        // correctErrors runs after any message is read.
        builder.correctErrors()
        return builder.build()
    }
}
