package app.graphql.schema

import app.graphql.api.EnumTypeRef

/**
 * The GraphQL enum PrivacyStatus: who may see a profile item. The two unspecified values have no
 * audience of their own.
 */
enum class PrivacyStatus(val value: String) {
    ONLY_HR("ONLY_HR"),
    FRIENDS("FRIENDS"),
    FRIENDS_OF_FRIENDS("FRIENDS_OF_FRIENDS"),
    MILAREX_USERS("MILAREX_USERS"),
    EVERYONE("EVERYONE"),
    UNAVAILABLE__UNSPECIFIED("UNAVAILABLE__UNSPECIFIED"),
    PRIVACY_STATUS_UNKNOWN("PRIVACY_STATUS_UNKNOWN");

    /** The schema's name of the value, as generated operations write it. */
    val rawValue: String get() = value

    companion object {
        @JvmField
        val type = EnumTypeRef("PrivacyStatus", entries.filter { it != PRIVACY_STATUS_UNKNOWN }.map { it.value })

        @JvmField
        val privacyStatusType = type

        @JvmField
        val statusType = type

        @JvmField
        val enumType = type

        fun safeValueOf(value: String): PrivacyStatus =
            entries.find { it.value == value } ?: PRIVACY_STATUS_UNKNOWN
    }
}
