// Stand-in for androidx.core.net's UriKt under the minified name qg.c_2: A(file) is File.toUri(),
// the file: Uri of a path.
package qg

import android.net.Uri
import androidx.core.net.toUri
import java.io.File

object c_2 {
    @JvmStatic
    fun A(file: File): Uri = file.toUri()
}
