/*
 * Holds the JSON helpers for DescribeParameters: one turns an error response into a thrown
 * exception, the other fills a response builder from a success body. The error path reads the body
 * once and passes a call copy carrying those bytes to a deserializer picked by the parsed error
 * code. The body path walks the top-level JSON object by field descriptors, keeping NextToken and
 * Parameters and skipping everything else.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.DaxException
import aws.sdk.kotlin.services.dax.model.DescribeParametersResponse
import aws.sdk.kotlin.services.dax.model.Parameter
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeParametersError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body is read once here, and the same bytes go both to error parsing and into the wrapped
    // response.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers below receive this copy, whose response carries the bytes already
    // read, rather than the original call.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body or headers can't be parsed, a generic DaxException keeping the parse
    // failure as its cause is thrown, with metadata set and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DaxException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Unmatched codes, including a null code, fall back to a plain DaxException built from the
    // parsed message.
    val exception = when (errorDetails.code) {

        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DaxException(errorDetails.message)
    }

    // Error metadata is attached in every branch, whether a specific exception or the generic
    // fallback was chosen.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails as AwsErrorDetails)
    throw exception
}
internal fun deserializeDescribeParametersOperationBody(builder: DescribeParametersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object, and fields not
    // in OBJ_DESCRIPTOR are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = buildList {
                    deserializeList(PARAMETERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries are dropped, so a Parameters array of [p1, null, p2]
                            // yields a two-element list.
                            val el0 = if (nextHasValue()) { deserializeParameterDocument(deserializer) } else { deserializeNull<Parameter>() }
                            if (el0 != null) { add(el0) }
                        }

                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    }
