package app.text

import android.content.Context
import androidx.annotation.StringRes

/** The app's strings, for code that has no Context at hand. */
class TextResources(private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
}
