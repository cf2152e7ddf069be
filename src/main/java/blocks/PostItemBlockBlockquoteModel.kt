package blocks

import android.content.Context
import android.graphics.Typeface

/** A quoted passage of the post's body, indented and in italics. */
class PostItemBlockBlockquoteModel : TextBlockModel<PostItemBlockBlockquoteModel>(16f, Typeface.ITALIC) {
    override fun createView(context: Context) = super.createView(context).apply {
        setPaddingRelative(dp(context, 32), paddingTop, paddingEnd, paddingBottom)
    }
}
