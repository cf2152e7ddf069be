// Stand-in for androidx.appcompat.app.AppCompatActivity under its minified name k.f_2: extends the
// served class and adds the members the app's activities call under minified names
// (m = addOnContextAvailableListener, h = the default view-model factory, i = its creation extras,
// s = the fragment manager, r = the lifecycle and registerForActivityResult).
package k

import androidx.activity.contextaware.OnContextAvailableListener
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.B_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.e_2
import androidx.lifecycle.u_2
import androidx.lifecycle.viewmodel.CreationExtras

open class f_2 : AppCompatActivity, B_2 {
    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /** The activity's lifecycle, with the observer calls under their minified names. */
    @JvmField
    val r: Registry = Registry(this)

    fun m(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    override fun o(): Lifecycle = super<AppCompatActivity>.lifecycle

    override val lifecycle: Lifecycle
        get() = o()

    /** The factory `by viewModels()` uses; subclasses wrap it (Hilt's view-model factory). */
    open fun h(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = h()

    fun i(): CreationExtras = defaultViewModelCreationExtras

    fun s(): Fragments = Fragments(supportFragmentManager)

    fun <I, O> r(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): Launcher<I> =
        Launcher(registerForActivityResult(contract, callback))

    class Launcher<I>(@JvmField val launcher: ActivityResultLauncher<I>) {
        fun a(input: I) = launcher.launch(input)
    }

    class Fragments(@JvmField val manager: FragmentManager) {
        fun a0(callbacks: FragmentManager.FragmentLifecycleCallbacks, recursive: Boolean) =
            manager.registerFragmentLifecycleCallbacks(callbacks, recursive)

        fun E(id: Int): Fragment? = manager.findFragmentById(id)
    }

    class Registry(private val owner: f_2) {
        private val observers = HashMap<e_2, LifecycleObserver>()

        /** The current state, kept in step with the lifecycle. */
        @JvmField
        var v: u_2 = u_2.INITIALIZED

        init {
            owner.lifecycle.addObserver(LifecycleEventObserver { source, _ -> v = u_2.of(source.lifecycle.currentState) })
        }

        fun m(observer: e_2) {
            val wrapped = e_2.wrap(observer, owner)
            observers[observer] = wrapped
            owner.lifecycle.addObserver(wrapped)
        }

        fun m(observer: LifecycleObserver) = owner.lifecycle.addObserver(observer)

        fun K(observer: e_2) {
            observers.remove(observer)?.let { owner.lifecycle.removeObserver(it) }
        }

        val lifecycle: Lifecycle
            get() = owner.lifecycle
    }
}
