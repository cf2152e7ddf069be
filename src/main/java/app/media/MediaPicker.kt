package app.media

import android.net.Uri

/** Lets the user choose an image. */
interface MediaPicker {
    /** The chosen image, or null when the user cancelled. */
    suspend fun pickImage(): Uri?
}
