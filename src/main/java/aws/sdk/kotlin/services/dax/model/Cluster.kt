/*
 * Holds the attributes of one cluster as read-only nullable properties, all set through a nested
 * Builder. The companion invoke and copy both run a caller's block on a Builder and call build,
 * which passes the builder to the private constructor. toString, hashCode and equals each cover
 * the same nineteen properties in the same order. A new property therefore has to be added to the
 * class, the Builder, its copying constructor and all three methods together; otherwise copies and
 * comparisons will ignore it.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Contains all of the attributes of a specific DAX cluster. */
class Cluster private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction, so later changes to the
     * builder do not reach this object; list properties still share the builder's list instances.
     */
    public val activeNodes: Int? = builder.activeNodes
    public val clusterArn: String? = builder.clusterArn
    public val clusterDiscoveryEndpoint: Endpoint? = builder.clusterDiscoveryEndpoint
    public val clusterEndpointEncryptionType: ClusterEndpointEncryptionType? = builder.clusterEndpointEncryptionType
    public val clusterName: String? = builder.clusterName
    public val description: String? = builder.description
    public val iamRoleArn: String? = builder.iamRoleArn
    public val networkType: NetworkType? = builder.networkType
    public val nodeIdsToRemove: List<String>? = builder.nodeIdsToRemove
    public val nodeType: String? = builder.nodeType
    public val nodes: List<Node>? = builder.nodes
    public val notificationConfiguration: NotificationConfiguration? = builder.notificationConfiguration
    public val parameterGroup: ParameterGroupStatus? = builder.parameterGroup
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    public val sseDescription: SseDescription? = builder.sseDescription
    public val securityGroups: List<SecurityGroupMembership>? = builder.securityGroups
    public val status: String? = builder.status
    public val subnetGroup: String? = builder.subnetGroup
    public val totalNodes: Int? = builder.totalNodes

    companion object {
        /**
         * Lets callers write Cluster { clusterName = "c" }: the block configures a fresh Builder,
         * and the result of its build is returned.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Cluster = Builder().apply(block).build()
    }

    /**
     * Lists every property in declaration order with commas between them and absent values shown
     * as null, for example Cluster(activeNodes=2,clusterArn=null,...).
     */
    override fun toString(): String = buildString {
        append("Cluster(")
        append("activeNodes=$activeNodes,")
        append("clusterArn=$clusterArn,")
        append("clusterDiscoveryEndpoint=$clusterDiscoveryEndpoint,")
        append("clusterEndpointEncryptionType=$clusterEndpointEncryptionType,")
        append("clusterName=$clusterName,")
        append("description=$description,")
        append("iamRoleArn=$iamRoleArn,")
        append("networkType=$networkType,")
        append("nodeIdsToRemove=$nodeIdsToRemove,")
        append("nodeType=$nodeType,")
        append("nodes=$nodes,")
        append("notificationConfiguration=$notificationConfiguration,")
        append("parameterGroup=$parameterGroup,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("sseDescription=$sseDescription,")
        append("securityGroups=$securityGroups,")
        append("status=$status,")
        append("subnetGroup=$subnetGroup,")
        append("totalNodes=$totalNodes")
        append(")")
    }

    /**
     * Folds the nineteen property hashes with multiplier 31, counting null as 0 and wrapping on
     * Int overflow; with only activeNodes = 2 set, the result is 2 * 31^18 reduced to 32 bits.
     */
    override fun hashCode(): Int {
        var result = activeNodes?.hashCode() ?: 0
        result = 31 * result + (clusterArn?.hashCode() ?: 0)
        result = 31 * result + (clusterDiscoveryEndpoint?.hashCode() ?: 0)
        result = 31 * result + (clusterEndpointEncryptionType?.hashCode() ?: 0)
        result = 31 * result + (clusterName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (nodeIdsToRemove?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (nodes?.hashCode() ?: 0)
        result = 31 * result + (notificationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (parameterGroup?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (sseDescription?.hashCode() ?: 0)
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (subnetGroup?.hashCode() ?: 0)
        result = 31 * result + (totalNodes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other, or an object of any other class including a subclass, is unequal; after
        // this check the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as Cluster

        // Compares the same nineteen properties that hashCode hashes, so equal objects always get
        // equal hash codes.
        if (activeNodes != other.activeNodes) return false
        if (clusterArn != other.clusterArn) return false
        if (clusterDiscoveryEndpoint != other.clusterDiscoveryEndpoint) return false
        if (clusterEndpointEncryptionType != other.clusterEndpointEncryptionType) return false
        if (clusterName != other.clusterName) return false
        if (description != other.description) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (networkType != other.networkType) return false
        if (nodeIdsToRemove != other.nodeIdsToRemove) return false
        if (nodeType != other.nodeType) return false
        if (nodes != other.nodes) return false
        if (notificationConfiguration != other.notificationConfiguration) return false
        if (parameterGroup != other.parameterGroup) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (sseDescription != other.sseDescription) return false
        if (securityGroups != other.securityGroups) return false
        if (status != other.status) return false
        if (subnetGroup != other.subnetGroup) return false
        if (totalNodes != other.totalNodes) return false

        return true
    }

    /**
     * Starts a Builder preloaded from this object, applies the block and builds a new Cluster; for
     * example, copy { status = "deleting" } changes only status and reuses every other value by
     * reference.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Cluster = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        // Every builder property starts null and stays settable until build; because build only
        // reads the builder, one Builder can produce several clusters.
        public var activeNodes: Int? = null
        public var clusterArn: String? = null
        public var clusterDiscoveryEndpoint: Endpoint? = null
        public var clusterEndpointEncryptionType: ClusterEndpointEncryptionType? = null
        public var clusterName: String? = null
        public var description: String? = null
        public var iamRoleArn: String? = null
        public var networkType: NetworkType? = null
        public var nodeIdsToRemove: List<String>? = null
        public var nodeType: String? = null
        public var nodes: List<Node>? = null
        public var notificationConfiguration: NotificationConfiguration? = null
        public var parameterGroup: ParameterGroupStatus? = null
        public var preferredMaintenanceWindow: String? = null
        public var sseDescription: SseDescription? = null
        public var securityGroups: List<SecurityGroupMembership>? = null
        public var status: String? = null
        public var subnetGroup: String? = null
        public var totalNodes: Int? = null

        // PublishedApi keeps this internal constructor callable from the public inline invoke,
        // whose body is expanded in the caller's code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Cluster) : this() {
            this.activeNodes = x.activeNodes
            this.clusterArn = x.clusterArn
            this.clusterDiscoveryEndpoint = x.clusterDiscoveryEndpoint
            this.clusterEndpointEncryptionType = x.clusterEndpointEncryptionType
            this.clusterName = x.clusterName
            this.description = x.description
            this.iamRoleArn = x.iamRoleArn
            this.networkType = x.networkType
            this.nodeIdsToRemove = x.nodeIdsToRemove
            this.nodeType = x.nodeType
            this.nodes = x.nodes
            this.notificationConfiguration = x.notificationConfiguration
            this.parameterGroup = x.parameterGroup
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.sseDescription = x.sseDescription
            this.securityGroups = x.securityGroups
            this.status = x.status
            this.subnetGroup = x.subnetGroup
            this.totalNodes = x.totalNodes
        }

        // Passes the builder itself to the private constructor, which reads the current values.
        @PublishedApi
        internal fun build(): Cluster = Cluster(this)

        // Returns the builder unchanged; it neither fills defaults nor validates any property.
        internal fun correctErrors(): Builder = this
    }
}
