// Stand-in for androidx.core.view.ContentInfoCompat.Compat under its minified name K1.h_2: a() is the
// clip, c() the flags, l() the source, i() the wrapped ContentInfo.
package K1

import android.content.ClipData
import android.view.ContentInfo

interface h_2 {
    fun a(): ClipData
    fun c(): Int
    fun i(): ContentInfo
    fun l(): Int
}
