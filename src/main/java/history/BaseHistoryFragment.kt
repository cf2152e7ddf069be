package history

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.milarex.android.visit.onboarding.ui.history.legacy.HistoryFragment
import componentmanager.ComponentManager
import di.FragmentComponentImpl
import factories.ViewModelFactories
import tracking.TrackedScreen

/**
 * Hilt's generated base of the onboarding history step (the processor's output is not in the
 * sources): on attach it sets the step's injected onboarding flow from the fragment's component,
 * and its view models come from the app's view-model component. The step is tracked under its
 * [fragmentTag]; once its view model reports the step complete, onboarding goes on to the next step.
 */
abstract class BaseHistoryFragment : Fragment(), TrackedScreen {
    open val fragmentTag: String? = null
    open val attributes: Map<*, *>? = null

    override val screenName: String get() = fragmentTag ?: javaClass.simpleName
    override val trackingParams: Map<*, *>? get() = attributes

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = ComponentManager(this).generatedComponent() as FragmentComponentImpl
        (this as? HistoryFragment)?.onboardingFlow = component.onboardingFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same instance as the step's `by viewModels()`.
        ViewModelProvider(this)[HistoryViewModel::class.java].stepCompleted.observe(this) {
            (this as? HistoryFragment)?.onboardingFlow?.goToNextStep()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)
}
