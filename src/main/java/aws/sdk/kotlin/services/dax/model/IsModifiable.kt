/*
 * Maps the strings TRUE, FALSE and CONDITIONAL to enum constants. fromValue matches
 * case-sensitively and throws IllegalArgumentException for anything else, such as "true".
 */
package aws.sdk.kotlin.services.dax.model

enum class IsModifiable(val value: String) {
    TRUE("TRUE"),
    FALSE("FALSE"),
    CONDITIONAL("CONDITIONAL");

    companion object {
        fun fromValue(value: String): IsModifiable = entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown IsModifiable value: $value")
    }
}
