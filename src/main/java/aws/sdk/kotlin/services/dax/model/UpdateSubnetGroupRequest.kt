/*
 * Carries the inputs for updating a subnet group: an optional description, an optional name and an
 * optional list of subnet IDs, all nullable. A mutable Builder collects the values, and build
 * passes it to the private constructor, which reads each field once into read-only properties.
 * equals, hashCode and toString all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSubnetGroupRequest private constructor(builder: Builder) {
    /**
     * A description of the subnet group.
     */
    public val description: String? = builder.description
    /**
     * The name of the subnet group.
     */
    public val subnetGroupName: String? = builder.subnetGroupName
    /**
     * A list of subnet IDs in the subnet group.
     */
    public val subnetIds: List<String>? = builder.subnetIds

    companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateSubnetGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSubnetGroupRequest(")
        append("description=$description,")
        append("subnetGroupName=$subnetGroupName,")
        append("subnetIds=$subnetIds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        // Combines the three hashes with the multiplier 31, and a null field counts as 0. For
        // example, a null description, a name hash h and null subnetIds give 31 * h.
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateSubnetGroupRequest

        if (description != other.description) return false
        if (subnetGroupName != other.subnetGroupName) return false
        if (subnetIds != other.subnetIds) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateSubnetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A description of the subnet group.
         */
        public var description: String? = null
        /**
         * The name of the subnet group.
         */
        public var subnetGroupName: String? = null
        /**
         * A list of subnet IDs in the subnet group.
         */
        public var subnetIds: List<String>? = null

        // @PublishedApi lets the public inline invoke and copy call these internal constructors
        // and build from inlined code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSubnetGroupRequest) : this() {
            this.description = x.description
            this.subnetGroupName = x.subnetGroupName
            this.subnetIds = x.subnetIds
        }

        @PublishedApi
        internal fun build(): UpdateSubnetGroupRequest = UpdateSubnetGroupRequest(this)

        // Returns the builder unchanged, and no field is adjusted or defaulted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
