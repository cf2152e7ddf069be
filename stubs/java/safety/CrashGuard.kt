// Stand-in for the Facebook SDK's CrashShieldHandler under the name safety.CrashGuard: isCrashing
// and handleThrowable hand on to crashshield.CrashGuard.
package safety

object CrashGuard {
    @JvmStatic
    fun isCrashing(target: Any): Boolean = crashshield.CrashGuard.isDisabled(target)

    @JvmStatic
    fun handleThrowable(error: Throwable, target: Any) = crashshield.CrashGuard.report(error, target)
}
