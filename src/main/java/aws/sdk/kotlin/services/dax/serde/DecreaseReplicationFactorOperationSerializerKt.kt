/*
 * Builds the JSON request body for DecreaseReplicationFactor from a
 * DecreaseReplicationFactorRequest and returns it as bytes.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DecreaseReplicationFactorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null members are left out; an empty list is still written as [].
 */
internal fun serializeDecreaseReplicationFactorOperationBody(context: ExecutionContext, input: DecreaseReplicationFactorRequest): ByteArray {
    val serializer = JsonSerializer()
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AvailabilityZones"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterName"))
    val NEWREPLICATIONFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NewReplicationFactor"))
    val NODEIDSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NodeIdsToRemove"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(CLUSTERNAME_DESCRIPTOR)
        field(NEWREPLICATIONFACTOR_DESCRIPTOR)
        field(NODEIDSTOREMOVE_DESCRIPTOR)
    }
    // Members are written in the order below: AvailabilityZones, ClusterName,
    // NewReplicationFactor, NodeIdsToRemove.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.availabilityZones?.let {
            // Each zone is written as a JSON string, keeping list order.
            listField(AVAILABILITYZONES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        // The factor is written as a JSON number. For example, clusterName "c",
        // newReplicationFactor 2 and nodeIdsToRemove ["n1"] give
        // {"ClusterName":"c","NewReplicationFactor":2,"NodeIdsToRemove":["n1"]}.
        input.newReplicationFactor?.let { field(NEWREPLICATIONFACTOR_DESCRIPTOR, it) }
        input.nodeIdsToRemove?.let {
            listField(NODEIDSTOREMOVE_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    // The object is already closed by serializeStruct, so these bytes are complete JSON.
    return serializer.toByteArray()
}
