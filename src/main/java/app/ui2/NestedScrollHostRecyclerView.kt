/*
 * A list view that switches off its own nested scrolling and lets a NestedScrollableHostHelper see
 * every intercepted touch before the superclass decides whether to intercept.
 */
package app.ui2

import android.content.Context
import android.view.MotionEvent
import com.airbnb.epoxy.k_2
import nestedscroll.NestedScrollableHostHelper

public class NestedScrollHostRecyclerView(context: Context) : k_2(context) {

    /**
     * Created on first touch rather than at construction, because the helper takes this view.
     */
    private val nestedScrollableHostHelperLazy:Lazy<NestedScrollableHostHelper> = lazy{
        NestedScrollableHostHelper(this)
    }
    // disable the default nested scrolling
    init {
        isNestedScrollingEnabled = false
    }

    private val nestedScrollableHostHelper:NestedScrollableHostHelper by nestedScrollableHostHelperLazy


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        nestedScrollableHostHelper.interceptTouch(e)
        return super.onInterceptTouchEvent(e)
    }
}
