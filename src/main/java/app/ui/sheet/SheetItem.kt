package app.ui.sheet

import androidx.annotation.StringRes
import app.compose.utils.SharedUtilsKt

/** A sheet row with the text [title]; [id] tells the sheet's callback which row was tapped. */
class SheetItem(private val id: Long, @StringRes val title: Int) : SheetContent(true) {
    override fun leading(): SharedUtilsKt? = null

    override fun durationMillis(): Long = id

    override fun trailing(): SharedUtilsKt? = null
}
