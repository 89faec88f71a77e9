/*
 * Records a security group identifier with a status, both nullable strings. invoke and copy each
 * apply a lambda to a Builder and call build, and the status stays a plain String rather than an
 * enum.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A security group of a cluster, with its status. */
class SecurityGroupMembership private constructor(builder: Builder) {
    public val securityGroupIdentifier: String? = builder.securityGroupIdentifier
    public val status: String? = builder.status

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SecurityGroupMembership = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SecurityGroupMembership(")
        append("securityGroupIdentifier=$securityGroupIdentifier,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is 31*identifierHash+statusHash with nulls as 0, so both fields affect it in a
        // fixed order.
        var result = securityGroupIdentifier?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently typed argument fails this check, so the cast below cannot throw.
        if (javaClass != other?.javaClass) return false

        other as SecurityGroupMembership

        if (securityGroupIdentifier != other.securityGroupIdentifier) return false
        if (status != other.status) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SecurityGroupMembership = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var securityGroupIdentifier: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields from an existing instance; copy uses it so that unchanged values
        // carry over.
        @PublishedApi
        internal constructor(x: SecurityGroupMembership) : this() {
            this.securityGroupIdentifier = x.securityGroupIdentifier
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): SecurityGroupMembership = SecurityGroupMembership(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
