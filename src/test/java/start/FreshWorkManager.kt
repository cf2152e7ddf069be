package start

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test's application initializes WorkManager at its start, as a process does once; Robolectric
 * keeps statics across tests, so the previous test's instance is cleared before the application is made.
 */
class FreshWorkManager : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val impl = Class.forName("androidx.work.impl.WorkManagerImpl", true, javaClass.classLoader)
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
