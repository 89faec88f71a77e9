/*
 * Tests the serde functions directly, without a network. It covers error mapping through
 * throwUpdateParameterGroupError, cluster reading through deserializeClusterDocument, and the JSON
 * written by two body serializers, which ObjectMapper parses back into a tree so keys and values
 * can be checked.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.time.Instant

class SerdeRulesTest {
    private fun error(body: String, vararg headers: Pair<String, String>): DaxException {
        // Every error response here has status 400, request id r1 and an empty body. The body
        // bytes go in separately as the payload, the same way the operation deserializers pass
        // them.
        val response = HttpResponse(HttpStatusCode(400), Headers(mapOf("X-Amzn-RequestId" to "r1", *headers)), HttpBody.Empty)
        // assertThrows returns the thrown exception, so callers can inspect its type and metadata.
        return assertThrows(DaxException::class.java) {
            throwUpdateParameterGroupError(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), body.toByteArray())
        }
    }

    private fun cluster(json: String) = deserializeClusterDocument(JsonDeserializer(json.toByteArray()))

    private fun tree(bytes: ByteArray) = ObjectMapper().readTree(bytes)

    @Test
    fun modeledCodeGivesTypedFaultWithMetadata() {
        val e = error("""{"__type":"ns#InvalidParameterValueException","message":"bad"}""")
        assertInstanceOf(InvalidParameterValueException::class.java, e)
        // The "ns#" prefix is dropped from __type, so errorCode is InvalidParameterValueException,
        // and the request id comes from the header.
        assertEquals(listOf("bad", "InvalidParameterValueException", "r1", 400), listOf(e.message, e.errorCode, e.requestId, e.statusCode))
    }

    @Test
    fun unknownCodeGivesPlainDaxException() {
        val e = error("""{"__type":"NoSuchThing","message":"odd"}""")
        // Class equality, rather than assertInstanceOf, proves that no modeled subclass was
        // chosen.
        assertEquals(DaxException::class.java, e.javaClass)
        assertEquals("odd", e.message)
    }

    @Test
    fun bodyThatIsNotJsonGivesParseFailure() {
        val e = error("<html>")
        assertEquals(DaxException::class.java, e.javaClass)
        assertTrue(e.message!!.startsWith("Failed to parse response"))
    }

    @Test
    fun errorTypeHeaderWinsOverBody() {
        val e = error("""{"__type":"InvalidParameterValueException","message":"gone"}""", "X-Amzn-ErrorType" to "ParameterGroupNotFoundFault:http://x")
        assertInstanceOf(ParameterGroupNotFoundFault::class.java, e)
        assertEquals("ParameterGroupNotFoundFault", e.errorCode)
    }

    @Test
    fun clusterReadSkipsUnknownKeysAndReadsEnumsAndNodeTimes() {
        // The unknown keys X, Y, Z and Q hold nested arrays, objects, null and booleans that must
        // be skipped whole. The wire value "dual_stack" must map to NetworkType.DUAL_STACK.
        val c = cluster("""{"X":{"a":[1,{"b":null}],"c":"d"},"ClusterName":"c1","Y":[[2],{}],
            "ClusterEndpointEncryptionType":"TLS","NetworkType":"dual_stack","Z":true,
            "Nodes":[{"NodeId":"n1","Q":{"r":[]},"NodeCreateTime":1700000000.25,"Endpoint":{"Port":8111}}],"TotalNodes":1}""")
        assertEquals("c1", c.clusterName)
        assertEquals(1, c.totalNodes)
        assertEquals(ClusterEndpointEncryptionType.TLS, c.clusterEndpointEncryptionType)
        assertEquals(NetworkType.DUAL_STACK, c.networkType)
        val n = c.nodes!!.single()
        assertEquals("n1", n.nodeId)
        assertEquals(8111, n.endpoint!!.port)
        // 1700000000.25 epoch seconds splits into 1700000000 s and 0.25 s, that is, 250_000_000
        // ns.
        assertEquals(Instant.ofEpochSecond(1700000000, 250_000_000), n.nodeCreateTime)
    }

    @Test
    fun nullInRequiredListIsRefused() {
        // A null element in the Nodes list must fail the read rather than yield a null node.
        assertThrows(DeserializationException::class.java) { cluster("""{"Nodes":[null]}""") }
    }

    @Test
    fun createClusterBodyWritesOnlySetMembers() {
        val body = tree(serializeCreateClusterOperationBody(ExecutionContext(), CreateClusterRequest {
            // replicationFactor 0 and an empty availabilityZones list are set rather than null, so
            // both must still be written.
            clusterName = "c1"; replicationFactor = 0; availabilityZones = emptyList(); networkType = NetworkType.DUAL_STACK
            sseSpecification = SseSpecification { enabled = true }; tags = listOf(Tag { key = "k"; value = "v" })
        }))
        // Exactly the six set members appear, and unset ones such as NodeType are absent. The SSE
        // key is written as SSESpecification.
        assertEquals(setOf("ClusterName", "ReplicationFactor", "AvailabilityZones", "NetworkType", "SSESpecification", "Tags"), body.fieldNames().asSequence().toSet())
        assertEquals(0, body["ReplicationFactor"].intValue())
        assertTrue(body["AvailabilityZones"].isArray && body["AvailabilityZones"].isEmpty)
        assertEquals("dual_stack", body["NetworkType"].textValue())
        assertTrue(body["SSESpecification"]["Enabled"].booleanValue())
        assertEquals("v", body["Tags"][0]["Value"].textValue())
        assertEquals("k", body["Tags"][0]["Key"].textValue())
    }

    @Test
    fun describeEventsBodyWritesTimestampsAsEpochSeconds() {
        val body = tree(serializeDescribeEventsOperationBody(ExecutionContext(), DescribeEventsRequest {
            // EndTime carries half a second: 1700000100 s plus 500_000_000 ns.
            startTime = Instant.ofEpochSecond(1700000000); endTime = Instant.ofEpochSecond(1700000100, 500_000_000); sourceType = SourceType.SUBNET_GROUP
        }))
        assertEquals(setOf("StartTime", "EndTime", "SourceType"), body.fieldNames().asSequence().toSet())
        // Whole seconds must be written as a JSON number, not as an ISO string.
        assertTrue(body["StartTime"].isNumber)
        assertEquals(1700000000L, body["StartTime"].longValue())
        // The fraction survives as a double, 1700000100.5.
        assertEquals(1700000100.5, body["EndTime"].doubleValue())
        assertEquals("SUBNET_GROUP", body["SourceType"].textValue())
    }
}
