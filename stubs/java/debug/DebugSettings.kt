// Stand-in for the shared SDK's global debug switch (verbose logging of the SDK's requests).
package debug

object DebugSettings {
    @JvmStatic
    var enabled: Boolean = false
}
