// Stand-in for a file download's completion callback: told the local file once it is ready.
package fileevents

import java.io.File

fun interface FileReadyListener {
    fun onFileReady(file: File)
}
