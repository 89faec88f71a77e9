/*
 * Encodes a DeleteParameterGroupRequest as a JSON object with at most one key, ParameterGroupName,
 * and returns the resulting bytes for the request body.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.DeleteParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteParameterGroupOperationBody(context: ExecutionContext, input: DeleteParameterGroupRequest): ByteArray {
        val serializer = JsonSerializer()
        val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(PARAMETERGROUPNAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null parameterGroupName is left out of the output rather than written as null, so
            // the object then has no keys at all.
            input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        }

        return serializer.toByteArray()
    }
