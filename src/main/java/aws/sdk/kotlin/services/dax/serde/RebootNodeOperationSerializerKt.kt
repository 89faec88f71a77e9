/*
 * Encodes a RebootNodeRequest as a JSON object with two string members and returns the bytes.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.RebootNodeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ClusterName and NodeId; null members are left out.
 */
internal fun serializeRebootNodeOperationBody(context: ExecutionContext, input: RebootNodeRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterName"))
    val NODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERNAME_DESCRIPTOR)
        field(NODEID_DESCRIPTOR)
    }
    // Members are written in the order listed, so a request with both set gives
    // {"ClusterName":...,"NodeId":...}. With both null the object is still written, empty.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.nodeId?.let { field(NODEID_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object, so the JSON is
    // complete.
    return serializer.toByteArray()
}
