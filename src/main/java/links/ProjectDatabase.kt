package links

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens links and pictures the settings screen shows. */
object ProjectDatabase {
    /** Shows the picture at [uri] in the system's viewer. */
    fun openUri(fragment: Fragment, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(intent)
    }
}
