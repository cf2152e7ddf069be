/*
 * Delegates a fragment property to the fragment's arguments bundle, keyed by the property's name,
 * so the value lives with the arguments. A read falls back to default when there is no bundle or
 * no such key. A write creates the bundle if needed, and writing null removes the key, so the next
 * read returns default again.
 */
package common

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the fragment's arguments under its own name, so it survives recreation;
 * [default] until it is first set.
 */
class FragmentArgument<T>(
    private val fragment: Fragment,
    private val default: T,
) : ReadWriteProperty<Any?, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val arguments = fragment.arguments ?: return default
        return if (arguments.containsKey(property.name)) arguments.get(property.name) as T else default
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        // Only Boolean, Int, Long and String can be stored; any other type, such as a Float,
        // throws.
        when (value) {
            null -> arguments.remove(property.name)
            is Boolean -> arguments.putBoolean(property.name, value)
            is Int -> arguments.putInt(property.name, value)
            is Long -> arguments.putLong(property.name, value)
            is String -> arguments.putString(property.name, value)
            else -> throw IllegalArgumentException("Unsupported argument type for ${property.name}")
        }
    }
}
