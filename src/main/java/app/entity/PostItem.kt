package app.entity

/** A post card of a company's page; the same type as PostFractionApiEntity. */
typealias PostItem = com.milarex.android.visit.data.api.entity.v2.PostFractionApiEntity
