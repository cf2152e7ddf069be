package app.graphql.schema

import app.graphql.api.EnumTypeRef

/**
 * The GraphQL enum OccupationType: the occupation categories a profile can select. The server
 * sends them as a tree (parent categories with their child types); value is the raw name.
 */
enum class OccupationType2(val rawValue: String) {
    ENGINEER("ENGINEER"),
    ENGINEER_SERVER_SIDE("ENGINEER_SERVER_SIDE"),
    ENGINEER_FRONTEND("ENGINEER_FRONTEND"),
    ENGINEER_MOBILE("ENGINEER_MOBILE"),
    ENGINEER_INFRASTRUCTURE("ENGINEER_INFRASTRUCTURE"),
    DESIGNER("DESIGNER"),
    DESIGNER_UI_UX("DESIGNER_UI_UX"),
    DESIGNER_GRAPHIC("DESIGNER_GRAPHIC"),
    PRODUCT_MANAGER("PRODUCT_MANAGER"),
    SALES("SALES"),
    MARKETING("MARKETING"),
    CORPORATE("CORPORATE"),
    OTHERS("OTHERS"),
    UNKNOWN__("UNKNOWN__");

    val value: String
        get() = rawValue

    companion object {
        @JvmField
        val type = EnumTypeRef("OccupationTypeName", entries.filter { it.rawValue != "UNKNOWN__" }.map { it.rawValue })

        fun safeValueOf(rawValue: String): OccupationType2 =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
