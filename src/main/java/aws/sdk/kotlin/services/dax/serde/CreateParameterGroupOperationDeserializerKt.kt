/*
 * Turns a failed CreateParameterGroup HTTP response into a thrown DaxException, and reads a
 * successful response body's ParameterGroup member into a response builder. On the error path, the
 * error code and message are parsed first. The code then selects a typed fault deserializer, with
 * a plain DaxException for unknown codes. Both outcomes get error metadata attached before they
 * are thrown.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.CreateParameterGroupResponse
import aws.sdk.kotlin.services.dax.model.DaxException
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

internal fun throwCreateParameterGroupError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Attaches the buffered payload bytes to a copy of the call, so the fault deserializers below
    // receive a response whose body matches payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val deserializer = RestJsonErrorDeserializer

    // If the error body itself cannot be parsed, the cause is wrapped in a generic DaxException
    // and thrown with metadata from the response only (null error details).
    val errorDetails = try {
        deserializer.deserialize(call.response.headers, payload)
    } catch (cause: Exception) {
        val ex = DaxException("Failed to parse response as 'awsJson1_1' error", cause)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    var ex: DaxException
    // A missing code becomes the empty string, which matches no branch and falls to else. For
    // example, "ParameterGroupQuotaExceededFault" yields that fault's typed exception, while an
    // unrecognised code yields a DaxException carrying only the parsed message.
    when (errorDetails.code ?: "") {
        "ParameterGroupAlreadyExistsFault" -> { ex = ParameterGroupAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload) }
        "InvalidParameterValueException" -> { ex = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload) }
        "InvalidParameterCombinationException" -> { ex = InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload) }
        "ParameterGroupQuotaExceededFault" -> { ex = ParameterGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload) }
        "InvalidParameterGroupStateFault" -> { ex = InvalidParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload) }
        "ServiceLinkedRoleNotFoundFault" -> { ex = ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload) }
        else -> { ex = DaxException(errorDetails.message) }
    }
    // Runs after dispatch, so the typed or generic exception chosen above carries both the
    // response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateParameterGroupOperationBody(builder: CreateParameterGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call. Only ParameterGroup is recognised, and its object is
    // read by deserializeParameterGroupDocument.
    val PARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParameterGroup"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unrecognised fields are skipped rather than rejected, and null marks the end of the
            // object. If ParameterGroup never appears, builder.parameterGroup is left unset.
            when (findNextFieldIndex()) {
                PARAMETERGROUP_DESCRIPTOR.index -> builder.parameterGroup = deserializeParameterGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
