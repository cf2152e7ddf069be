package blocks

import android.graphics.Typeface

/** A top-level heading of the post's body. */
class PostItemBlockHeaderOneModel : TextBlockModel<PostItemBlockHeaderOneModel>(22f, Typeface.BOLD)
