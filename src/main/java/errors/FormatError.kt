package errors

import android.content.Context
import com.milarex.android.visit.R
import java.io.IOException

/** The message an error shows the user: a lost connection, or a general failure. */
fun formatError(error: Throwable, context: Context): String =
    context.getString(if (error is IOException) R.string.error_network else R.string.error_generic)
