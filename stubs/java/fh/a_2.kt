// Stand-in for a named thread factory under its minified name fh.a_2: threads named prefix-N.
package fh

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class a_2(private val prefix: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "$prefix-${count.incrementAndGet()}")
}
