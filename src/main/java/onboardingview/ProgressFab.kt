package onboardingview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** A floating action button that shows a running request: dimmed and not clickable meanwhile. */
class ProgressFab(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs) {
    var progress: Boolean = false
        set(value) {
            field = value
            isClickable = !value
            alpha = if (value) 0.5f else 1f
        }
}
