package com.milarex.android.visit.data.api.entity.v2

/** An image of a project as the server sends it (url and caption). */
typealias ImageApiEntity = CaptionedImageApiEntity
