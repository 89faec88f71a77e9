/*
 * Carries a subnet group name, an optional description and a list of subnet ids for a
 * create-subnet-group call, built through a nested Builder via invoke or copy. The three
 * properties are read from the builder at construction and never validated. equals, hashCode and
 * toString all cover exactly these three properties.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the CreateSubnetGroup operation. */
class CreateSubnetGroupRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val subnetGroupName: String? = builder.subnetGroupName
    /**
     * Holds the builder's list instance itself, so a mutable list changed after build also changes
     * this request.
     */
    public val subnetIds: List<String>? = builder.subnetIds

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateSubnetGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSubnetGroupRequest(")
        append("description=$description,")
        append("subnetGroupName=$subnetGroupName,")
        append("subnetIds=$subnetIds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        // Uses List.hashCode, which depends on element order, so the same ids in a different order
        // usually hash differently.
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CreateSubnetGroupRequest
        if (description != other.description) return false
        if (subnetGroupName != other.subnetGroupName) return false
        // Lists compare element by element in order, and an empty list is not equal to null.
        if (subnetIds != other.subnetIds) return false
        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateSubnetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var description: String? = null
        public var subnetGroupName: String? = null
        public var subnetIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSubnetGroupRequest) : this() {
            this.description = x.description
            this.subnetGroupName = x.subnetGroupName
            this.subnetIds = x.subnetIds
        }

        @PublishedApi
        internal fun build(): CreateSubnetGroupRequest = CreateSubnetGroupRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
