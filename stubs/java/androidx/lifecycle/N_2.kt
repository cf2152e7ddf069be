// Stand-in for androidx.lifecycle.MutableLiveData under its minified name N_2: j sets the value
// (posted to the main thread when called from another thread).
package androidx.lifecycle

import android.os.Looper

class N_2<T>(initial: T) : MutableLiveData<T>(initial) {
    fun j(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
