package delegate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in a view model of [owner], so its value survives the owner's recreation; it
 * reads [initial] until first set.
 */
class StateDelegate<T>(private val owner: ViewModelStoreOwner, private val initial: T) : ReadWriteProperty<Any?, T> {
    class Values : ViewModel() {
        val map = HashMap<String, Any?>()
    }

    private val values by lazy { ViewModelProvider(owner)[Values::class.java].map }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        if (property.name in values) values[property.name] as T else initial

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        values[property.name] = value
    }
}
