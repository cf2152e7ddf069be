package app.post.model

import android.text.SpannableString
import app.post.action.PostBlock

/** A block of the post's body with its text made into spans ([spannable] is null for a block without text). */
data class AcademicFields(@JvmField val block: PostBlock, @JvmField val spannable: SpannableString?)
