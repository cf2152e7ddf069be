package app.graphql.schema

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
        fun safeValueOf(rawValue: String): EmploymentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
