package app.analytics.events

/** A row of the Company table. */
data class Company(
    val id: CompanyId,
    val name: String,
    val avatar: ImageInfo?,
    val fontColorCode: String?,
    val slug: String?,
) {
    /** The company's logo is its avatar image. */
    val logo: ImageInfo? get() = avatar

    val logoUrl: String? get() = avatar?.url
}
