// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under its minified name m2.a_2
// (b: the instance).
package m2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
