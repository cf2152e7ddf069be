// Stand-in for material's internal ThemeEnforcement and ViewUtils calls under the minified name
// H6.o_2: i(...) obtains the tinted styled attributes (t is the TypedArray, u() recycles it);
// d(view, listener) is ViewUtils.doOnApplyWindowInsets: the listener gets every inset dispatch
// with the view's padding reset to what it was when d was called, and insets are requested once
// the view is attached.
package H6

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.internal.ThemeEnforcement
import insets.InsetsListener
import insets.InsetsSnapshot

object o_2 {
    class Attributes(@JvmField val t: TypedArray) {
        fun u() = t.recycle()
    }

    @JvmStatic
    fun i(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int): Attributes =
        Attributes(
            ThemeEnforcement.obtainTintedStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes)
                .wrappedTypeArray
        )

    @JvmStatic
    fun d(view: View, listener: InsetsListener) {
        val start = view.paddingStart
        val top = view.paddingTop
        val end = view.paddingEnd
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPaddingRelative(start, top, end, bottom)
            listener.onApplyWindowInsets(v, InsetsSnapshot(insets)).compat
        }
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    ViewCompat.requestApplyInsets(v)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }
}
