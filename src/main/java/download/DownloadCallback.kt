package download

import java.io.File

/** Told by FileDownloadTask when the file has been downloaded. */
fun interface DownloadCallback {
    fun onDownloaded(file: File)
}
