// Stand-in for Crashlytics' report uploader under its minified name E7.o_2: a(controller) is the
// task that sends the reports left from earlier runs (none are kept here, so it completes at once).
package E7

object o_2 {
    @JvmStatic
    fun a(controller: m.Controller): l6.p_2 = l6.j_2.m(null)
}
