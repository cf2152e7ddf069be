// Stand-in for the receiving end of a file fetch: holds the fetched file, where it came from, and
// the callback to run once both are set.
package filefetch

import java.io.File

class FileSlave {
    @JvmField
    var origin: FileOrigin? = null

    @JvmField
    var file: File? = null

    @JvmField
    var onReady: Runnable? = null
}
