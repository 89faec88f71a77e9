/*
 * Handles both outcomes of a DescribeParameterGroups call. On failure, the error code parsed from
 * the headers and body selects one of four typed exceptions, and any other code becomes a generic
 * DaxException; every exception thrown here gets error metadata from the response. On success, the
 * JSON body is read field by field into the response builder, and list elements are handed to
 * deserializeParameterGroupDocument.
 */
@file:JvmName("DescribeParameterGroupsOperationDeserializerKt")

package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DaxException
import aws.sdk.kotlin.services.dax.model.DescribeParameterGroupsResponse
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

internal fun throwDescribeParameterGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so that the per-error deserializers and
    // the metadata see the body bytes.
    val wrappedResponse = call.response.withPayload(payload)

    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DaxException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    when (errorDetails.code) {
        "InvalidParameterCombinationException" -> throw InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ParameterGroupNotFoundFault" -> throw ParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ServiceLinkedRoleNotFoundFault" -> throw ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidParameterValueException" -> throw InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    // Any code not matched above, including a null code, ends here with the parsed message.
    throw DaxException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeDescribeParameterGroupsOperationBody(builder: DescribeParameterGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARAMETERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParameterGroups"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        field(NEXTTOKEN_DESCRIPTOR)
        field(PARAMETERGROUPS_DESCRIPTOR)
    }

    // Fields may arrive in any order. findNextFieldIndex returns null at the end of the object,
    // and unknown keys are skipped so that extra fields do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // If the ParameterGroups key appears twice, the later list replaces the earlier
                // one instead of being appended to it.
                PARAMETERGROUPS_DESCRIPTOR.index -> builder.parameterGroups = buildList {
                    deserializer.deserializeList(PARAMETERGROUPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the list is rejected, so a single null element
                            // aborts parsing of the whole response.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ParameterGroups'.")
                            }
                            val el0 = deserializeParameterGroupDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
