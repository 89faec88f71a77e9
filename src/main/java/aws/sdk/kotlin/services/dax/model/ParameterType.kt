/*
 * Maps wire strings to two constants. fromValue matches exactly, so "default" or any unknown
 * string throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.dax.model

enum class ParameterType(val value: String) {
    DEFAULT("DEFAULT"),
    NODE_TYPE_SPECIFIC("NODE_TYPE_SPECIFIC");

    companion object {
        fun fromValue(value: String): ParameterType = entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown ParameterType value: $value")
    }
}
