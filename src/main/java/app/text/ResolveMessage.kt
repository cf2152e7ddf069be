package app.text

import android.content.Context
import com.milarex.android.visit.R

/** The message to show for an error: its own, or a general one. */
fun Throwable.resolveMessage(context: Context): String =
    localizedMessage?.takeIf { it.isNotBlank() } ?: context.getString(R.string.error_general)
