package quickreply

import androidx.annotation.StringRes

/** The quick reply about to be sent; nameRes names its sender. */
data class QuickReplyPreview(@param:StringRes val nameRes: Int)
