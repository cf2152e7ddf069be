// Stand-in for androidx.compose.ui.res.ColorResourceHelper under an invented name: the packed
// Compose Color of a color resource, resolved against the context's theme.
package resources

import android.content.Context
import androidx.compose.ui.graphics.Color

class ColorResolver private constructor() {
    fun resolve(context: Context, id: Int): Long = Color(context.resources.getColor(id, context.theme)).value.toLong()

    companion object {
        @JvmField
        val INSTANCE = ColorResolver()
    }
}
