/*
 * Pairs each change type with its string; fromValue needs an exact, case-sensitive match and
 * throws IllegalArgumentException for any other string.
 */
package aws.sdk.kotlin.services.dax.model

enum class ChangeType(val value: String) {
    IMMEDIATE("IMMEDIATE"),
    REQUIRES_REBOOT("REQUIRES_REBOOT");

    companion object {
        fun fromValue(value: String): ChangeType = entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown ChangeType value: $value")
    }
}
