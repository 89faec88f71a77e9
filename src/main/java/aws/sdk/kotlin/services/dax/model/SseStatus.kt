/*
 * Names four encryption states by wire string. fromValue needs an exact, case-sensitive match and
 * throws IllegalArgumentException otherwise.
 */
package aws.sdk.kotlin.services.dax.model

enum class SseStatus(val value: String) {
    ENABLING("ENABLING"),
    ENABLED("ENABLED"),
    DISABLING("DISABLING"),
    DISABLED("DISABLED");

    companion object {
        fun fromValue(value: String): SseStatus = entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown SseStatus value: $value")
    }
}
