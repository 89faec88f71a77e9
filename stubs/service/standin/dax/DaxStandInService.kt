// Stand-in for the DAX service (JSON over HTTP, in-memory state), for tests and the example.
package standin.dax

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

private class Fault(val code: String, message: String) : Exception(message)

/**
 * Every ARN and default zone here uses this fixed region and a fixed account ID, unlike DAX, which
 * uses the endpoint's region and the caller's account.
 */
private const val REGION = "us-east-1"
private const val INVALID = "InvalidParameterValueException"

class DaxStandInService(private val port: Int = 0) {
    private val json = ObjectMapper()
    private var server: HttpServer? = null
    private val parameterGroups = LinkedHashMap<String, ObjectNode>()
    private val parameterValues = HashMap<String, MutableMap<String, String>>()
    private val subnetGroups = LinkedHashMap<String, ObjectNode>()
    private val clusters = LinkedHashMap<String, ObjectNode>()
    private val nodesMade = HashMap<String, Int>()
    private val events = ArrayList<ObjectNode>()
    private val defaults = listOf(
        "query-ttl-millis" to "Duration in milliseconds for queries to remain cached",
        "record-ttl-millis" to "Duration in milliseconds for records to remain cached",
    ).map { (name, text) ->
        obj(
            "ParameterName" to name, "ParameterType" to "DEFAULT", "ParameterValue" to "300000",
            "NodeTypeSpecificValues" to emptyList<Any>(), "Description" to text, "Source" to "system",
            "DataType" to "integer", "AllowedValues" to "0-", "IsModifiable" to "TRUE", "ChangeType" to "REQUIRES_REBOOT",
        )
    }

