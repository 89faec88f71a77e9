/*
 * Collects seven nullable settings for a cluster update: six strings and one list of security
 * group id strings. Values come only through a Builder, either fresh via invoke or seeded from an
 * existing request via copy, and build passes the builder to the private constructor, which reads
 * every field once. No field is checked here, so a request without clusterName still builds.
 * equals, hashCode and toString all walk the seven fields in the same order.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the UpdateCluster operation. */
class UpdateClusterRequest private constructor(builder: Builder) {
    public val clusterName: String? = builder.clusterName
    public val description: String? = builder.description
    public val notificationTopicArn: String? = builder.notificationTopicArn
    public val notificationTopicStatus: String? = builder.notificationTopicStatus
    public val parameterGroupName: String? = builder.parameterGroupName
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    /**
     * Holds the builder's List reference itself. Order matters for equality, since List equality
     * compares elements position by position.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateClusterRequest(")
        append("clusterName=$clusterName,")
        append("description=$description,")
        append("notificationTopicArn=$notificationTopicArn,")
        append("notificationTopicStatus=$notificationTopicStatus,")
        append("parameterGroupName=$parameterGroupName,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("securityGroupIds=$securityGroupIds")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds seven fields with factor 31 and null as 0. With only clusterName set, hashing to
        // h, the result is h*31^6; with only securityGroupIds set, it is that list's hash.
        var result = clusterName?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (notificationTopicArn?.hashCode() ?: 0)
        result = 31 * result + (notificationTopicStatus?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or another class returns false before the cast, so the field checks only ever see
        // an UpdateClusterRequest.
        if (javaClass != other?.javaClass) return false
        other as UpdateClusterRequest
        if (clusterName != other.clusterName) return false
        if (description != other.description) return false
        if (notificationTopicArn != other.notificationTopicArn) return false
        if (notificationTopicStatus != other.notificationTopicStatus) return false
        if (parameterGroupName != other.parameterGroupName) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (securityGroupIds != other.securityGroupIds) return false
        return true
    }

    /**
     * Starts from all seven current values, so copy { description = "x" } changes one field and
     * keeps the other six.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var clusterName: String? = null
        public var description: String? = null
        public var notificationTopicArn: String? = null
        public var notificationTopicStatus: String? = null
        public var parameterGroupName: String? = null
        public var preferredMaintenanceWindow: String? = null
        public var securityGroupIds: List<String>? = null

        @PublishedApi
        internal constructor()

        // Copies each field from the source, including the list reference, for use by copy.
        @PublishedApi
        internal constructor(x: UpdateClusterRequest) : this() {
            this.clusterName = x.clusterName
            this.description = x.description
            this.notificationTopicArn = x.notificationTopicArn
            this.notificationTopicStatus = x.notificationTopicStatus
            this.parameterGroupName = x.parameterGroupName
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.securityGroupIds = x.securityGroupIds
        }

        @PublishedApi
        internal fun build(): UpdateClusterRequest = UpdateClusterRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
