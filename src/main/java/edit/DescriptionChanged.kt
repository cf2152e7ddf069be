package edit

/** The experience editor's text of the description now reads [description]. */
data class DescriptionChanged(val description: String)
