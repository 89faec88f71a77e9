package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an individual setting that controls some aspect of DAX behavior.
 *
 * @param allowedValues A range of values within which the parameter can be set.
 * @param changeType The conditions under which changes to this parameter can be applied.
 * @param dataType The data type of the parameter.
 * @param description A description of the parameter
 * @param isModifiable Whether the parameter can be modified.
 * @param nodeTypeSpecificValues A list of node types, and specific parameter values for each node.
 * @param parameterName The name of the parameter.
 * @param parameterType Whether a parameter is a node-level parameter or a cluster-level parameter.
 * @param parameterValue The value for the parameter.
 * @param source How the parameter is defined.
 */
class Parameter private constructor(builder: Builder) {
    /**
     * Each value is taken from the builder once. nodeTypeSpecificValues keeps the same list
     * reference the builder held.
     */
    public val allowedValues: String? = builder.allowedValues
    public val changeType: ChangeType? = builder.changeType
    public val dataType: String? = builder.dataType
    public val description: String? = builder.description
    public val isModifiable: IsModifiable? = builder.isModifiable
    public val nodeTypeSpecificValues: List<NodeTypeSpecificValue>? = builder.nodeTypeSpecificValues
    public val parameterName: String? = builder.parameterName
    public val parameterType: ParameterType? = builder.parameterType
    public val parameterValue: String? = builder.parameterValue
    public val source: String? = builder.source

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Parameter = Builder().apply(block).build()
    }

    /**
     * Null fields appear as the text null, and fields are listed in declaration order.
     */
    override fun toString(): String = buildString {
        append("Parameter(")
        append("allowedValues=$allowedValues,")
        append("changeType=$changeType,")
        append("dataType=$dataType,")
        append("description=$description,")
        append("isModifiable=$isModifiable,")
        append("nodeTypeSpecificValues=$nodeTypeSpecificValues,")
        append("parameterName=$parameterName,")
        append("parameterType=$parameterType,")
        append("parameterValue=$parameterValue,")
        append("source=$source")
        append(")")
    }

    /**
     * Folds the ten fields in declaration order, counting null as 0. With only parameterName set,
     * the result is hash(parameterName) * 31^3, because three more fields follow it. Keep this
     * field set in step with equals.
     */
    override fun hashCode(): Int {
        var result = allowedValues?.hashCode() ?: 0
        result = 31 * result + (changeType?.hashCode() ?: 0)
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (isModifiable?.hashCode() ?: 0)
        // A list's hash depends on element order, so reordered node values hash differently.
        result = 31 * result + (nodeTypeSpecificValues?.hashCode() ?: 0)
        result = 31 * result + (parameterName?.hashCode() ?: 0)
        result = 31 * result + (parameterType?.hashCode() ?: 0)
        result = 31 * result + (parameterValue?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Parameter

        if (allowedValues != other.allowedValues) return false
        if (changeType != other.changeType) return false
        if (dataType != other.dataType) return false
        if (description != other.description) return false
        if (isModifiable != other.isModifiable) return false
        // List equality compares elements pairwise in order.
        if (nodeTypeSpecificValues != other.nodeTypeSpecificValues) return false
        if (parameterName != other.parameterName) return false
        if (parameterType != other.parameterType) return false
        if (parameterValue != other.parameterValue) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Builder(this) starts from the current values, so the default empty block yields an equal
     * instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Parameter = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var allowedValues: String? = null
        public var changeType: ChangeType? = null
        public var dataType: String? = null
        public var description: String? = null
        public var isModifiable: IsModifiable? = null
        public var nodeTypeSpecificValues: List<NodeTypeSpecificValue>? = null
        public var parameterName: String? = null
        public var parameterType: ParameterType? = null
        public var parameterValue: String? = null
        public var source: String? = null

        // Internal but published, so the public inline invoke and copy can call it from caller
        // code. Outside the module, builders are reached only through those functions.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Parameter) : this() {
            this.allowedValues = x.allowedValues
            this.changeType = x.changeType
            this.dataType = x.dataType
            this.description = x.description
            this.isModifiable = x.isModifiable
            this.nodeTypeSpecificValues = x.nodeTypeSpecificValues
            this.parameterName = x.parameterName
            this.parameterType = x.parameterType
            this.parameterValue = x.parameterValue
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): Parameter = Parameter(this)

        // Makes no changes, so build() accepts every field left null.
        internal fun correctErrors(): Builder = this
    }
}
