/*
 * Wraps a SurfaceSpec so an override spec can be laid over it part by part.
 */
package designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A surface's look; merge(spec) takes the parts spec sets over this style's. */
data class SurfaceStyle(val spec: SurfaceSpec) {
    /**
     * A null part, 0.dp elevation or Color.Unspecified in other keeps this style's value, so other
     * cannot set elevation back to zero. With a base elevation of 2dp and other at 0.dp, the
     * result keeps 2dp.
     */
    fun merge(other: SurfaceSpec): SurfaceStyle = SurfaceStyle(
        SurfaceSpec(
            shape = other.shape ?: spec.shape,
            background = other.background ?: spec.background,
            elevation = if (other.elevation != 0.dp) other.elevation else spec.elevation,
            border = other.border ?: spec.border,
            contentColor = if (other.contentColor != Color.Unspecified) other.contentColor else spec.contentColor,
        )
    )
}
