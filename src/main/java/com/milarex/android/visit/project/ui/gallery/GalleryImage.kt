package com.milarex.android.visit.project.ui.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An image the gallery pager shows: its address and caption. */
@Parcelize
data class GalleryImage(val url: String, val caption: String?) : Parcelable
