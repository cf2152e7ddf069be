// Stand-in for the Facebook SDK's automatic event logger (the Facebook SDK is not served): started
// records that its one-time start task has been submitted.
package autologging

class AutoLogger {
    companion object {
        @JvmField
        val INSTANCE = AutoLogger()

        @JvmStatic
        @Volatile
        var started: Boolean = false
    }
}
