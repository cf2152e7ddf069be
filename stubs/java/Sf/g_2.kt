// Stand-in for RxJava 3's SingleDelay under its minified name Sf.g_2: the source's value (or error)
// is delivered `time` units later on the scheduler.
package Sf

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.TimeUnit

class g_2(source: SingleSource<*>, unit: TimeUnit, scheduler: Scheduler, time: Long) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    private val single: Single<Any> =
        Single.wrap(source as SingleSource<Any>).delay(time, unit, scheduler, true)

    override fun subscribeActual(observer: SingleObserver<in Any>) = single.subscribe(observer)
}
