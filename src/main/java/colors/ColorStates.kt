package colors

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** The colour state list of [colorRes]. */
fun colorStateList(context: Context, colorRes: Int): ColorStateList? = ContextCompat.getColorStateList(context, colorRes)
