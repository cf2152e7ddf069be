// Stand-in for RxAndroid's AndroidSchedulers under its minified name Ff.b_2: a is the main-thread
// scheduler.
package Ff

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

object b_2 {
    @JvmStatic
    val a: Scheduler?
        get() = AndroidSchedulers.mainThread()
}