    fun start(): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        s.createContext("/") { answer(it) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val (status, reply) = try {
            val input = json.readTree(exchange.requestBody.readBytes()).let { if (it.isMissingNode) obj() else it } as? ObjectNode
                ?: throw Fault("SerializationException", "The request body is not a JSON object")
            // No signature or credentials are checked, unlike DAX, which rejects unsigned
            // requests; the method and X-Amz-Target alone pick the operation.
            val op = exchange.requestHeaders.getFirst("X-Amz-Target")?.takeIf { exchange.requestMethod == "POST" }
            200 to synchronized(this) { dispatch(op, input) }
        } catch (f: Fault) {
            400 to obj("__type" to f.code, "message" to f.message)
        } catch (e: Exception) {
            500 to obj("__type" to "InternalServerError", "message" to e.toString())
        }
        val bytes = json.writeValueAsBytes(reply)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.responseHeaders.add("X-Amzn-RequestId", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Operations not listed here, such as DescribeClusters, IncreaseReplicationFactor,
     * DeleteSubnetGroup and tagging, all of which DAX offers, end in UnknownOperationException.
     */
    private fun dispatch(target: String?, r: ObjectNode): ObjectNode = when (target?.substringAfter("AmazonDAXV3.", "")) {
        "CreateParameterGroup" -> {
            val name = r.name("ParameterGroupName")
            if (name in parameterGroups) throw Fault("ParameterGroupAlreadyExistsFault", "Parameter group $name already exists")
            val group = obj("ParameterGroupName" to name, "Description" to r.text("Description"))
            parameterGroups[name] = group
            parameterValues[name] = mutableMapOf()
            event(name, "PARAMETER_GROUP", "Parameter group $name created")
            obj("ParameterGroup" to group)
        }
        "DescribeParameterGroups" ->
            page(r, (r.texts("ParameterGroupNames") ?: parameterGroups.keys.toList()).map(::parameterGroup), "ParameterGroups")
        "UpdateParameterGroup" -> {
            val name = r.name("ParameterGroupName")
            val group = parameterGroup(name)
            val changes = (r["ParameterNameValues"] as? ArrayNode ?: throw Fault(INVALID, "ParameterNameValues is required"))
                .map { it.name("ParameterName") to (it.text("ParameterValue") ?: "") }
            parameterValues.getValue(name).putAll(changes)
            clusters.values.filter { it["ParameterGroup"].text("ParameterGroupName") == name }.forEach(::pendingReboot)
            event(name, "PARAMETER_GROUP", "Parameter group $name updated: " + changes.joinToString { "${it.first}=${it.second}" })
            obj("ParameterGroup" to group)
        }
        "DeleteParameterGroup" -> {
            val name = r.name("ParameterGroupName")
            parameterGroup(name)
            if (clusters.values.any { it["ParameterGroup"].text("ParameterGroupName") == name }) {
                throw Fault("InvalidParameterGroupStateFault", "Parameter group $name is in use by a cluster")
            }
            parameterGroups.remove(name)
            parameterValues.remove(name)
            event(name, "PARAMETER_GROUP", "Parameter group $name deleted")
            obj("DeletionMessage" to "Parameter group $name has been deleted.")
        }
        "DescribeDefaultParameters" -> page(r, defaults, "Parameters")
        "CreateSubnetGroup" -> {
            val name = r.name("SubnetGroupName")
            if (name in subnetGroups) throw Fault("SubnetGroupAlreadyExistsFault", "Subnet group $name already exists")
            val group = obj("SubnetGroupName" to name, "Description" to r.text("Description"))
            subnets(group, r.texts("SubnetIds") ?: throw Fault(INVALID, "SubnetIds is required"))
            subnetGroups[name] = group
            event(name, "SUBNET_GROUP", "Subnet group $name created")
            obj("SubnetGroup" to group)
        }
        "UpdateSubnetGroup" -> {
            val name = r.name("SubnetGroupName")
            val group = subnetGroups[name] ?: throw Fault("SubnetGroupNotFoundFault", "Subnet group $name not found")
            copy(r, group, "Description")
            r.texts("SubnetIds")?.let { subnets(group, it) }
            event(name, "SUBNET_GROUP", "Subnet group $name updated")
            obj("SubnetGroup" to group)
        }
        "CreateCluster" -> {
            val name = r.name("ClusterName")
            val nodeType = r.name("NodeType")
            if (name in clusters) throw Fault("ClusterAlreadyExistsFault", "Cluster $name already exists")
            val replicas = r.int("ReplicationFactor") ?: throw Fault(INVALID, "ReplicationFactor is required")
            val parameterGroup = r.text("ParameterGroupName")?.also { parameterGroup(it) } ?: "default.dax1.0"
            val subnetGroup = r.text("SubnetGroupName") ?: "default"
            if (subnetGroup != "default" && subnetGroup !in subnetGroups) {
                throw Fault("SubnetGroupNotFoundFault", "Subnet group $subnetGroup not found")
            }
            val encryption = r.text("ClusterEndpointEncryptionType") ?: "NONE"
            // The cluster and its nodes are available at once, unlike DAX, where a new cluster
            // stays creating while its nodes start.
            val cluster = obj(
                "ClusterName" to name, "Description" to r.text("Description"),
                "ClusterArn" to "arn:aws:dax:$REGION:000000000000:cache/$name", "NodeType" to nodeType, "Status" to "available",
                "ClusterDiscoveryEndpoint" to endpoint("$name.dax.localhost", encryption),
                "Nodes" to emptyList<Any>(), "SubnetGroup" to subnetGroup, "IamRoleArn" to r.text("IamRoleArn"),
                "NotificationConfiguration" to r.text("NotificationTopicArn")?.let { obj("TopicArn" to it, "TopicStatus" to "active") },
                "PreferredMaintenanceWindow" to (r.text("PreferredMaintenanceWindow") ?: "sun:05:00-sun:06:00"),
                "SecurityGroups" to securityGroups(r.texts("SecurityGroupIds") ?: emptyList()),
                "ParameterGroup" to obj("ParameterGroupName" to parameterGroup, "ParameterApplyStatus" to "in-sync", "NodeIdsToReboot" to emptyList<Any>()),
                "SSEDescription" to obj("Status" to if (r["SSESpecification"]?.get("Enabled")?.asBoolean() == true) "ENABLED" else "DISABLED"),
                "ClusterEndpointEncryptionType" to encryption, "NetworkType" to (r.text("NetworkType") ?: "ipv4"),
            )
            val zones = r.texts("AvailabilityZones")?.takeIf { it.isNotEmpty() }
                ?: subnetGroups[subnetGroup]?.get("Subnets")?.map { it.text("SubnetAvailabilityZone")!! } ?: listOf("${REGION}a")
            repeat(replicas) { addNode(cluster, zones[it % zones.size]) }
            clusters[name] = cluster
            event(name, "CLUSTER", "Cluster $name created with $replicas node(s)")
            obj("Cluster" to cluster)
        }
        "UpdateCluster" -> {
            val name = r.name("ClusterName")
            val c = cluster(name)
            copy(r, c, "Description", "PreferredMaintenanceWindow")
            if (r.has("NotificationTopicArn") || r.has("NotificationTopicStatus")) {
                val topic = c.withObject("/NotificationConfiguration")
                copy(r, topic, "NotificationTopicArn", "NotificationTopicStatus") { it.removePrefix("Notification") }
            }
            r.texts("SecurityGroupIds")?.let { c.replace("SecurityGroups", securityGroups(it)) }
            r.text("ParameterGroupName")?.let {
                parameterGroup(it)
                (c["ParameterGroup"] as ObjectNode).put("ParameterGroupName", it)
                pendingReboot(c)
            }
            event(name, "CLUSTER", "Cluster $name updated: " + r.fieldNames().asSequence().filter { it != "ClusterName" }.joinToString())
            obj("Cluster" to c)
        }
        "RebootNode" -> {
            val name = r.name("ClusterName")
            val id = r.name("NodeId")
            val c = cluster(name)
            val node = c["Nodes"].find { it.text("NodeId") == id } as ObjectNode?
                ?: throw Fault("NodeNotFoundFault", "Node $id not found in cluster $name")
            // The node stays rebooting, and so out of ActiveNodes, for good here, whereas in DAX
            // it goes back to available when the reboot ends.
            node.put("NodeStatus", "rebooting").put("ParameterGroupStatus", "in-sync")
            toReboot(c, c["ParameterGroup"]["NodeIdsToReboot"].map { it.asText() } - id)
            counts(c)
            event(name, "CLUSTER", "Node $id of cluster $name rebooting")
            obj("Cluster" to c)
        }
        "DecreaseReplicationFactor" -> {
            val name = r.name("ClusterName")
            val c = cluster(name)
            val factor = r.int("NewReplicationFactor") ?: throw Fault(INVALID, "NewReplicationFactor is required")
            val nodes = c["Nodes"]
            val ids = nodes.map { it.text("NodeId")!! }
            if (factor !in 1 until ids.size) throw Fault(INVALID, "NewReplicationFactor must be between 1 and ${ids.size - 1}")
            val named = r.texts("NodeIdsToRemove")?.distinct()
            named?.firstOrNull { it !in ids }?.let { throw Fault("NodeNotFoundFault", "Node $it not found in cluster $name") }
            val gone = named ?: ids.reversed().take(ids.size - factor)
            if (gone.size != ids.size - factor) throw Fault(INVALID, "Cannot pick ${ids.size - factor} node(s) to remove")
            c.replace("Nodes", tree(nodes.filter { it.text("NodeId") !in gone }))
            toReboot(c, c["ParameterGroup"]["NodeIdsToReboot"].map { it.asText() } - gone.toSet())
            counts(c)
            event(name, "CLUSTER", "Cluster $name lost node(s) ${gone.joinToString()}")
            obj("Cluster" to c)
        }
        "DeleteCluster" -> {
            val name = r.name("ClusterName")
            val c = cluster(name)
            // The cluster is dropped at once and only this reply shows deleting, unlike DAX, which
            // goes on listing it as deleting until it is gone.
            clusters.remove(name)
            nodesMade.remove(name)
            c.put("Status", "deleting")
            event(name, "CLUSTER", "Cluster $name deleted")
            obj("Cluster" to c)
        }
        "DescribeEvents" -> {
            val source = r.text("SourceName")
            val type = r.text("SourceType")
            // StartTime, EndTime and Duration are ignored here, so every stored event that matches
            // the name and type comes back, newest first.
            page(r, events.reversed().filter {
                (source == null || it.text("SourceName") == source) && (type == null || it.text("SourceType") == type)
            }, "Events")
        }
        else -> throw Fault("UnknownOperationException", "Unknown operation: $target")
    }

    private fun parameterGroup(name: String) =
        parameterGroups[name] ?: throw Fault("ParameterGroupNotFoundFault", "Parameter group $name not found")

    private fun cluster(name: String) = clusters[name] ?: throw Fault("ClusterNotFoundFault", "Cluster $name not found")

    private fun subnets(group: ObjectNode, ids: List<String>) {
        if (ids.isEmpty()) throw Fault(INVALID, "SubnetIds must not be empty")
        group.put("VpcId", "vpc-%08x".format(ids.sorted().hashCode()))
        // Zones are dealt a, b, c by list position and the VPC ID comes from a hash of the sorted
        // IDs, while DAX reports each subnet's real zone and VPC.
        group.replace("Subnets", tree(ids.mapIndexed { i, id -> obj("SubnetIdentifier" to id, "SubnetAvailabilityZone" to "$REGION${'a' + i % 3}") }))
    }

    private fun securityGroups(ids: List<String>) = tree(ids.map { obj("SecurityGroupIdentifier" to it, "Status" to "active") })

    private fun endpoint(host: String, encryption: String): ObjectNode {
        val tls = encryption == "TLS"
        val port = if (tls) 9111 else 8111
        return obj("Address" to host, "Port" to port, "URL" to "${if (tls) "daxs" else "dax"}://$host:$port")
    }

    private fun addNode(c: ObjectNode, zone: String) {
        val name = c.text("ClusterName")!!
        val id = "$name-${'a' + (nodesMade.merge(name, 1) { a, b -> a + b }!! - 1)}"
        (c["Nodes"] as ArrayNode).add(obj(
            "NodeId" to id, "Endpoint" to endpoint("$id.nodes.dax.localhost", c.text("ClusterEndpointEncryptionType")!!),
            "NodeCreateTime" to Instant.now().epochSecond, "AvailabilityZone" to zone, "NodeStatus" to "available",
            "ParameterGroupStatus" to "in-sync",
        ))
        counts(c)
    }

    private fun counts(c: ObjectNode) {
        c.put("TotalNodes", c["Nodes"].size()).put("ActiveNodes", c["Nodes"].count { it.text("NodeStatus") == "available" })
    }

    // A changed parameter group applies to each node after its reboot.
    private fun pendingReboot(c: ObjectNode) {
        c["Nodes"].forEach { (it as ObjectNode).put("ParameterGroupStatus", "pending-reboot") }
        toReboot(c, c["Nodes"].map { it.text("NodeId")!! })
    }

    private fun toReboot(c: ObjectNode, ids: List<String>) {
        (c["ParameterGroup"] as ObjectNode).put("ParameterApplyStatus", if (ids.isEmpty()) "in-sync" else "pending-reboot")
            .replace("NodeIdsToReboot", tree(ids))
    }

    private fun event(name: String, type: String, message: String) {
        events += obj("SourceName" to name, "SourceType" to type, "Message" to message, "Date" to Instant.now().epochSecond)
    }

    // NextToken is the offset of the page's first item.
    private fun page(r: ObjectNode, items: List<JsonNode>, key: String): ObjectNode {
        val from = r.text("NextToken")?.let { t -> t.toIntOrNull()?.takeIf { it in 0..items.size } ?: throw Fault(INVALID, "Invalid NextToken $t") } ?: 0
        val max = r.int("MaxResults") ?: 100
        // Any positive MaxResults is taken here, while DAX accepts only 20 to 100.
        if (max < 1) throw Fault(INVALID, "MaxResults must be positive")
        val to = minOf(items.size, from + max)
        return obj(key to items.subList(from, to), "NextToken" to to.takeIf { it < items.size }?.toString())
    }

    private fun copy(from: JsonNode, to: ObjectNode, vararg keys: String, rename: (String) -> String = { it }) {
        for (key in keys) from.text(key)?.let { to.put(rename(key), it) }
    }

    private fun tree(value: Any?): JsonNode = value as? JsonNode ?: json.valueToTree(value)

    private fun obj(vararg members: Pair<String, Any?>): ObjectNode = json.createObjectNode().apply {
        for ((key, value) in members) if (value != null) replace(key, tree(value))
    }

    private fun JsonNode.text(key: String): String? = get(key)?.takeIf { it.isTextual }?.asText()

    private fun JsonNode.name(key: String): String =
        text(key)?.takeIf { it.isNotEmpty() } ?: throw Fault(INVALID, "$key is required")

    private fun JsonNode.texts(key: String): List<String>? = (get(key) as? ArrayNode)?.map { it.asText() }

    private fun JsonNode.int(key: String): Int? = get(key)?.takeIf { it.isIntegralNumber }?.asInt()
}

fun main(args: Array<String>) {
    val port = DaxStandInService(args.firstOrNull()?.toInt() ?: 8000).start()
    println("DAX stand-in service: http://127.0.0.1:$port")
    Thread.currentThread().join()
}
