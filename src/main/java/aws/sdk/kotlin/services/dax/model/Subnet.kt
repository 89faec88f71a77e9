/*
 * Holds an availability zone and a subnet identifier, both nullable, built through a Builder
 * lambda. SubnetGroup compares its subnet lists through this class's equals.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A subnet of a subnet group. */
class Subnet private constructor(builder: Builder) {
    public val subnetAvailabilityZone: String? = builder.subnetAvailabilityZone
    public val subnetIdentifier: String? = builder.subnetIdentifier

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Subnet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Subnet(")
        append("subnetAvailabilityZone=$subnetAvailabilityZone,")
        append("subnetIdentifier=$subnetIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // The zone hash goes first as 31*zoneHash+idHash with null as 0; for example, a null zone
        // and an id hashing to 5 gives 5.
        var result = subnetAvailabilityZone?.hashCode() ?: 0
        result = 31 * result + (subnetIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast, so the comparisons below only ever see
        // a Subnet.
        if (javaClass != other?.javaClass) return false

        other as Subnet

        if (subnetAvailabilityZone != other.subnetAvailabilityZone) return false
        if (subnetIdentifier != other.subnetIdentifier) return false

        return true
    }

    /**
     * Builds a new Subnet from a builder seeded with both fields, then applies the lambda's
     * overrides.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Subnet = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var subnetAvailabilityZone: String? = null
        public var subnetIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Subnet) : this() {
            this.subnetAvailabilityZone = x.subnetAvailabilityZone
            this.subnetIdentifier = x.subnetIdentifier
        }

        @PublishedApi
        internal fun build(): Subnet = Subnet(this)

        // Returns the builder as is.
        internal fun correctErrors(): Builder = this
    }
}
