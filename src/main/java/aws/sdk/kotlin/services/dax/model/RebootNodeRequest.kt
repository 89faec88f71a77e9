/*
 * Carries a cluster name and node id as nullable strings, set through a Builder lambda and frozen
 * by build. No field is checked here, so a request with either value null still builds.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the RebootNode operation. */
class RebootNodeRequest private constructor(builder: Builder) {
    public val clusterName: String? = builder.clusterName
    public val nodeId: String? = builder.nodeId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RebootNodeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RebootNodeRequest(")
        append("clusterName=$clusterName,")
        append("nodeId=$nodeId")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the fields as 31*clusterHash+nodeHash, with null counting as 0; a clusterName
        // hashing to 2 with nodeId null gives 62.
        var result = clusterName?.hashCode() ?: 0
        result = 31 * result + (nodeId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RebootNodeRequest
        if (clusterName != other.clusterName) return false
        if (nodeId != other.nodeId) return false
        return true
    }

    /**
     * Starts from a builder holding both current values, so the lambda need only set what differs;
     * for example, copy { nodeId = "b" } keeps clusterName.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RebootNodeRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var clusterName: String? = null
        public var nodeId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RebootNodeRequest) : this() {
            this.clusterName = x.clusterName
            this.nodeId = x.nodeId
        }

        @PublishedApi
        internal fun build(): RebootNodeRequest = RebootNodeRequest(this)

        // Returns this builder without changes.
        internal fun correctErrors(): Builder = this
    }
}
