/*
 * Holds the fifteen settings of a create-cluster request as read-only nullable properties, filled
 * through a nested Builder. Callers write CreateClusterRequest { ... } or request.copy { ... };
 * both run a block on a Builder and call build, which hands the builder to the private
 * constructor. No property is checked or given a default here, so a request without clusterName or
 * nodeType is built without complaint. toString, hashCode and equals walk the same fifteen
 * properties, and these must stay in step with the Builder and its copying constructor.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the CreateCluster operation. */
class CreateClusterRequest private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction; list properties share the
     * builder's list instances rather than copies.
     */
    public val availabilityZones: List<String>? = builder.availabilityZones
    public val clusterEndpointEncryptionType: ClusterEndpointEncryptionType? = builder.clusterEndpointEncryptionType
    public val clusterName: String? = builder.clusterName
    public val description: String? = builder.description
    public val iamRoleArn: String? = builder.iamRoleArn
    public val networkType: NetworkType? = builder.networkType
    public val nodeType: String? = builder.nodeType
    public val notificationTopicArn: String? = builder.notificationTopicArn
    public val parameterGroupName: String? = builder.parameterGroupName
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    /**
     * A nullable Int with no range check; null leaves it unset in the request.
     */
    public val replicationFactor: Int? = builder.replicationFactor
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val sseSpecification: SseSpecification? = builder.sseSpecification
    public val subnetGroupName: String? = builder.subnetGroupName
    public val tags: List<Tag>? = builder.tags

    companion object {
        /**
         * The block runs on a fresh Builder, so any property it does not set stays null; the
         * example's request, for instance, leaves availabilityZones and tags null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): CreateClusterRequest = Builder().apply(block).build()
    }

    /**
     * Prints all fifteen properties in order, with nulls shown as null, so the role ARN and tags
     * appear in the output exactly as given.
     */
    override fun toString(): String = buildString {
        append("CreateClusterRequest(")
        append("availabilityZones=$availabilityZones,")
        append("clusterEndpointEncryptionType=$clusterEndpointEncryptionType,")
        append("clusterName=$clusterName,")
        append("description=$description,")
        append("iamRoleArn=$iamRoleArn,")
        append("networkType=$networkType,")
        append("nodeType=$nodeType,")
        append("notificationTopicArn=$notificationTopicArn,")
        append("parameterGroupName=$parameterGroupName,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("replicationFactor=$replicationFactor,")
        append("securityGroupIds=$securityGroupIds,")
        append("sseSpecification=$sseSpecification,")
        append("subnetGroupName=$subnetGroupName,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Uses the same 31-multiplier fold as the other models; if only replicationFactor = 2 is set,
     * the hash is 2 after its line and 2 * 31^4 = 1847042 after the four later lines.
     */
    override fun hashCode(): Int {
        var result = availabilityZones?.hashCode() ?: 0
        result = 31 * result + (clusterEndpointEncryptionType?.hashCode() ?: 0)
        result = 31 * result + (clusterName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (notificationTopicArn?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (replicationFactor?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (sseSpecification?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast, so a subclass instance never equals a
        // CreateClusterRequest.
        if (javaClass != other?.javaClass) return false
        other as CreateClusterRequest
        // Lists compare element by element in order, so the same zones listed in a different order
        // make two requests unequal.
        if (availabilityZones != other.availabilityZones) return false
        if (clusterEndpointEncryptionType != other.clusterEndpointEncryptionType) return false
        if (clusterName != other.clusterName) return false
        if (description != other.description) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (networkType != other.networkType) return false
        if (nodeType != other.nodeType) return false
        if (notificationTopicArn != other.notificationTopicArn) return false
        if (parameterGroupName != other.parameterGroupName) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (replicationFactor != other.replicationFactor) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (sseSpecification != other.sseSpecification) return false
        if (subnetGroupName != other.subnetGroupName) return false
        if (tags != other.tags) return false
        return true
    }

    /**
     * Builds a new request from this one plus the block's changes; for example, copy { clusterName
     * = "other" } keeps every other setting.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        // Every property starts null and stays settable until build; one Builder can produce
        // several requests.
        public var availabilityZones: List<String>? = null
        public var clusterEndpointEncryptionType: ClusterEndpointEncryptionType? = null
        public var clusterName: String? = null
        public var description: String? = null
        public var iamRoleArn: String? = null
        public var networkType: NetworkType? = null
        public var nodeType: String? = null
        public var notificationTopicArn: String? = null
        public var parameterGroupName: String? = null
        public var preferredMaintenanceWindow: String? = null
        public var replicationFactor: Int? = null
        public var securityGroupIds: List<String>? = null
        public var sseSpecification: SseSpecification? = null
        public var subnetGroupName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Used by copy; it must assign every property, or copy would reset the missing one to
        // null.
        @PublishedApi
        internal constructor(x: CreateClusterRequest) : this() {
            this.availabilityZones = x.availabilityZones
            this.clusterEndpointEncryptionType = x.clusterEndpointEncryptionType
            this.clusterName = x.clusterName
            this.description = x.description
            this.iamRoleArn = x.iamRoleArn
            this.networkType = x.networkType
            this.nodeType = x.nodeType
            this.notificationTopicArn = x.notificationTopicArn
            this.parameterGroupName = x.parameterGroupName
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.replicationFactor = x.replicationFactor
            this.securityGroupIds = x.securityGroupIds
            this.sseSpecification = x.sseSpecification
            this.subnetGroupName = x.subnetGroupName
            this.tags = x.tags
        }

        // Hands the builder itself to the private constructor.
        @PublishedApi
        internal fun build(): CreateClusterRequest = CreateClusterRequest(this)

        // Returns the builder as it is, without defaults or validation.
        internal fun correctErrors(): Builder = this
    }
}
