// Stand-in for Material's TextDrawableHelper under its minified name H6.c_2: m(typeface) takes a
// newly loaded font (true when it differs from the one in use), i(dirty) marks the text width for
// remeasuring and asks the owner to redraw.
package H6

import android.graphics.Typeface

open class c_2(@JvmField val onTextSizeChange: () -> Unit) {
    var typeface: Typeface? = null
    var textWidthDirty = true

    fun m(newTypeface: Typeface): Boolean {
        if (newTypeface == typeface) return false
        typeface = newTypeface
        return true
    }

    fun i(widthKnown: Boolean) {
        textWidthDirty = !widthKnown
        onTextSizeChange()
    }
}
