/*
 * Pairs each endpoint encryption type with its string; fromValue needs an exact, case-sensitive
 * match and otherwise throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.dax.model

enum class ClusterEndpointEncryptionType(val value: String) {
    NONE("NONE"),
    TLS("TLS");

    companion object {
        fun fromValue(value: String): ClusterEndpointEncryptionType = entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown ClusterEndpointEncryptionType value: $value")
    }
}
