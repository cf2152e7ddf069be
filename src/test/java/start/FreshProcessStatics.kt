package start

import app.profile.edit.EditableProfile
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import android.os.Looper
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPausedMessageQueue
import sun.misc.Unsafe

/**
 * Robolectric keeps statics across tests, while each test has an application of its own, as a new
 * process would. Before that application is made, this clears the main looper's queue and what a
 * process sets up once: the
 * WorkManager instance (the application initializes it at its start), the default view-model
 * factory's application, and the own profile's pending edits (an earlier test's profile screen
 * would take them to its own server).
 */
class FreshProcessStatics : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // An earlier test's replies (its server stopped under them) may have queued work on the main
        // looper after it was reset; a new process starts with none.
        Looper.getMainLooper()?.let { Shadow.extract<ShadowPausedMessageQueue>(it.queue).reset() }
        clear("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", "sDefaultInstance")
        clear("androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory", "_instance")
        val values = MutableStateFlow(EditableProfile())
        val pending = Channel<ProfileEditRequest>(Channel.UNLIMITED)
        set(OwnProfileEdits::class.java, "values" to values, "pending" to pending, "profile" to values.asStateFlow(), "requests" to pending.receiveAsFlow())
    }

    /** Sets static fields, final ones (a Kotlin object's vals) included. */
    private fun set(type: Class<*>, vararg fields: Pair<String, Any?>) {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        for ((name, value) in fields) {
            val field = type.getDeclaredField(name)
            @Suppress("DEPRECATION")
            unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
        }
    }

    private fun clear(className: String, vararg fields: String) {
        val type = Class.forName(className, true, javaClass.classLoader)
        set(type, *fields.map { it to null }.toTypedArray())
    }
}
