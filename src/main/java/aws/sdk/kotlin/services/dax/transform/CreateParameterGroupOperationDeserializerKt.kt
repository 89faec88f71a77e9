/*
 * Maps failed CreateParameterGroup responses to typed exceptions and parses successful JSON
 * bodies. The error path reads the body once and wraps it into a new response and call so the
 * per-error deserializers can read the same bytes. It then chooses a deserializer from the error
 * code that RestJsonErrorDeserializer extracts. The body path walks the JSON object's fields and
 * keeps only ParameterGroup.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.CreateParameterGroupResponse
import aws.sdk.kotlin.services.dax.model.DaxException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateParameterGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    // The payload is read here once and reused; wrappedResponse and wrappedCall carry it to every
    // later reader instead of the original call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic DaxException is thrown with the
        // parse failure as its cause, and its metadata comes from the response alone because no
        // error details exist.
        throw DaxException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // A code missing from this list, including a null code, falls to the else branch and yields a
    // plain DaxException that holds only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "ParameterGroupAlreadyExistsFault" -> ParameterGroupAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterGroupStateFault" -> InvalidParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "ParameterGroupQuotaExceededFault" -> ParameterGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        else -> DaxException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is attached to whichever exception
    // was chosen, including the fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateParameterGroupOperationBody(builder: CreateParameterGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val DESERIALIZER_BUILDER_PARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParameterGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESERIALIZER_BUILDER_PARAMETERGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unrecognised fields are skipped so that extra response members do not stop parsing,
            // and a null index marks the end of the object.
            when (findNextFieldIndex()) {
                DESERIALIZER_BUILDER_PARAMETERGROUP_DESCRIPTOR.index -> builder.parameterGroup = deserializeParameterGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
