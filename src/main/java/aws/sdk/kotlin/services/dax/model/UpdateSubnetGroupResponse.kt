/*
 * Holds the result of updating a subnet group as an immutable value with one optional subnetGroup
 * field. Callers fill a Builder through the companion invoke or through copy, and build passes the
 * builder to the private constructor, which reads the field once.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSubnetGroupResponse private constructor(builder: Builder) {
    /**
     * A subnet group.
     */
    public val subnetGroup: SubnetGroup? = builder.subnetGroup

    companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateSubnetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSubnetGroupResponse(")
        append("subnetGroup=$subnetGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = subnetGroup?.hashCode() ?: 0
        // With a null subnetGroup the hash is 0, which matches equals, since equals treats two
        // null fields as equal.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateSubnetGroupResponse

        if (subnetGroup != other.subnetGroup) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateSubnetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A subnet group.
         */
        public var subnetGroup: SubnetGroup? = null
        /**
         * A subnet group.
         */
        public fun subnetGroup(block: SubnetGroup.Builder.() -> Unit) {
            // Replaces any value set earlier with a SubnetGroup built from the given block.
            this.subnetGroup = SubnetGroup(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSubnetGroupResponse) : this() {
            // Takes over the current field value, so copy starts from what this instance holds.
            this.subnetGroup = x.subnetGroup
        }

        @PublishedApi
        internal fun build(): UpdateSubnetGroupResponse = UpdateSubnetGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
