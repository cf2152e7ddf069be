package app.files

import java.io.FileNotFoundException
import java.io.IOException

/** The device's file system, node by node. */
open class FileTree {
    data class Metadata(val isDirectory: Boolean)

    /** The children of [dir]; a missing directory throws FileNotFoundException. */
    open fun list(dir: FileNode): List<FileNode> {
        val children = dir.file.listFiles() ?: throw FileNotFoundException("No such directory: ${dir.file}")
        return children.map { FileNode(it) }
    }

    open fun metadata(node: FileNode): Metadata = Metadata(node.file.isDirectory)

    open fun delete(node: FileNode) {
        if (!node.file.delete() && node.file.exists()) throw IOException("Failed to delete ${node.file}")
    }
}
