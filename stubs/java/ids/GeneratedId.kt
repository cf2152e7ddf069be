// Stand-in for ConstraintLayout Compose's createId() objects (merged by R8 into one class with a
// kind) under an invented name: a layout id that equals only itself, with a string form unique in
// the process.
package ids

import java.util.concurrent.atomic.AtomicInteger

class GeneratedId(private val kind: Int) {
    private val serial = counter.incrementAndGet()

    override fun toString(): String = "GeneratedId($kind)#$serial"

    private companion object {
        val counter = AtomicInteger()
    }
}
