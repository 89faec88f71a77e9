/*
 * Writes an UpdateParameterGroupRequest as the JSON request body. Two field descriptors are
 * registered on one object descriptor, serializeStruct writes the object through them, and the
 * finished bytes are returned.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.UpdateParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null members are left out. Each ParameterNameValues entry is written as an object, in list order.
 */
internal fun serializeUpdateParameterGroupOperationBody(context: ExecutionContext, input: UpdateParameterGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the JSON names given here are the exact keys
    // that appear in the body.
    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
    val PARAMETERNAMEVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParameterNameValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(PARAMETERNAMEVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so an empty group name is still written as an empty string.
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.parameterNameValues?.let {
            // A non-null list is written even when it is empty, giving "ParameterNameValues": [].
            listField(PARAMETERNAMEVALUES_DESCRIPTOR) {
                for (el0 in it) {
                    // serializeParameterNameValueDocument writes each element's members, and
                    // asSdkSerializable pairs the element with that function so the list writer
                    // can call it.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeParameterNameValueDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
