// Stand-in for Crashlytics' core under its minified name E7.m: v is its crash report controller,
// whose m sends the reports and e holds the background worker (a, its executor).
package E7

import java.util.concurrent.Executor

class m(@JvmField val v: Controller) {
    class Controller(@JvmField val m: ReportSender, @JvmField val e: Worker)

    class Worker(@JvmField val a: Executor)

    /** This build has no report service: r(settings, executor) sends nothing and completes at once. */
    class ReportSender {
        fun r(settings: Any?, executor: Executor): l6.p_2 = l6.j_2.m(null)
    }
}
