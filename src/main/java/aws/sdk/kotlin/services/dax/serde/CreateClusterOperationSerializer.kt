/*
 * Builds the HTTP request for the DAX CreateCluster call: a POST to "/" whose body is a JSON
 * object holding the request's set members. serialize creates the request builder, gets the body
 * bytes from serializeCreateClusterOperationBody and adds the JSON 1.1 Content-Type only for a
 * non-empty body. The body function declares one field descriptor per member, registers them all
 * in an object descriptor, then writes each non-null member inside serializeStruct. Nested SSE and
 * tag values are handed to serializeSseSpecificationDocument and serializeTagDocument.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.CreateClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Non-streaming serializer: the whole request body is built in memory as one byte array before the
 * request is returned.
 */
class CreateClusterOperationSerializer : HttpSerializer.NonStreaming<CreateClusterRequest> {
    override fun serialize(context: ExecutionContext, input: CreateClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is always filled from the JSON bytes, even when no request member is set.
        builder.body = HttpBody.fromBytes(serializeCreateClusterOperationBody(context, input))
        // setMissing keeps a Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Produces the UTF-8 JSON bytes of the CreateCluster request, with one object key per non-null
 * member.
 */
internal fun serializeCreateClusterOperationBody(context: ExecutionContext, input: CreateClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; each JsonSerialName is the exact key written to the
    // JSON object.
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AvailabilityZones"))
    val CLUSTERENDPOINTENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ClusterEndpointEncryptionType"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NetworkType"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeType"))
    val NOTIFICATIONTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotificationTopicArn"))
    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredMaintenanceWindow"))
    val REPLICATIONFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReplicationFactor"))
    val SSESPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SSESpecification"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetGroupName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // serializeStruct needs this object descriptor, so a new member needs both a field descriptor
    // and a field() entry here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(CLUSTERENDPOINTENCRYPTIONTYPE_DESCRIPTOR)
        field(CLUSTERNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(NOTIFICATIONTOPICARN_DESCRIPTOR)
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(REPLICATIONFACTOR_DESCRIPTOR)
        field(SSESPECIFICATION_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETGROUPNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out, but an empty list still runs listField and writes the
        // key with an empty array.
        if (input.availabilityZones != null) {
            listField(AVAILABILITYZONES_DESCRIPTOR) {
                for (el0 in input.availabilityZones) {
                    serializeString(el0)
                }
            }
        }
        // Enum members are written as their value string, not as the Kotlin constant name.
        input.clusterEndpointEncryptionType?.also { field(CLUSTERENDPOINTENCRYPTIONTYPE_DESCRIPTOR, it.value) }
        input.clusterName?.also { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it) }
        input.iamRoleArn?.also { field(IAMROLEARN_DESCRIPTOR, it) }
        input.networkType?.also { field(NETWORKTYPE_DESCRIPTOR, it.value) }
        input.nodeType?.also { field(NODETYPE_DESCRIPTOR, it) }
        input.notificationTopicArn?.also { field(NOTIFICATIONTOPICARN_DESCRIPTOR, it) }
        input.parameterGroupName?.also { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.preferredMaintenanceWindow?.also { field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR, it) }
        // Written as a JSON number, so a factor of 3 gives "ReplicationFactor":3.
        input.replicationFactor?.also { field(REPLICATIONFACTOR_DESCRIPTOR, it) }
        // The nested structure is written by serializeSseSpecificationDocument as a JSON object
        // under the SSESpecification key.
        input.sseSpecification?.also { field(SSESPECIFICATION_DESCRIPTOR, it, ::serializeSseSpecificationDocument) }
        if (input.securityGroupIds != null) {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input.securityGroupIds) {
                    serializeString(el0)
                }
            }
        }
        input.subnetGroupName?.also { field(SUBNETGROUPNAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // asSdkSerializable pairs each tag with serializeTagDocument, so every list
                    // element becomes its own nested JSON object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // Called after serializeStruct returns, once the object is closed, so the bytes hold complete
    // JSON.
    return serializer.toByteArray()
}
