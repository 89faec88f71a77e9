/*
 * Runs one fixed sequence of DAX calls on a single client: it creates a parameter group and sets
 * one parameter on it, creates or updates a subnet group, and creates a cluster that names both
 * groups. It then reboots that cluster's first node, prints a few events, deletes the cluster and
 * then the parameter group, and finally provokes a not-found fault. Each call is awaited inside
 * runBlocking before the next one starts, so every step sees the result of the step before it. The
 * group and cluster names are string literals repeated across requests, so changing one of them
 * alone makes later calls point at a different resource.
 */
package example

import aws.sdk.kotlin.services.dax.DefaultDaxClient
import aws.sdk.kotlin.services.dax.model.CreateClusterRequest
import aws.sdk.kotlin.services.dax.model.CreateParameterGroupRequest
import aws.sdk.kotlin.services.dax.model.CreateSubnetGroupRequest
import aws.sdk.kotlin.services.dax.model.DeleteClusterRequest
import aws.sdk.kotlin.services.dax.model.DeleteParameterGroupRequest
import aws.sdk.kotlin.services.dax.model.DescribeEventsRequest
import aws.sdk.kotlin.services.dax.model.ParameterGroupNotFoundFault
import aws.sdk.kotlin.services.dax.model.ParameterNameValue
import aws.sdk.kotlin.services.dax.model.RebootNodeRequest
import aws.sdk.kotlin.services.dax.model.SseSpecification
import aws.sdk.kotlin.services.dax.model.SubnetGroupAlreadyExistsFault
import aws.sdk.kotlin.services.dax.model.UpdateParameterGroupRequest
import aws.sdk.kotlin.services.dax.model.UpdateSubnetGroupRequest
import kotlinx.coroutines.runBlocking

// Walks a parameter group, a subnet group and a cluster through their life on the service at args[0].
fun main(args: Array<String>) = runBlocking<Unit> {
    // Only the first argument is read; with no arguments the client uses a local endpoint on port
    // 8000.
    val dax = DefaultDaxClient(args.firstOrNull() ?: "http://127.0.0.1:8000")

    // The response's parameterGroup is nullable, so a missing group prints as null rather than
    // failing.
    val group = dax.createParameterGroup(CreateParameterGroupRequest {
        parameterGroupName = "example-params"
        description = "Example TTLs"
    }).parameterGroup
    println("Created parameter group: $group")
    val updated = dax.updateParameterGroup(UpdateParameterGroupRequest {
        parameterGroupName = "example-params"
        parameterNameValues = listOf(ParameterNameValue {
            parameterName = "query-ttl-millis"
            parameterValue = "60000"
        })
    }).parameterGroup
    println("Updated parameter group: ${updated?.parameterGroupName}")

    // The service has no DeleteSubnetGroup: a second run finds the group and updates it instead.
    val subnets = try {
        // Only SubnetGroupAlreadyExistsFault switches to the update, and any other failure of the
        // create ends main.
        dax.createSubnetGroup(CreateSubnetGroupRequest {
            subnetGroupName = "example-subnets"
            subnetIds = listOf("subnet-0a1", "subnet-0b2")
        }).subnetGroup
    } catch (e: SubnetGroupAlreadyExistsFault) {
        // Uses the same name and subnet ids as the create, so both branches ask for the same two
        // subnets.
        dax.updateSubnetGroup(UpdateSubnetGroupRequest {
            subnetGroupName = "example-subnets"
            subnetIds = listOf("subnet-0a1", "subnet-0b2")
        }).subnetGroup
    }
    // Safe calls print null for a missing group, VPC or subnet list instead of throwing.
    println("Subnet group: ${subnets?.subnetGroupName} in ${subnets?.vpcId} with ${subnets?.subnets?.size} subnets")

    // The !! throws NullPointerException when the response carries no cluster, which stops the run
    // before any reboot or delete.
    val cluster = dax.createCluster(CreateClusterRequest {
        clusterName = "example-cluster"
        nodeType = "dax.t3.small"
        replicationFactor = 2
        iamRoleArn = "arn:aws:iam::000000000000:role/example-dax"
        parameterGroupName = "example-params"
        subnetGroupName = "example-subnets"
        sseSpecification = SseSpecification { enabled = true }
    }).cluster!!
    println("Created cluster ${cluster.clusterName}: ${cluster.status}, nodes ${cluster.nodes?.map { it.nodeId }}, " +
        "endpoint ${cluster.clusterDiscoveryEndpoint?.url}, SSE ${cluster.sseDescription?.status}")

    val rebooted = dax.rebootNode(RebootNodeRequest {
        clusterName = "example-cluster"
        // Needs a non-empty node list in the create response: a null list throws
        // NullPointerException and an empty one throws NoSuchElementException.
        nodeId = cluster.nodes!!.first().nodeId
    }).cluster
    // Each node prints as id=status, so a node "n1" in state "rebooting" appears as n1=rebooting.
    println("Rebooting: ${rebooted?.nodes?.map { "${it.nodeId}=${it.nodeStatus}" }}, active ${rebooted?.activeNodes}/${rebooted?.totalNodes}")

    println("Events:")
    // Asks for at most five events; if the events list is null, only the header line is printed.
    dax.describeEvents(DescribeEventsRequest { maxResults = 5 }).events?.forEach {
        println("  ${it.date} ${it.sourceType} ${it.sourceName}: ${it.message}")
    }

    val deleted = dax.deleteCluster(DeleteClusterRequest { clusterName = "example-cluster" }).cluster
    println("Deleted cluster ${deleted?.clusterName}: ${deleted?.status}")
    // Runs after the cluster delete and prints the deletion message, or null when the response has
    // none.
    println(dax.deleteParameterGroup(DeleteParameterGroupRequest { parameterGroupName = "example-params" }).deletionMessage)

    try {
        // This group name is never created, so the call is expected to fail; only
        // ParameterGroupNotFoundFault is caught, and any other exception ends main.
        dax.deleteParameterGroup(DeleteParameterGroupRequest { parameterGroupName = "no-such-group" })
    } catch (e: ParameterGroupNotFoundFault) {
        println("Expected fault ${e::class.simpleName}: ${e.message}")
    }
}
