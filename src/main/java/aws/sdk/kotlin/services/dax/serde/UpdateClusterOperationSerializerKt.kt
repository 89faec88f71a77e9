/*
 * Writes an UpdateClusterRequest as a flat JSON object for the request body. Field descriptors
 * pair each request property with its JSON key, and the object descriptor groups them.
 * serializeStruct then emits only the non-null properties, in the order the block visits them,
 * before the bytes are returned.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.UpdateClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateClusterOperationBody(context: ExecutionContext, input: UpdateClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; each pairs a kind with the exact JSON key the service
    // expects, so changing a name here changes the key sent on the wire.
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NOTIFICATIONTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotificationTopicArn"))
    val NOTIFICATIONTOPICSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotificationTopicStatus"))
    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredMaintenanceWindow"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NOTIFICATIONTOPICARN_DESCRIPTOR)
        field(NOTIFICATIONTOPICSTATUS_DESCRIPTOR)
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as null, so a request with only
        // clusterName = "c1" yields {"ClusterName":"c1"}.
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.notificationTopicArn?.let { field(NOTIFICATIONTOPICARN_DESCRIPTOR, it) }
        input.notificationTopicStatus?.let { field(NOTIFICATIONTOPICSTATUS_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.preferredMaintenanceWindow?.let { field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR, it) }
        // Only a null list is omitted; an empty list still produces "SecurityGroupIds":[], and
        // each element is written as a JSON string in list order.
        input.securityGroupIds?.let {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
