// Stand-in for the shared SDK's global debug switch of its accounts module.
package authdebug

object AuthDebug {
    @JvmStatic
    var enabled: Boolean = false
}
