package I9

/** A post card of a company's home tab; the same type as PostFractionApiEntity. */
typealias Post = com.milarex.android.visit.data.api.entity.v2.PostFractionApiEntity
