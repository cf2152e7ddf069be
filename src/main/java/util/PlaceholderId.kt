package util

import com.milarex.android.visit.data.api.entity.v2.CaptionedImageApiEntity

/** The memory cache key of an image's placeholder: the image's address. */
fun createPlaceholderId(image: CaptionedImageApiEntity): String? = image.url
