package app.profile.linkcollection

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.profile.model.ExternalLink
import com.google.android.material.textfield.TextInputEditText

/**
 * One external link in the link collection editor: a field with the link's address; its edit
 * button hands the field and the link's id to [onEditClick].
 */
class ExternalLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    class Binding(val externalLinkEditText: TextInputEditText)

    val binding = Binding(TextInputEditText(context).also { addView(it) })

    var link: ExternalLink? = null
        set(value) {
            field = value
            binding.externalLinkEditText.setText(value?.url)
        }

    var onEditClick: ((TextInputEditText, String) -> Unit)? = null
}
