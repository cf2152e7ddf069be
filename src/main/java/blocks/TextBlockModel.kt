/*
 * Base for the text block models: createView builds a TextView with the subclass's sp size, style
 * and padding, and bind shows the block's spannable text, whose links LinkMovementMethod makes
 * tappable.
 */
package blocks

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import app.post.model.AcademicFields
import models.PostItemModel

/** Base of the models of the post's text blocks: the block's spannable text, with clickable links. */
abstract class TextBlockModel<M : TextBlockModel<M>>(
    private val sizeSp: Float,
    private val style: Int = Typeface.NORMAL,
) : PostItemModel<M, TextView>() {
    protected var block: AcademicFields? = null

    fun block(block: AcademicFields?): M = self.also { this.block = block }

    override fun createView(context: Context) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        // Keeps the view's current typeface and applies only the style, such as bold or italic.
        setTypeface(typeface, style)
        movementMethod = LinkMovementMethod.getInstance()
        val padding = dp(context, 16)
        // Vertical padding is a quarter of the horizontal: 16 dp at the sides gives 4 dp at the
        // top and bottom.
        setPadding(padding, padding / 4, padding, padding / 4)
    }

    override fun bind(view: TextView) {
        view.text = block?.spannable
    }

    override fun attributes(): List<Any?> = listOf(block)
}
