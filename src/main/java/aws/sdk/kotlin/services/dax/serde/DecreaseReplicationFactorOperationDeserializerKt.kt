/*
 * Parses both outcomes of a DecreaseReplicationFactor call. throwDecreaseReplicationFactorError
 * reads the error code and message from the headers and payload. It then has the matching per-code
 * deserializer reread that payload, attaches metadata and throws.
 * deserializeDecreaseReplicationFactorOperationBody reads the "Cluster" object of a success body
 * into the response builder. The error function is called first by
 * DecreaseReplicationFactorOperationDeserializer, so the body function only sees success payloads.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DaxException
import aws.sdk.kotlin.services.dax.model.DecreaseReplicationFactorResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns. Known error codes map to their modeled exceptions; any other code becomes a
 * DaxException with the service message.
 */
internal fun throwDecreaseReplicationFactorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on the response so the per-code deserializers can read it.
    val wrappedResponse = call.response.withPayload(payload)
    // The copy holds the payload-backed response, which the per-code deserializers read.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The code and message come from the original headers and payload before any branch is
        // chosen.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable envelope becomes a generic DaxException carrying the cause, with response
        // metadata but no error details.
        throw DaxException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code is matched exactly. For example, "ClusterNotFoundFault" yields that fault with the
    // body's message. A code not listed here, such as "ParameterGroupNotFoundFault", falls to the
    // plain DaxException.
    val ex: DaxException = when (errorDetails.code) {
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DaxException(errorDetails.message)
    }
    // Every branch, the fallback included, gets the response and the parsed details attached
    // before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDecreaseReplicationFactorOperationBody(builder: DecreaseReplicationFactorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown fields are skipped; null marks the end of the object.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested Cluster object is read from the shared deserializer, continuing at
                // the current position.
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
