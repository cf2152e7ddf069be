package app.preference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * One key of a SharedPreferences file, read and written through the given functions, and
 * observable as LiveData: observers see every change of the key, whoever writes it.
 */
class PreferenceValue<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val getter: (SharedPreferences, String) -> T,
    private val setter: (SharedPreferences.Editor, String, T) -> Unit,
) : LiveData<T>(getter(prefs, key)) {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key || changed == null) postOrSet(get())
    }


    fun get(): T = getter(prefs, key)

    fun set(newValue: T) {
        val editor = prefs.edit()
        setter(editor, key, newValue)
        editor.apply()
        postOrSet(newValue)
    }

    override fun getValue(): T? = get()

    override fun onActive() {
        prefs.registerOnSharedPreferenceChangeListener(listener)
        postOrSet(get())
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun postOrSet(newValue: T) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) value = newValue
        else postValue(newValue)
    }
}
