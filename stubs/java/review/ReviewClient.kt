// Stand-in for com.google.android.play.core.review.ReviewManager (Play review is not served): asks
// the review service for a review flow; with no Play Store reachable no flow is ever shown.
package review

class ReviewClient(@JvmField val service: ReviewService) {
    /** Whether a review flow can be launched. */
    fun canRequestReview(): Boolean = service.isAvailable
}
