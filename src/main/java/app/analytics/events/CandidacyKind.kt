package app.analytics.events

/** How a candidacy came about (Candidacy.kind). */
enum class CandidacyKind(val rawValue: String) {
    APPLIED("applied"),
    SCOUTED("scouted"),
    PREMIUM_SCOUTED("premium_scouted"),
}
