package edit

/** The experience editor's text of the position (or the major) now reads [title]. */
data class TitleChanged(val title: String)
