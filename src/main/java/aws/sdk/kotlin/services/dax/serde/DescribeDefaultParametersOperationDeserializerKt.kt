/*
 * Turns a DescribeDefaultParameters HTTP response into either a thrown exception or a filled
 * response builder. On failure, the error function parses the error code from headers and payload,
 * picks a matching exception deserializer by that code or falls back to a generic DaxException,
 * attaches error metadata, and throws. On success, the body function walks the top-level JSON
 * object field by field and sets nextToken and parameters on the caller's builder. The two
 * functions share no state.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DaxException
import aws.sdk.kotlin.services.dax.model.DescribeDefaultParametersResponse
import aws.sdk.kotlin.services.dax.model.Parameter
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeDefaultParametersError(
  context: ExecutionContext,
  call: HttpCall,
  payload: ByteArray?,
): Nothing {
  // The response is wrapped around the given bytes, so the specific deserializers and the metadata
  // step below read this payload.
  val wrappedResponse = call.response.withPayload(payload)
  val wrappedCall = call.copy(response = wrappedResponse)
  val errorDetails = try {
    // If the error body cannot be parsed, the catch throws a DaxException with the parse failure
    // as its cause and no error details, so the code dispatch below never runs.
    RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
  } catch (err: Exception) {
    // return generic unknown aws error
    val ex = DaxException("Failed to parse response as 'awsJson1_1' error", err)
    setAseErrorMetadata(ex, wrappedCall.response, null)
    throw ex
  }

  // Codes must match exactly; any code not listed falls to the generic DaxException, which carries
  // only the parsed message.
  val exception = when (errorDetails.code) {
    "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
    "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)

    // return generic aws error
    else -> DaxException(errorDetails.message)
  }
  // Metadata is attached to whichever exception was chosen, including the generic one, before it
  // is thrown.
  setAseErrorMetadata(exception, wrappedResponse, errorDetails)
  throw exception
}

internal fun deserializeDescribeDefaultParametersOperationBody(builder: DescribeDefaultParametersResponse.Builder, payload: ByteArray) {
  val deserializer = JsonDeserializer(payload)
  val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
  val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(
      SerialKind.List,
      JsonSerialName("Parameters"),
  )
  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTTOKEN_DESCRIPTOR)
    field(PARAMETERS_DESCRIPTOR)
  }
  
  // The loop ends only when findNextFieldIndex returns null at the end of the object; fields not
  // in OBJ_DESCRIPTOR go to skipValue so parsing can continue past them.
  deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while (true) {
      when (findNextFieldIndex()) {
        NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
        PARAMETERS_DESCRIPTOR.index -> builder.parameters =
          deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
            // An empty JSON array yields an empty list, not null.
            val col0 = mutableListOf<Parameter>()
            while (hasNextElement()) {
              // A null element aborts the whole parse, so a body with Parameters set to [{...},
              // null] fails at the second element instead of dropping it.
              val value = if (nextHasValue()) deserializeParameterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Parameters'.")
              col0.add(value)
            }
            col0
          }
        null -> break@loop
        else -> skipValue()
      }
    }
  }
}
