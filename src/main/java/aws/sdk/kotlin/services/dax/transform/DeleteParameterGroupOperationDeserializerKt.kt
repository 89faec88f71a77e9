/*
 * Converts the HTTP response of a DeleteParameterGroup call into Kotlin values. On the error path,
 * the error code is read from the already-read payload, and the function throws the modeled
 * exception that matches that code. On the success path, the deletionMessage field of a response
 * builder is filled from the JSON object. Error metadata is attached before every throw, including
 * the fallback thrown when the error body cannot be parsed. The field descriptors are rebuilt on
 * each call and used only inside it.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.DaxException
import aws.sdk.kotlin.services.dax.model.DeleteParameterGroupResponse
import aws.sdk.kotlin.services.dax.serde.InvalidParameterCombinationExceptionDeserializer
import aws.sdk.kotlin.services.dax.serde.InvalidParameterGroupStateFaultDeserializer
import aws.sdk.kotlin.services.dax.serde.InvalidParameterValueExceptionDeserializer
import aws.sdk.kotlin.services.dax.serde.ParameterGroupNotFoundFaultDeserializer
import aws.sdk.kotlin.services.dax.serde.ServiceLinkedRoleNotFoundFaultDeserializer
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

internal fun throwDeleteParameterGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The already read bytes are replayed through wrappedResponse for the per-error
        // deserializers.
        val wrappedResponse = call.response.withPayload(payload)
        // The per-error deserializers receive wrappedCall, not call, so the response they see is
        // the one wrapped around payload.
        val wrappedCall = call.copy(response = wrappedResponse)

        val errorDetails = try {
            // Both the headers and the payload are handed to the parser, and the code it returns
            // drives the `when` below.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If the error body cannot be parsed, the result is a generic DaxException that keeps
            // the parse failure as its cause.
            val exception = DaxException("Failed to parse response as 'awsJson1_1' error", ex)
            // No error details exist at this point, so null is passed as the details argument.
            setAseErrorMetadata(exception, wrappedResponse, null)
            throw exception
        }

        // For example, the code "ParameterGroupNotFoundFault" selects
        // ParameterGroupNotFoundFaultDeserializer. An unlisted code falls to else and yields a
        // DaxException that carries only the parsed message.
        val ex = when (errorDetails.code) {
                "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "InvalidParameterGroupStateFault" -> InvalidParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
                "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
                "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
                "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
                else -> DaxException(errorDetails.message)
            }
            // Metadata is set after the exception is chosen, so modeled and fallback exceptions
            // alike carry the response and the parsed details.
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
    }
/**
 * Copies only the DeletionMessage string from the JSON object into builder.
 */
internal fun deserializeDeleteParameterGroupOperationBody(builder: DeleteParameterGroupResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val DELETIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeletionMessage"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(DELETIONMESSAGE_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop ends when findNextFieldIndex returns null. A key without a descriptor is
            // consumed by skipValue and ignored. If DeletionMessage appears twice, the later value
            // overwrites the earlier one.
            loop@while(true) {
                when (findNextFieldIndex()) {
                        DELETIONMESSAGE_DESCRIPTOR.index -> builder.deletionMessage = deserializeString()
                            null -> break@loop
                        else -> skipValue()
                    }
            }
        }
    }
