/*
 * Immutable request carrying the optional parameterGroupName for DeleteParameterGroup. The private
 * constructor forces construction through Builder.build, which both the companion invoke and copy
 * reach after applying a caller block. toString, hashCode and equals each read only
 * parameterGroupName.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the DeleteParameterGroup operation. */
class DeleteParameterGroupRequest private constructor(builder: Builder) {
    public val parameterGroupName: String? = builder.parameterGroupName

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeleteParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteParameterGroupRequest(")
        append("parameterGroupName=$parameterGroupName")
        append(")")
    }

    override fun hashCode(): Int = parameterGroupName?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeleteParameterGroupRequest
        if (parameterGroupName != other.parameterGroupName) return false
        return true
    }

    /**
     * Starts a Builder holding this request's name, lets the block overwrite it, and builds a new
     * object; this request is not changed because its property is a val.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var parameterGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteParameterGroupRequest) : this() {
            this.parameterGroupName = x.parameterGroupName
        }

        @PublishedApi
        internal fun build(): DeleteParameterGroupRequest = DeleteParameterGroupRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
