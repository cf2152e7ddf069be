package blocks

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

/** A block of code in the post's body, in a monospace font on a grey ground. */
class PostItemBlockCodeModel : TextBlockModel<PostItemBlockCodeModel>(14f) {
    override fun createView(context: Context) = super.createView(context).apply {
        typeface = Typeface.MONOSPACE
        setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2))
    }
}
