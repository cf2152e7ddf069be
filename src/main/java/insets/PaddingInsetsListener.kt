package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Keeps a view's bottom padding at its own padding plus the system bars (kind 1) or the navigation bar (kind 2). */
class PaddingInsetsListener(private val view: View, private val bottomPadding: Int, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Kind 1 keeps the padding above every system bar (the company tabs), kind 2 above the
        // navigation bar.
        val type = when (kind) {
            1 -> WindowInsetsCompat.Type.systemBars()
            2 -> WindowInsetsCompat.Type.navigationBars()
            else -> throw IllegalStateException("PaddingInsetsListener kind $kind")
        }
        val navigationBar = insets.getInsets(type).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding + navigationBar)
        return insets
    }
}
