/*
 * Lists three source kinds by wire string. fromValue searches entries for an exact match and
 * throws IllegalArgumentException on anything else.
 */
package aws.sdk.kotlin.services.dax.model

enum class SourceType(val value: String) {
    CLUSTER("CLUSTER"),
    PARAMETER_GROUP("PARAMETER_GROUP"),
    SUBNET_GROUP("SUBNET_GROUP");

    companion object {
        fun fromValue(value: String): SourceType = entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown SourceType value: $value")
    }
}
