package aws.sdk.kotlin.services.dax

import aws.sdk.kotlin.services.dax.model.CreateClusterRequest
import aws.sdk.kotlin.services.dax.model.CreateClusterResponse
import aws.sdk.kotlin.services.dax.model.CreateParameterGroupRequest
import aws.sdk.kotlin.services.dax.model.CreateParameterGroupResponse
import aws.sdk.kotlin.services.dax.model.CreateSubnetGroupRequest
import aws.sdk.kotlin.services.dax.model.CreateSubnetGroupResponse
import aws.sdk.kotlin.services.dax.model.DecreaseReplicationFactorRequest
import aws.sdk.kotlin.services.dax.model.DecreaseReplicationFactorResponse
import aws.sdk.kotlin.services.dax.model.DeleteClusterRequest
import aws.sdk.kotlin.services.dax.model.DeleteClusterResponse
import aws.sdk.kotlin.services.dax.model.DeleteParameterGroupRequest
import aws.sdk.kotlin.services.dax.model.DeleteParameterGroupResponse
import aws.sdk.kotlin.services.dax.model.DescribeDefaultParametersRequest
import aws.sdk.kotlin.services.dax.model.DescribeDefaultParametersResponse
import aws.sdk.kotlin.services.dax.model.DescribeEventsRequest
import aws.sdk.kotlin.services.dax.model.DescribeEventsResponse
import aws.sdk.kotlin.services.dax.model.DescribeParameterGroupsRequest
import aws.sdk.kotlin.services.dax.model.DescribeParameterGroupsResponse
import aws.sdk.kotlin.services.dax.model.RebootNodeRequest
import aws.sdk.kotlin.services.dax.model.RebootNodeResponse
import aws.sdk.kotlin.services.dax.model.UpdateClusterRequest
import aws.sdk.kotlin.services.dax.model.UpdateClusterResponse
import aws.sdk.kotlin.services.dax.model.UpdateParameterGroupRequest
import aws.sdk.kotlin.services.dax.model.UpdateParameterGroupResponse
import aws.sdk.kotlin.services.dax.model.UpdateSubnetGroupRequest
import aws.sdk.kotlin.services.dax.model.UpdateSubnetGroupResponse
import aws.sdk.kotlin.services.dax.serde.CreateClusterOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.CreateClusterOperationSerializer
import aws.sdk.kotlin.services.dax.serde.CreateParameterGroupOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.CreateParameterGroupOperationSerializer
import aws.sdk.kotlin.services.dax.serde.CreateSubnetGroupOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.CreateSubnetGroupOperationSerializer
import aws.sdk.kotlin.services.dax.serde.DecreaseReplicationFactorOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.DecreaseReplicationFactorOperationSerializer
import aws.sdk.kotlin.services.dax.serde.DeleteClusterOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.DeleteClusterOperationSerializer
import aws.sdk.kotlin.services.dax.serde.DescribeDefaultParametersOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.DescribeDefaultParametersOperationSerializer
import aws.sdk.kotlin.services.dax.serde.DescribeEventsOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.DescribeEventsOperationSerializer
import aws.sdk.kotlin.services.dax.serde.DescribeParameterGroupsOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.DescribeParameterGroupsOperationSerializer
import aws.sdk.kotlin.services.dax.serde.RebootNodeOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.RebootNodeOperationSerializer
import aws.sdk.kotlin.services.dax.serde.UpdateClusterOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.UpdateClusterOperationSerializer
import aws.sdk.kotlin.services.dax.serde.UpdateParameterGroupOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.UpdateParameterGroupOperationSerializer
import aws.sdk.kotlin.services.dax.serde.UpdateSubnetGroupOperationDeserializer
import aws.sdk.kotlin.services.dax.serde.UpdateSubnetGroupOperationSerializer
import aws.sdk.kotlin.services.dax.transform.DeleteParameterGroupOperationDeserializer
import aws.sdk.kotlin.services.dax.transform.DeleteParameterGroupOperationSerializer
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.coroutineScope

/**
 * DAX API version
 */
internal const val ServiceApiVersion: String = "2017-04-19"

/**
 * Client of the DAX service at [endpointUrl], such as http://127.0.0.1:8000. Each call sends
 * `POST /` with the operation named in the X-Amz-Target header and its input as a JSON body.
 */
class DefaultDaxClient(val endpointUrl: String) {
    internal val client: SdkHttpClient = SdkHttpClient(endpointUrl)

