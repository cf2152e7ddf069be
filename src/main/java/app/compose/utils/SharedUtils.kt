package app.compose.utils

import androidx.annotation.DrawableRes

/** A sheet row's leading or trailing element: an icon and what it says to accessibility services. */
data class SharedUtilsKt(@DrawableRes val iconRes: Int, val contentDescription: String?)
