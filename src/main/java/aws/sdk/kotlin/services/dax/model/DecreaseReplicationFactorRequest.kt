/*
 * Carries a cluster name, a target replication factor, and optional availability zones and node
 * ids for a decrease-replication-factor call. Like the other request models, it is built through a
 * nested Builder via invoke or copy. equals, hashCode and toString cover the same four properties
 * in the same order.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the DecreaseReplicationFactor operation. */
class DecreaseReplicationFactorRequest private constructor(builder: Builder) {
    public val availabilityZones: List<String>? = builder.availabilityZones
    public val clusterName: String? = builder.clusterName
    /**
     * A nullable Int with no range or sign check, so any value, including zero or a negative
     * number, is passed on as set.
     */
    public val newReplicationFactor: Int? = builder.newReplicationFactor
    /**
     * Kept as the builder's list instance, so duplicates and order are preserved exactly.
     */
    public val nodeIdsToRemove: List<String>? = builder.nodeIdsToRemove

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DecreaseReplicationFactorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DecreaseReplicationFactorRequest(")
        append("availabilityZones=$availabilityZones,")
        append("clusterName=$clusterName,")
        append("newReplicationFactor=$newReplicationFactor,")
        append("nodeIdsToRemove=$nodeIdsToRemove")
        append(")")
    }

    /**
     * If only newReplicationFactor = 1 is set, the hash is 1 after its line and 31 after the final
     * nodeIdsToRemove line.
     */
    override fun hashCode(): Int {
        var result = availabilityZones?.hashCode() ?: 0
        result = 31 * result + (clusterName?.hashCode() ?: 0)
        result = 31 * result + (newReplicationFactor?.hashCode() ?: 0)
        result = 31 * result + (nodeIdsToRemove?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DecreaseReplicationFactorRequest
        if (availabilityZones != other.availabilityZones) return false
        if (clusterName != other.clusterName) return false
        if (newReplicationFactor != other.newReplicationFactor) return false
        if (nodeIdsToRemove != other.nodeIdsToRemove) return false
        return true
    }

    /**
     * copy { newReplicationFactor = 1 } keeps the cluster name, zones and node ids and changes
     * only the factor.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DecreaseReplicationFactorRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var availabilityZones: List<String>? = null
        public var clusterName: String? = null
        public var newReplicationFactor: Int? = null
        public var nodeIdsToRemove: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DecreaseReplicationFactorRequest) : this() {
            this.availabilityZones = x.availabilityZones
            this.clusterName = x.clusterName
            this.newReplicationFactor = x.newReplicationFactor
            this.nodeIdsToRemove = x.nodeIdsToRemove
        }

        @PublishedApi
        internal fun build(): DecreaseReplicationFactorRequest = DecreaseReplicationFactorRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
