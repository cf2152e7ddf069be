package post

import imagesource.ImageSource

/** A post as its card shows it. */
data class PostCard(val title: String?, val caption: String?, val image: ImageSource?, val liked: Boolean?)
