/*
 * Immutable result of DeleteParameterGroup, holding an optional deletionMessage string. The
 * Builder gathers the value, and build hands the Builder to the private constructor, which reads
 * it once. Later edits to the Builder therefore do not reach a response that is already built.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the DeleteParameterGroup operation. */
class DeleteParameterGroupResponse private constructor(builder: Builder) {
    public val deletionMessage: String? = builder.deletionMessage

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeleteParameterGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteParameterGroupResponse(")
        append("deletionMessage=$deletionMessage")
        append(")")
    }

    override fun hashCode(): Int = deletionMessage?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass also returns false for a null other, since other?.javaClass is then
        // null.
        if (javaClass != other?.javaClass) return false
        other as DeleteParameterGroupResponse
        if (deletionMessage != other.deletionMessage) return false
        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteParameterGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var deletionMessage: String? = null

        @PublishedApi
        internal constructor()

        // Used by copy to start from this response's message.
        @PublishedApi
        internal constructor(x: DeleteParameterGroupResponse) : this() {
            this.deletionMessage = x.deletionMessage
        }

        @PublishedApi
        internal fun build(): DeleteParameterGroupResponse = DeleteParameterGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
