// Stand-in for androidx.compose.foundation.layout.SizeKt under its minified name c_2.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
