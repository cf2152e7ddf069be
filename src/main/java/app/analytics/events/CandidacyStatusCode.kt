/*
 * Each constant keeps as its rawValue the lowercase text the column stores.
 */
package app.analytics.events

/** Where a candidacy stands (Candidacy.statusCode). */
enum class CandidacyStatusCode(val rawValue: String) {
    APPLIED("applied"),
    READ("read"),
    INTERVIEW("interview"),
    HIRED("hired"),
    REJECTED("rejected"),
    CLOSED("closed"),
}
