/*
 * Turns a DescribeEvents HTTP response into either a thrown exception or a filled response
 * builder. The error function parses the error code, dispatches to one of three specific exception
 * deserializers or a generic DaxException, attaches metadata, and throws. The body function reads
 * the Events list and NextToken from the JSON object into the caller's builder, skipping unknown
 * fields. The shared builder is written only by the body function, field by field as each key
 * appears.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DaxException
import aws.sdk.kotlin.services.dax.model.DescribeEventsResponse
import aws.sdk.kotlin.services.dax.model.Event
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

internal fun throwDescribeEventsError(
  context: ExecutionContext,
  call: HttpCall,
  payload: ByteArray?,
): Nothing {
  // The copied call carries the wrapped response, so the specific deserializers read the same
  // bytes that were parsed for the error code.
  val wrappedResponse = call.response.withPayload(payload)
  val wrappedCall = call.copy(response = wrappedResponse)
  val errorDetails = try {
    RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
  } catch (err: Exception) {
    // return generic unknown aws error
    val ex = DaxException("Failed to parse response as 'awsJson1_1' error", err)
    // No error details exist on this path, so the metadata comes from the response alone.
    setAseErrorMetadata(ex, wrappedCall.response, null)
    throw ex
  }

  val exception = when (errorDetails.code) {
    "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
    "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)

    // return generic aws error
    else -> DaxException(errorDetails.message)
  }
  setAseErrorMetadata(exception, wrappedResponse, errorDetails)
  throw exception
}

internal fun deserializeDescribeEventsOperationBody(builder: DescribeEventsResponse.Builder, payload: ByteArray) {
  val deserializer = JsonDeserializer(payload)
  val EVENTS_DESCRIPTOR = SdkFieldDescriptor(
      SerialKind.List,
      JsonSerialName("Events"),
  )
  val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EVENTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
  }
  
  // Field order in the JSON does not matter: each key is matched by descriptor index as it
  // appears, and a repeated key overwrites the earlier value on the builder.
  deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while (true) {
      when (findNextFieldIndex()) {
        EVENTS_DESCRIPTOR.index -> builder.events =
          deserializer.deserializeList(EVENTS_DESCRIPTOR) {
            val col0 = mutableListOf<Event>()
            while (hasNextElement()) {
              // An event element that is JSON null throws instead of being kept or skipped, so one
              // null entry fails the whole response.
              val value = if (nextHasValue()) deserializeEventDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Events'.")
              col0.add(value)
            }
            col0
          }
        NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
        null -> break@loop
        else -> skipValue()
      }
    }
  }
}
