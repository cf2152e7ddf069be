// Stand-in for androidx.work.impl.WorkManagerImpl under its minified name d3.r_2: c is its
// database, f its processor, e its schedulers; the served WorkManagerImpl's.
package d3

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

class r_2(manager: WorkManagerImpl) {
    @JvmField
    val c: WorkDatabase = manager.workDatabase

    @JvmField
    val f = e_2(manager.processor)

    @JvmField
    val e: List<g_2> = manager.schedulers.map(::g_2)
}
