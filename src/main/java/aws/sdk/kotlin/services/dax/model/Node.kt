/*
 * Immutable description of a node with an optional availability zone, Endpoint, creation Instant,
 * id, status and parameter group status. Instances come from Builder.build, reached through the
 * companion invoke or through copy, which starts from an existing node. Equality and hashing call
 * Endpoint's own field-wise versions. Two nodes therefore match when all six fields, including the
 * endpoint's address, port and url, are equal.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** One node of a DAX cluster. */
class Node private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone
    /**
     * Held by reference, so copy gives the new Node the same Endpoint object unless the block
     * assigns another one.
     */
    public val endpoint: Endpoint? = builder.endpoint
    public val nodeCreateTime: java.time.Instant? = builder.nodeCreateTime
    public val nodeId: String? = builder.nodeId
    public val nodeStatus: String? = builder.nodeStatus
    public val parameterGroupStatus: String? = builder.parameterGroupStatus

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Node = Builder().apply(block).build()
    }

    /**
     * The nested endpoint text comes from Endpoint.toString, for example
     * endpoint=Endpoint(address=null,port=null,url=null).
     */
    override fun toString(): String = buildString {
        append("Node(")
        append("availabilityZone=$availabilityZone,")
        append("endpoint=$endpoint,")
        append("nodeCreateTime=$nodeCreateTime,")
        append("nodeId=$nodeId,")
        append("nodeStatus=$nodeStatus,")
        append("parameterGroupStatus=$parameterGroupStatus")
        append(")")
    }

    /**
     * Folds the six fields with the 31 multiplier, counting nulls as 0. If only nodeId is set,
     * with hash h, the result is 31 * 31 * h, because nodeId is fourth and two fields follow it.
     */
    override fun hashCode(): Int {
        var result = availabilityZone?.hashCode() ?: 0
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (nodeCreateTime?.hashCode() ?: 0)
        result = 31 * result + (nodeId?.hashCode() ?: 0)
        result = 31 * result + (nodeStatus?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Stops at the first differing field; the endpoint check calls Endpoint.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Node

        if (availabilityZone != other.availabilityZone) return false
        if (endpoint != other.endpoint) return false
        if (nodeCreateTime != other.nodeCreateTime) return false
        if (nodeId != other.nodeId) return false
        if (nodeStatus != other.nodeStatus) return false
        if (parameterGroupStatus != other.parameterGroupStatus) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Node = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var availabilityZone: String? = null
        public var endpoint: Endpoint? = null
        public var nodeCreateTime: java.time.Instant? = null
        public var nodeId: String? = null
        public var nodeStatus: String? = null
        public var parameterGroupStatus: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Node) : this() {
            this.availabilityZone = x.availabilityZone
            this.endpoint = x.endpoint
            this.nodeCreateTime = x.nodeCreateTime
            this.nodeId = x.nodeId
            this.nodeStatus = x.nodeStatus
            this.parameterGroupStatus = x.parameterGroupStatus
        }

        @PublishedApi
        internal fun build(): Node = Node(this)

        internal fun correctErrors(): Builder = this
    }
}
