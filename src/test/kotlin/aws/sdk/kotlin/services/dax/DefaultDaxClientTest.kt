package aws.sdk.kotlin.services.dax

import aws.sdk.kotlin.services.dax.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import standin.dax.DaxStandInService

class DefaultDaxClientTest {
    companion object {
        /**
         * One service instance serves the whole class, and its data outlives each test.
         */
        private val service = DaxStandInService(0)
        private lateinit var dax: DefaultDaxClient

        @BeforeAll @JvmStatic
        fun start() { dax = DefaultDaxClient("http://127.0.0.1:${service.start()}") }

        @AfterAll @JvmStatic
        fun stop() = service.stop()
    }

    /**
     * The !! fails the test with a NullPointerException if the response has no cluster.
     */
    private suspend fun cluster(name: String, nodes: Int) =
        dax.createCluster(CreateClusterRequest { clusterName = name; nodeType = "dax.t3.small"; replicationFactor = nodes }).cluster!!

    private suspend fun group(name: String) = dax.createParameterGroup(CreateParameterGroupRequest { parameterGroupName = name })

    @Test
    fun createCluster() = runBlocking {
        val c = dax.createCluster(CreateClusterRequest {
            clusterName = "cc"; nodeType = "dax.r5.large"; replicationFactor = 2; description = "main cache"
            clusterEndpointEncryptionType = ClusterEndpointEncryptionType.TLS; networkType = NetworkType.DUAL_STACK
            securityGroupIds = listOf("sg-1"); sseSpecification = SseSpecification { enabled = true }
        }).cluster!!
        // Comparing lists shows all four values in one failure message.
        assertEquals(listOf("cc", "dax.r5.large", "main cache", 2), listOf(c.clusterName, c.nodeType, c.description, c.totalNodes))
        // replicationFactor = 2 must yield two nodes.
        assertEquals(2, c.nodes!!.size)
        assertEquals(ClusterEndpointEncryptionType.TLS, c.clusterEndpointEncryptionType)
        assertEquals(NetworkType.DUAL_STACK, c.networkType)
        assertEquals("sg-1", c.securityGroups!!.single().securityGroupIdentifier)
        assertEquals(SseStatus.ENABLED, c.sseDescription!!.status)
    }

    @Test
    fun createParameterGroup() = runBlocking {
        val g = dax.createParameterGroup(CreateParameterGroupRequest { parameterGroupName = "pg-create"; description = "d1" }).parameterGroup!!
        assertEquals("pg-create", g.parameterGroupName)
        assertEquals("d1", g.description)
    }

    @Test
    fun createSubnetGroup() = runBlocking {
        val g = dax.createSubnetGroup(CreateSubnetGroupRequest { subnetGroupName = "sn-create"; description = "d2"; subnetIds = listOf("s-1", "s-2") }).subnetGroup!!
        assertEquals(listOf("sn-create", "d2"), listOf(g.subnetGroupName, g.description))
        assertEquals(listOf("s-1", "s-2"), g.subnets!!.map { it.subnetIdentifier })
    }

    @Test
    fun decreaseReplicationFactor() = runBlocking {
        // A three-node cluster is created and its first node is chosen for removal, so 3 minus 1
        // should leave 2.
        val gone = cluster("cd", 3).nodes!!.first().nodeId!!
        val c = dax.decreaseReplicationFactor(DecreaseReplicationFactorRequest {
            clusterName = "cd"; newReplicationFactor = 2; nodeIdsToRemove = listOf(gone)
        }).cluster!!
        assertEquals(2, c.totalNodes)
        // The removed id must be gone, not just the count lowered.
        assertFalse(c.nodes!!.any { it.nodeId == gone })
    }

    @Test
    fun deleteCluster() = runBlocking {
        cluster("cdel", 1)
        assertEquals("cdel", dax.deleteCluster(DeleteClusterRequest { clusterName = "cdel" }).cluster!!.clusterName)
        // assertThrows takes a blocking lambda, so the suspending call is wrapped in its own
        // runBlocking. Deleting the same name a second time must fail.
        assertThrows(ClusterNotFoundFault::class.java) { runBlocking { dax.deleteCluster(DeleteClusterRequest { clusterName = "cdel" }) } }
        // Without this line, the runBlocking lambda would return the Throwable from assertThrows,
        // and JUnit does not run test methods that return a value.
        Unit
    }

