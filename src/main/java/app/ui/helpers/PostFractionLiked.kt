package app.ui.helpers

import app.analytics.events.PostFraction

/** Whether the viewer has liked the post; the composables read it under this name. */
internal val PostFraction.liked: Boolean
    get() = isLiked
