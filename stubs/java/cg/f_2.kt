// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its minified name cg.f_2: c is the
// computation scheduler.
package cg

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object f_2 {
    @JvmStatic
    val c: Scheduler
        get() = Schedulers.computation()
}
