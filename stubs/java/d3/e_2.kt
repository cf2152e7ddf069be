// Stand-in for androidx.work.impl.Processor under its minified name d3.e_2: k is the lock, i the
// ids being cancelled, b(id) takes the id's work out and answers the handle d(id, handle, reason)
// stops it through; l is the processor's log tag. The served processor does the work
// (stopAndCancelWork).
package d3

import androidx.work.Logger
import androidx.work.impl.Processor

class e_2(@JvmField val processor: Processor) {
    @JvmField
    val k = Any()

    @JvmField
    val i: MutableSet<String> = HashSet()

    fun b(workSpecId: String): e_2 = this

    companion object {
        @JvmField
        val l: String = Logger.tagWithPrefix("Processor")

        @JvmStatic
        fun d(workSpecId: String, handle: e_2, reason: Int): Boolean = handle.processor.stopAndCancelWork(workSpecId, reason)
    }
}
