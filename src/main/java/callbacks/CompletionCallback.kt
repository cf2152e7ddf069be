package callbacks

import app.profile.occupation.OccupationTypeUpdated
import app.profile.occupation.OccupationTypeViewModel
import io.reactivex.rxjava3.functions.Action

/** Completion callbacks of streams; kind 12 tells the occupation type screen its choice was saved. */
class CompletionCallback(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        check(kind == 12) { "CompletionCallback kind $kind" }
        (target as OccupationTypeViewModel).sendEvent(OccupationTypeUpdated)
    }
}
