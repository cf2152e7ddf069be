package base

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import injection.InjectListener

/**
 * The generated Hilt base of the app's activities that inject their fields: kind picks which one
 * (see InjectListener). It owns the activity's component manager, like MainActivity does inline.
 */
open class BaseActivity(kind: Int) : k.f_2(), Ue.b_2 {
    private var savedStateHandleHolder: P9.D_2? = null
    private val componentLock = Any()

    @Volatile
    private var componentManager: Se.b_2? = null

    var injected = false

    init {
        m(InjectListener(this, kind))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is Ue.b_2) {
            val holder = getComponentManager().b()
            savedStateHandleHolder = holder
            if (holder.g()) {
                holder.r = i()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.r = null
    }

    override fun e(): Any = getComponentManager().e()

    override fun h(): ViewModelProvider.Factory = i1.b_2.s(this, super.h())

    fun getComponentManager(): Se.b_2 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = Se.b_2(this as Activity)
                }
            }
        }
        return componentManager!!
    }
}