    private fun <I, O> operation(
        name: String,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): SdkHttpOperation<I, O> = SdkHttpOperation(serializer, deserializer, mapOf("X-Amz-Target" to "AmazonDAXV3.$name"))

    suspend fun createCluster(input: CreateClusterRequest): CreateClusterResponse {
        val op = operation("CreateCluster", CreateClusterOperationSerializer(), CreateClusterOperationDeserializer())
        return coroutineScope(DefaultDaxClientCreateClusterInlinedWithRootTraceSpanClosure(op, this, input))
    }

    suspend fun createParameterGroup(input: CreateParameterGroupRequest): CreateParameterGroupResponse {
        val op = operation("CreateParameterGroup", CreateParameterGroupOperationSerializer(), CreateParameterGroupOperationDeserializer())
        return coroutineScope(DefaultDaxClientCreateParameterGroupInlinedWithRootTraceSpanClosure(op, this, input))
    }

    suspend fun createSubnetGroup(input: CreateSubnetGroupRequest): CreateSubnetGroupResponse {
        val op = operation("CreateSubnetGroup", CreateSubnetGroupOperationSerializer(), CreateSubnetGroupOperationDeserializer())
        return coroutineScope(DefaultDaxClientCreateSubnetGroupInlinedWithRootTraceSpanClosure(op, this, input))
    }

    suspend fun decreaseReplicationFactor(input: DecreaseReplicationFactorRequest): DecreaseReplicationFactorResponse {
        val op = operation("DecreaseReplicationFactor", DecreaseReplicationFactorOperationSerializer(), DecreaseReplicationFactorOperationDeserializer())
        return coroutineScope(DefaultDaxClientDecreaseReplicationFactorInlinedWithRootTraceSpanClosure(op, this, input))
    }

    suspend fun deleteCluster(input: DeleteClusterRequest): DeleteClusterResponse {
        val op = operation("DeleteCluster", DeleteClusterOperationSerializer(), DeleteClusterOperationDeserializer())
        return coroutineScope(DefaultDaxClientDeleteClusterInlinedWithRootTraceSpanClosure(op, this, input))
    }

    suspend fun deleteParameterGroup(input: DeleteParameterGroupRequest): DeleteParameterGroupResponse {
        val op = operation("DeleteParameterGroup", DeleteParameterGroupOperationSerializer(), DeleteParameterGroupOperationDeserializer())
        return coroutineScope(DefaultDaxClientDeleteParameterGroupInlinedWithRootTraceSpanClosure(op, this, input))
    }

    suspend fun describeDefaultParameters(input: DescribeDefaultParametersRequest): DescribeDefaultParametersResponse =
        operation("DescribeDefaultParameters", DescribeDefaultParametersOperationSerializer(), DescribeDefaultParametersOperationDeserializer()).roundTrip(client, input)

    suspend fun describeEvents(input: DescribeEventsRequest): DescribeEventsResponse =
        operation("DescribeEvents", DescribeEventsOperationSerializer(), DescribeEventsOperationDeserializer()).roundTrip(client, input)

    suspend fun describeParameterGroups(input: DescribeParameterGroupsRequest): DescribeParameterGroupsResponse =
        operation("DescribeParameterGroups", DescribeParameterGroupsOperationSerializer(), DescribeParameterGroupsOperationDeserializer()).roundTrip(client, input)

    suspend fun rebootNode(input: RebootNodeRequest): RebootNodeResponse =
        operation("RebootNode", RebootNodeOperationSerializer(), RebootNodeOperationDeserializer()).roundTrip(client, input)

    suspend fun updateCluster(input: UpdateClusterRequest): UpdateClusterResponse =
        operation("UpdateCluster", UpdateClusterOperationSerializer(), UpdateClusterOperationDeserializer()).roundTrip(client, input)

    suspend fun updateParameterGroup(input: UpdateParameterGroupRequest): UpdateParameterGroupResponse =
        operation("UpdateParameterGroup", UpdateParameterGroupOperationSerializer(), UpdateParameterGroupOperationDeserializer()).roundTrip(client, input)

    suspend fun updateSubnetGroup(input: UpdateSubnetGroupRequest): UpdateSubnetGroupResponse =
        operation("UpdateSubnetGroup", UpdateSubnetGroupOperationSerializer(), UpdateSubnetGroupOperationDeserializer()).roundTrip(client, input)
}
