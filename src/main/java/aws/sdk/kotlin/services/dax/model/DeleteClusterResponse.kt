/*
 * Immutable wrapper for the optional Cluster returned by DeleteCluster. Instances come only from
 * Builder.build, reached through the companion invoke or through copy, which seeds a Builder with
 * this instance's cluster before the block runs. Equality and hashing delegate to the Cluster
 * value, so two responses match exactly when their clusters are equal or both null.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the DeleteCluster operation. */
class DeleteClusterResponse private constructor(builder: Builder) {
    public val cluster: Cluster? = builder.cluster

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeleteClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteClusterResponse(")
        append("cluster=$cluster")
        append(")")
    }

    /**
     * A null cluster hashes to 0, which keeps hashCode consistent with equals treating two nulls
     * as equal.
     */
    override fun hashCode(): Int = cluster?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeleteClusterResponse
        if (cluster != other.cluster) return false
        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var cluster: Cluster? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteClusterResponse) : this() {
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): DeleteClusterResponse = DeleteClusterResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