    @Test
    fun deleteParameterGroup() = runBlocking {
        group("pg-del")
        assertTrue(dax.deleteParameterGroup(DeleteParameterGroupRequest { parameterGroupName = "pg-del" }).deletionMessage!!.contains("pg-del"))
        val e = assertThrows(ParameterGroupNotFoundFault::class.java) {
            runBlocking { dax.deleteParameterGroup(DeleteParameterGroupRequest { parameterGroupName = "pg-del" }) }
        }
        assertEquals("Parameter group pg-del not found", e.message)
        // errorCode, statusCode and requestId come from the error metadata, not from the message.
        assertEquals("ParameterGroupNotFoundFault", e.errorCode)
        assertEquals(400, e.statusCode)
        assertNotNull(e.requestId)
    }

    @Test
    fun describeDefaultParameters() = runBlocking {
        val first = dax.describeDefaultParameters(DescribeDefaultParametersRequest { maxResults = 1 })
        // Passing the first page's token gives the next page, whose first parameter must differ
        // from the one already seen.
        val rest = dax.describeDefaultParameters(DescribeDefaultParametersRequest { nextToken = first.nextToken })
        assertEquals(1, first.parameters!!.size)
        assertNotEquals(first.parameters!![0].parameterName, rest.parameters!![0].parameterName)
        assertEquals(IsModifiable.TRUE, rest.parameters!![0].isModifiable)
    }

    @Test
    fun describeEvents() = runBlocking {
        group("pg-events")
        // single() demands that creating pg-events produced exactly one event for that source.
        val events = dax.describeEvents(DescribeEventsRequest { sourceName = "pg-events"; sourceType = SourceType.PARAMETER_GROUP }).events!!
        val e = events.single()
        assertEquals("pg-events", e.sourceName)
        assertEquals(SourceType.PARAMETER_GROUP, e.sourceType)
        assertTrue(e.message!!.contains("pg-events"))
        assertNotNull(e.date)
    }

    @Test
    fun describeParameterGroups() = runBlocking {
        dax.createParameterGroup(CreateParameterGroupRequest { parameterGroupName = "pg-d1"; description = "one" })
        group("pg-d2")
        val gs = dax.describeParameterGroups(DescribeParameterGroupsRequest { parameterGroupNames = listOf("pg-d1", "pg-d2") }).parameterGroups!!
        // Groups must come back in the order the names were asked for.
        assertEquals(listOf("pg-d1", "pg-d2"), gs.map { it.parameterGroupName })
        assertEquals("one", gs[0].description)
    }

    @Test
    fun rebootNode() = runBlocking {
        val id = cluster("cr", 1).nodes!!.single().nodeId!!
        val n = dax.rebootNode(RebootNodeRequest { clusterName = "cr"; nodeId = id }).cluster!!.nodes!!.single()
        assertEquals(id, n.nodeId)
        // The node keeps its id and reports the status string "rebooting".
        assertEquals("rebooting", n.nodeStatus)
    }

    @Test
    fun updateCluster() = runBlocking {
        cluster("cu", 1)
        val c = dax.updateCluster(UpdateClusterRequest {
            clusterName = "cu"; description = "new"; preferredMaintenanceWindow = "mon:01:00-mon:02:00"
            notificationTopicArn = "arn:topic"; securityGroupIds = listOf("sg-9")
        }).cluster!!
        assertEquals(listOf("new", "mon:01:00-mon:02:00"), listOf(c.description, c.preferredMaintenanceWindow))
        assertEquals("arn:topic", c.notificationConfiguration!!.topicArn)
        assertEquals("sg-9", c.securityGroups!!.single().securityGroupIdentifier)
    }

    @Test
    fun updateParameterGroup() = runBlocking {
        group("pg-up")
        val g = dax.updateParameterGroup(UpdateParameterGroupRequest {
            parameterGroupName = "pg-up"; parameterNameValues = listOf(ParameterNameValue { parameterName = "query-ttl-millis"; parameterValue = "600" })
        }).parameterGroup!!
        assertEquals("pg-up", g.parameterGroupName)
        val events = dax.describeEvents(DescribeEventsRequest { sourceName = "pg-up" }).events!!
        // pg-up also has a creation event, so this passes only if the update event is listed
        // first.
        assertTrue(events.first().message!!.endsWith("query-ttl-millis=600"))
    }

    @Test
    fun updateSubnetGroup() = runBlocking {
        dax.createSubnetGroup(CreateSubnetGroupRequest { subnetGroupName = "sn-up"; subnetIds = listOf("s-1") })
        val g = dax.updateSubnetGroup(UpdateSubnetGroupRequest { subnetGroupName = "sn-up"; description = "d3"; subnetIds = listOf("s-7") }).subnetGroup!!
        assertEquals("d3", g.description)
        // The new list replaces the old one, so s-1 is gone.
        assertEquals(listOf("s-7"), g.subnets!!.map { it.subnetIdentifier })
    }
}
