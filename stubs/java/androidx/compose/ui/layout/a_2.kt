// Stand-in for androidx.compose.ui.layout.LayoutIdKt under its minified name a_2.
package androidx.compose.ui.layout

object a_2 {
    /** The layoutId of a measurable, or null when it has none. */
    @JvmStatic
    fun a(measurable: Measurable): Any? = measurable.layoutId
}
