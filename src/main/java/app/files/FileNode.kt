package app.files

import java.io.File

/** A file or directory of a [FileTree]. */
data class FileNode(val file: File)
