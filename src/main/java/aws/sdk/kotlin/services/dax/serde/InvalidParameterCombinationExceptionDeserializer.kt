/*
 * Builds an InvalidParameterCombinationException from an error response by reading the payload's
 * message into a builder, then correcting and building it. throw*Error functions call it once the
 * error code matches, passing a call that holds the payload.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.InvalidParameterCombinationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterCombinationExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterCombinationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterCombinationException {
        val builder = InvalidParameterCombinationException.Builder()
        // No body still gives the typed fault, without a message.
        if (payload != null) deserializeInvalidParameterCombinationExceptionError(builder, payload)
        // correctErrors runs after the message is read.
        builder.correctErrors()
        return builder.build()
    }
}
