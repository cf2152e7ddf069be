// Stand-in for ConstraintLayout's constraint solver state (androidx.constraintlayout.core.state.State,
// not served here) under an invented name: the widgets of a layout by key, each with the measurable
// it is laid out with.
package constraints

class ConstraintState {

    class Widget(val key: String, val reference: Widget?) {
        var companionMeasurable: Any? = null
    }

    private val widgets = LinkedHashMap<String, Widget>()

    /** The widget registered under key, made on first use; reference is its helper reference, if any. */
    fun widget(key: String, reference: Widget? = null): Widget = widgets.getOrPut(key) { Widget(key, reference) }

    fun findWidget(key: String): Widget? = widgets[key]
}
