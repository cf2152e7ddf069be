package dispatch

import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import com.milarex.android.visit.profile.ui.occupationtype.ProfileOccupationTypeEditDialogFragment
import dialogbinding.OccupationTypeDialogBinding
import foreground.ForegroundUpdate
import futures.FutureCompleter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnables posted or submitted by the app; [kind] picks the body:
 * 0 runs a function for a future and completes the future with its result,
 * 3 applies a worker's foreground update for a future,
 * 12 pads the occupation type dialog by the system bar insets.
 */
class DispatchRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Runnable {

    constructor(cancelled: AtomicBoolean, completer: FutureCompleter, work: Function0<*>) :
        this(cancelled, completer, work, 0)

    override fun run() {
        when (kind) {
            0, 3 -> {
                // A future cancelled before the task starts skips the work.
                if ((first as AtomicBoolean).get()) return
                val completer = second as FutureCompleter
                try {
                    val result = if (kind == 3) {
                        (third as ForegroundUpdate).run()
                        null
                    } else {
                        (third as Function0<*>).invoke()
                    }
                    completer.set(result)
                } catch (error: Throwable) {
                    completer.setException(error)
                }
            }
            12 -> {
                val fragment = first as ProfileOccupationTypeEditDialogFragment
                // The dialog may be gone by the time the post runs.
                if (fragment.view == null) return
                val insets = second as Insets
                (third as OccupationTypeDialogBinding).root.updatePadding(
                    left = insets.left,
                    right = insets.right,
                    bottom = insets.bottom,
                )
            }
            else -> throw IllegalStateException("DispatchRunnable kind $kind")
        }
    }
}
