package interest

import androidx.recyclerview.widget.DefaultItemAnimator

/** The interest lists' item animator; [animationDuration] sets every one of its durations. */
class InterestItemAnimator : DefaultItemAnimator() {
    var animationDuration: Long = 120L
        set(value) {
            field = value
            addDuration = value
            removeDuration = value
            moveDuration = value
            changeDuration = value
        }

    init {
        supportsChangeAnimations = false
    }
}
