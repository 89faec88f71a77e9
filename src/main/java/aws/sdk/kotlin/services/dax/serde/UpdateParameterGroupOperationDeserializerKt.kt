/*
 * Handles both outcomes of the parameter group update reply. For errors, the body is parsed for an
 * error code, which selects a specific exception deserializer or a generic DaxException; metadata
 * is then attached and the exception is thrown. For success, the JSON object is scanned field by
 * field, and only ParameterGroup is read into the response builder.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DaxException
import aws.sdk.kotlin.services.dax.model.UpdateParameterGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateParameterGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the payload that has already been read, so each specific
    // deserializer below gets a call whose body holds those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DaxException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unknown or missing codes fall through to a plain DaxException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterGroupStateFault" -> InvalidParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DaxException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun UpdateParameterGroupResponse.Builder.deserializeUpdateParameterGroupOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParameterGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null, and any other key is skipped, so
        // {"ParameterGroup":{...},"Extra":1} sets only parameterGroup.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PARAMETERGROUP_DESCRIPTOR.index -> this@deserializeUpdateParameterGroupOperationBody.parameterGroup = deserializeParameterGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
