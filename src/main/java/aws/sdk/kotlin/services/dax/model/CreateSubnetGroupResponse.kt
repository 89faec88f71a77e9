/*
 * Holds the optional SubnetGroup of a create-subnet-group response, built through a nested
 * Builder; its equality, hashing and text form depend only on that property.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the CreateSubnetGroup operation. */
class CreateSubnetGroupResponse private constructor(builder: Builder) {
    /**
     * Null when the builder left it unset; the example reads it only through safe calls.
     */
    public val subnetGroup: SubnetGroup? = builder.subnetGroup

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateSubnetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSubnetGroupResponse(")
        append("subnetGroup=$subnetGroup")
        append(")")
    }

    /**
     * A null group hashes to 0; otherwise the group's own hash is returned as it is.
     */
    override fun hashCode(): Int = subnetGroup?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CreateSubnetGroupResponse
        if (subnetGroup != other.subnetGroup) return false
        return true
    }

    /**
     * An empty block yields a separate response that equals this one and shares its SubnetGroup.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateSubnetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var subnetGroup: SubnetGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSubnetGroupResponse) : this() {
            this.subnetGroup = x.subnetGroup
        }

        @PublishedApi
        internal fun build(): CreateSubnetGroupResponse = CreateSubnetGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
