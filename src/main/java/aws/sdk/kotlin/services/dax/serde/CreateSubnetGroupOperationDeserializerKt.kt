/*
 * Handles both outcomes of a CreateSubnetGroup call. A non-success response is turned into a
 * thrown exception, and a success body is decoded into the response builder. Errors are parsed for
 * a code and message, and the code picks one of the subnet-specific fault deserializers. Any other
 * code becomes a generic DaxException with the parsed message. Success decoding reads only the
 * SubnetGroup member and ignores everything else.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.CreateSubnetGroupResponse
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

internal fun throwCreateSubnetGroupError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The fault deserializers are given wrappedCall, whose response carries the same payload bytes
    // passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val deserializer = RestJsonErrorDeserializer

    // A parse failure here ends the function early, with a generic DaxException that wraps the
    // cause and has no error details attached.
    val errorDetails = try {
        deserializer.deserialize(call.response.headers, payload)
    } catch (cause: Exception) {
        val ex = DaxException("Failed to parse response as 'awsJson1_1' error", cause)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    var ex: DaxException
    // A null code is mapped to "" so it reaches else. For example, a response whose code is
    // "InvalidSubnet" throws the exception built by InvalidSubnetDeserializer.
    when (errorDetails.code ?: "") {
        "SubnetNotAllowedFault" -> { ex = SubnetNotAllowedFaultDeserializer().deserialize(context, wrappedCall, payload) }
        "SubnetGroupAlreadyExistsFault" -> { ex = SubnetGroupAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload) }
        "InvalidSubnet" -> { ex = InvalidSubnetDeserializer().deserialize(context, wrappedCall, payload) }
        "SubnetQuotaExceededFault" -> { ex = SubnetQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload) }
        "SubnetGroupQuotaExceededFault" -> { ex = SubnetGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload) }
        "ServiceLinkedRoleNotFoundFault" -> { ex = ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload) }
        else -> { ex = DaxException(errorDetails.message) }
    }
    // Metadata is applied to whichever exception the when selected, using wrappedResponse and the
    // parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateSubnetGroupOperationBody(builder: CreateSubnetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The object descriptor knows a single member. Its value is an object decoded by
    // deserializeSubnetGroupDocument.
    val SUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubnetGroup"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBNETGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields other than SubnetGroup are skipped. The loop stops when findNextFieldIndex
            // returns null at the end of the object.
            when (findNextFieldIndex()) {
                SUBNETGROUP_DESCRIPTOR.index -> builder.subnetGroup = deserializeSubnetGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
