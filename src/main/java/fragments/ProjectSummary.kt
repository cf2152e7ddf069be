package fragments

/** A project as a row shows it: title, company, its author, logo and the company colour. */
data class ProjectSummary(
    val title: String?,
    val company: String?,
    val author: Author,
    val logoUrl: String?,
    @Suppress("PropertyName") val color_hex: String,
) {
    data class Author(val name: String?)
}
