package app.profile.occupation

/** Error handlers of the occupation type store; kind 3 reports a failed save to the screen. */
class OccupationErrorHandler(private val kind: Int, private val target: Any) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        check(kind == 3) { "OccupationErrorHandler kind $kind" }
        (target as OccupationTypeViewModel).sendEvent(UpdateError(error))
    }
}
