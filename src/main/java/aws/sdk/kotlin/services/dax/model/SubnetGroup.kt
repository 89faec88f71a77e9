/*
 * Describes a group of subnets with a description, a name, a VPC id and a nullable list of Subnet
 * values, all set through a Builder lambda. equals and hashCode include the list, so they rely on
 * List equality, which compares elements in order using Subnet.equals.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A named set of subnets for the nodes of a cluster. */
class SubnetGroup private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val subnetGroupName: String? = builder.subnetGroupName
    /**
     * This is the same List reference the builder held, with no copy, and an empty list and null
     * count as different values.
     */
    public val subnets: List<Subnet>? = builder.subnets
    public val vpcId: String? = builder.vpcId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SubnetGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SubnetGroup(")
        append("description=$description,")
        append("subnetGroupName=$subnetGroupName,")
        append("subnets=$subnets,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds four fields in declaration order with factor 31 and null as 0. With only vpcId set
        // to hash h the result is h, while with only description set it is h*31^3.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (subnets?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SubnetGroup

        if (description != other.description) return false
        if (subnetGroupName != other.subnetGroupName) return false
        if (subnets != other.subnets) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * Seeds a builder with all four fields before the lambda runs.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SubnetGroup = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var description: String? = null
        public var subnetGroupName: String? = null
        public var subnets: List<Subnet>? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SubnetGroup) : this() {
            this.description = x.description
            this.subnetGroupName = x.subnetGroupName
            this.subnets = x.subnets
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): SubnetGroup = SubnetGroup(this)

        internal fun correctErrors(): Builder = this
    }
}
