package app.post.model

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView

/** Shows a paragraph of the post's body; its link spans are clickable. */
class PostItemBlockUnstyledView(context: Context) : AppCompatTextView(context) {
    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setText(fields: AcademicFields?) {
        text = fields?.spannable
    }
}
