package com.milarex.android.visit.data.api.entity.v2

/** A post as a list shows it; the same type as PostFractionApiEntity. */
typealias PostMiniApiEntity = PostFractionApiEntity
