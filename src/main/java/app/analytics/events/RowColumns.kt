package app.analytics.events

// The Post and PostSpace columns under the names QueryDispatcher's inserts bind them by, in the
// tables' column order.

val Post.normalizedName: String get() = title
val Post.name: String? get() = canonicalUrl
val Post.deletedByType: String? get() = content
val Post.deletedAt: Rg.u_2? get() = publishedAt
val Post.deletedByAdminId: UserId? get() = writerUserId
val Post.deletedByCompanyId: CompanyId? get() = companyId
val Post.imageInfo: ImageInfo? get() = image
val Post.isDirect: Boolean get() = isLiked
val Post.tags: List<String>? get() = tagNames
val Post.scheduledAt: String? get() = contentFormat

val PostSpace.name: String get() = slug
val PostSpace.imageInfo: ImageInfo? get() = coverImage
val PostSpace.isPrivate: Boolean get() = isIsolated
val PostSpace.membershipPaymentSource: String? get() = description
