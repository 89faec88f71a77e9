/*
 * Serializes a DeleteClusterRequest into a JSON request body that has at most one member.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DeleteClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes {"ClusterName": ...}; a null name gives an empty object.
 */
internal fun serializeDeleteClusterOperationBody(context: ExecutionContext, input: DeleteClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERNAME_DESCRIPTOR)
    }
    // The object is opened and closed by serializeStruct, so even with no member the output is a
    // complete {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, clusterName "c1" gives {"ClusterName":"c1"}.
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
    }
    // The bytes are taken after the struct is closed.
    return serializer.toByteArray()
}
