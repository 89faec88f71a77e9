/*
 * Immutable holder for the single optional clusterName argument of the DeleteCluster operation.
 * Callers build it through the companion invoke, which runs a configuration block on a fresh
 * Builder and then calls build. copy does the same, but starts from an existing instance's values.
 * Equality, hashing and toString all depend on clusterName alone.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the DeleteCluster operation. */
class DeleteClusterRequest private constructor(builder: Builder) {
    public val clusterName: String? = builder.clusterName

    companion object {
        /**
         * Lets callers write DeleteClusterRequest { clusterName = "c1" }; a field the block leaves
         * unset stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): DeleteClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteClusterRequest(")
        append("clusterName=$clusterName")
        append(")")
    }

    override fun hashCode(): Int = clusterName?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeleteClusterRequest
        if (clusterName != other.clusterName) return false
        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var clusterName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteClusterRequest) : this() {
            this.clusterName = x.clusterName
        }

        @PublishedApi
        internal fun build(): DeleteClusterRequest = DeleteClusterRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
