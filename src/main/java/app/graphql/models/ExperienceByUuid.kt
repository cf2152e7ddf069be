package app.graphql.models

import app.graphql.schema.PrivacyStatus

/** The experience looked up by uuid; [node] is null when there is none. */
data class ExperienceByUuid(val node: Node?) {
    data class Node(
        val uuid: String,
        val companyName: String?,
        val position: String?,
        val occupationInfo: OccupationInfo?,
        val dates: Dates?,
        val description: String?,
        val privacyStatus: PrivacyStatus?,
    )

    data class OccupationInfo(val occupation: app.experience.share.OccupationType?)

    data class Dates(val range: Range?)

    /** [end] is null while the experience is ongoing. */
    data class Range(val start: Edge?, val end: Edge?)

    data class Edge(val yearMonth: YearMonth?)

    data class YearMonth(val year: Int, val month: Int)
}
