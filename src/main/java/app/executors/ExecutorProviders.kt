/*
 * Supplies an Executor looked up from the C0_2 argument, with kind choosing which x7 class is
 * paired with Executor as the lookup key. The cast result is passed through F_2.p. The companion
 * holds one shared instance for each kind.
 */
package app.executors

import Eg.F_2
import F4.C0_2
import java.util.concurrent.Executor
import y7.o_2

class ExecutorProviders(
    @JvmField val kind: Int
) : y7.c_2<Any> {
    /**
     * Any kind outside 0 to 2, including the 3 used by uiExecutor, takes the x7.d_2 branch.
     */
    override fun c(c: C0_2): Any = when (kind) {
        0 -> F_2.p(
            c.b(o_2(x7.a_2::class.java, Executor::class.java)) as Executor
        )
        1 -> F_2.p(
            c.b(o_2(x7.c_2::class.java, Executor::class.java)) as Executor
        )
        2 -> F_2.p(
            c.b(o_2(x7.b_2::class.java, Executor::class.java)) as Executor
        )
        else -> F_2.p(
            c.b(o_2(x7.d_2::class.java, Executor::class.java)) as Executor
        )
    }

    companion object {
        @JvmField val blockingExecutor: ExecutorProviders = ExecutorProviders(0)
        @JvmField val ioExecutor: ExecutorProviders = ExecutorProviders(1)
        @JvmField val computationExecutor: ExecutorProviders = ExecutorProviders(2)
        @JvmField val uiExecutor: ExecutorProviders = ExecutorProviders(3)
    }
}
