package start

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps statics across tests, while each test has an application of its own, as a new
 * process would. Before that application is made, this clears what a process sets up once: the
 * WorkManager instance (the application initializes it at its start) and the default view-model
 * factory's application.
 */
class FreshProcessStatics : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        clear("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", "sDefaultInstance")
        clear("androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory", "_instance")
    }

    private fun clear(className: String, vararg fields: String) {
        val type = Class.forName(className, true, javaClass.classLoader)
        for (name in fields) type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}
