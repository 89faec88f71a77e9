/*
 * Pairs a nullable parameter name with a nullable value. Instances come only from invoke or copy,
 * each of which runs a lambda on a Builder and then calls build, and the pair compares and hashes
 * by both fields.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A parameter name and the value to set it to. */
class ParameterNameValue private constructor(builder: Builder) {
    public val parameterName: String? = builder.parameterName
    public val parameterValue: String? = builder.parameterValue

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterNameValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterNameValue(")
        append("parameterName=$parameterName,")
        append("parameterValue=$parameterValue")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the two fields as 31*nameHash+valueHash with null as 0, so a pair with both fields
        // null hashes to 0 and equals any other all-null pair.
        var result = parameterName?.hashCode() ?: 0
        result = 31 * result + (parameterValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParameterNameValue

        if (parameterName != other.parameterName) return false
        if (parameterValue != other.parameterValue) return false

        return true
    }

    /**
     * Seeds a builder from this instance, so the default empty lambda yields an equal but distinct
     * object.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ParameterNameValue = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var parameterName: String? = null
        public var parameterValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParameterNameValue) : this() {
            this.parameterName = x.parameterName
            this.parameterValue = x.parameterValue
        }

        @PublishedApi
        internal fun build(): ParameterNameValue = ParameterNameValue(this)

        internal fun correctErrors(): Builder = this
    }
}
