/*
 * Routes one change event by kind, casting the argument to the type that kind expects and then
 * updating state, forwarding to callback, or both. Kinds 0 to 2 forward a nullable Int and then
 * set state to false. Kinds 3 and 5 store the incoming value and forward text read from it. Kinds
 * 4 and 6 build a new value from an entry's text, store it, and forward the entry. Any other kind
 * handles option items. An argument of the wrong type makes the cast throw ClassCastException.
 */
package app.datepicker

import Ag.m
import T.W_2
import W0.x_2
import app.error.IllegalStateError
import app.listing.ListingEntry
import app.option.OptionGroup
import app.option.OptionItem
import app.option.OptionValue
import app.store.StoreEntry

internal class DatePickerChangeHandler(
    val callback: Function1<Any?, Any?>,
    val state: W_2<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1, 2 -> {
                val v = p1 as Int?
                callback.invoke(v)
                // Runs after the callback, so the callback still sees the earlier state.
                state.value = false
                Unit
            }

            3 -> {
                val v = p1 as x_2
                state.value = v
                val text = v.a.r
                callback.invoke(text)
                Unit
            }

            4 -> {
                val v = p1 as StoreEntry
                val text = v.text
                val length = text.length
                // The text length is passed twice, so the text "May" gives m.m(3, 3).
                val newValue = x_2(4, m.m(length, length), text)
                state.value = newValue
                callback.invoke(v)
                Unit
            }

            5 -> {
                val v = p1 as x_2
                state.value = v
                val text = v.a.r
                callback.invoke(text)
                Unit
            }

            6 -> {
                val v = p1 as ListingEntry
                val text = v.text
                val length = text.length
                val newValue = x_2(4, m.m(length, length), text)
                state.value = newValue
                callback.invoke(v)
                Unit
            }

            else -> {
                val v = p1 as OptionItem
                // A group with no options is forwarded like a leaf. A non-empty group is kept in
                // state instead of being forwarded.
                if (v is OptionGroup) {
                    if (v.options.isEmpty()) {
                        callback.invoke(v)
                    } else {
                        state.value = v
                    }
                } else {
                    // An item that is neither an OptionGroup nor an OptionValue ends in
                    // IllegalStateError.
                    if (v !is OptionValue) {
                        throw IllegalStateError(false, 19)
                    }
                    callback.invoke(v)
                }
                Unit
            }
        }
    }
}
