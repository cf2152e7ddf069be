// Stand-in for androidx.work.impl.Scheduler under its minified name d3.g_2: a(id) is cancel(id).
package d3

import androidx.work.impl.Scheduler

class g_2(private val scheduler: Scheduler) {
    fun a(workSpecId: String) = scheduler.cancel(workSpecId)
}
