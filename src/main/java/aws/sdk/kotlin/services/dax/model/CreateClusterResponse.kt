/*
 * Holds the optional Cluster of a create-cluster response. The companion invoke and copy fill a
 * nested Builder and build it, and equals and hashCode depend only on that one property.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the CreateCluster operation. */
class CreateClusterResponse private constructor(builder: Builder) {
    public val cluster: Cluster? = builder.cluster

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateClusterResponse(")
        append("cluster=$cluster")
        append(")")
    }

    /**
     * A missing cluster hashes to 0, and two responses are equal exactly when Cluster.equals finds
     * their clusters equal.
     */
    override fun hashCode(): Int = cluster?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CreateClusterResponse
        if (cluster != other.cluster) return false
        return true
    }

    /**
     * copy with an empty block gives a new response that holds the same Cluster instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var cluster: Cluster? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateClusterResponse) : this() {
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): CreateClusterResponse = CreateClusterResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
