// Stand-in for dagger.hilt.android.internal.managers.SavedStateHandleHolder under its minified name:
// r holds the activity's view-model creation extras while it lives; g() is isInvalid().
package P9

import androidx.lifecycle.viewmodel.CreationExtras

class D_2 {
    @JvmField
    var r: CreationExtras? = null

    fun g(): Boolean = r == null
}
