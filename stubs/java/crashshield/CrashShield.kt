// Stand-in for the Facebook SDK's CrashShieldHandler under its own name: isObjectCrashing and
// handleThrowable hand on to CrashGuard.
package crashshield

object CrashShield {
    @JvmStatic
    fun isObjectCrashing(target: Any): Boolean = CrashGuard.isDisabled(target)

    @JvmStatic
    fun handleThrowable(error: Throwable, target: Any) = CrashGuard.report(error, target)
}
