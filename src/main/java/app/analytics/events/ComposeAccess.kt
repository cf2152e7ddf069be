package app.analytics.events

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.milarex.android.visit.ui.main.MainActivity

// Compose and screen parts DispatchingFunction reaches under R8's names.

/** The size of a layout packed as width in the high and height in the low 32 bits. */
fun LayoutCoordinates.K(): Long = size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

/** The bounding box of [other] in these coordinates. */
fun LayoutCoordinates.l(other: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(other, clipBounds)

val Rect.a: Float get() = left

val Rect.d: Float get() = bottom

/** dp to px. */
fun Density.C(dp: Float): Float = dp * density

/** px to dp. */
fun Density.n0(px: Int): Float = px / density

/** The size packed as width in the high and height in the low 32 bits. */
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

fun MainActivity.getViewModel() = viewModel
