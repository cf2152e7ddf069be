/*
 * Maps EmploymentType's raw strings to constants, with UNKNOWN__ catching any string the app does
 * not list.
 */
package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum EmploymentType: how a work experience was employed. */
enum class EmploymentType(val rawValue: String) {
    FULL_TIME("FULL_TIME"),
    PART_TIME("PART_TIME"),
    CONTRACT("CONTRACT"),
    TEMPORARY("TEMPORARY"),
    FREELANCE("FREELANCE"),
    INTERN("INTERN"),
    SIDE_JOB("SIDE_JOB"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type holds the eight constants other than UNKNOWN__.
         */
        @JvmField
        val type = EnumTypeRef("EmploymentType", entries.filter { it.rawValue != "UNKNOWN__" }.map { it.rawValue })

        /**
         * Matching is exact and case-sensitive, so "full_time" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): EmploymentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
