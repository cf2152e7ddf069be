package designsystem

import androidx.compose.ui.graphics.Color

/** A surface's look; merge(spec) takes the parts spec sets over this style's. */
data class SurfaceStyle(val spec: SurfaceSpec) {
    fun merge(other: SurfaceSpec): SurfaceStyle = SurfaceStyle(
        SurfaceSpec(
            shape = other.shape ?: spec.shape,
            background = other.background ?: spec.background,
            elevation = maxOf(other.elevation, spec.elevation),
            border = other.border ?: spec.border,
            contentColor = if (other.contentColor != Color.Unspecified) other.contentColor else spec.contentColor,
        )
    )
}
