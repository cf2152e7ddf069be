package blocks

import android.graphics.Typeface

/** A second-level heading of the post's body. */
class PostItemBlockHeaderTwoModel : TextBlockModel<PostItemBlockHeaderTwoModel>(18f, Typeface.BOLD)
