/*
 * Builds a plain light grey view with a minimum height of 96 dp and no attributes, so every
 * placeholder row looks the same.
 */
package appliedmodels

import android.content.Context
import android.graphics.Color
import android.view.View
import profileitems.ProgrammaticModel

/** A grey placeholder row shown while the applied projects load. */
class SkeletonModel_ : ProgrammaticModel<View>() {
    override fun id(key: CharSequence?): SkeletonModel_ = apply { super.id(key) }

    override fun createView(context: Context) = View(context).apply {
        setBackgroundColor(Color.LTGRAY)
        // 96 dp is converted to pixels. At density 2.0 this gives 192 px, and toInt drops any
        // fraction.
        minimumHeight = (96 * context.resources.displayMetrics.density).toInt()
    }

    override fun attributes(): List<Any?> = emptyList()
}
