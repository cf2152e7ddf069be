package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum ExperienceType: the kind of a life-story experience. */
enum class ExperienceType(val rawValue: String) {
    WORK_EXPERIENCE("WORK_EXPERIENCE"),
    EDUCATION("EDUCATION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type = EnumTypeRef("ExperienceType", listOf("WORK_EXPERIENCE", "EDUCATION"))
    }
}
