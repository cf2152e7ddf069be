/*
 * Runs one of two observer bodies, chosen by the private flag that the public constructors set by
 * their order of arguments. A value of the wrong type throws when it is cast.
 */
package introflow

import bindings.FragmentFlowIntroductionBinding
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.flow.introduction.FlowIntroductionFragment

/**
 * Observer bodies of the introduction page: built (binding, fragment) it shows each state, built
 * (fragment, binding) it handles each event.
 */
class IntroEventHandler private constructor(
    private val fragment: FlowIntroductionFragment,
    private val binding: FragmentFlowIntroductionBinding,
    private val rendersState: Boolean,
) : (Any?) -> Unit {
    /**
     * Binding first selects state rendering, with rendersState set to true.
     */
    constructor(binding: FragmentFlowIntroductionBinding, fragment: FlowIntroductionFragment) : this(fragment, binding, true)

    /**
     * Fragment first selects event handling, with rendersState set to false.
     */
    constructor(fragment: FlowIntroductionFragment, binding: FragmentFlowIntroductionBinding) : this(fragment, binding, false)

    override fun invoke(value: Any?) {
        if (rendersState) {
            // The cast throws ClassCastException if something other than a State is passed.
            val state = value as IntroViewModel.State
            binding.flowHeaderButton.root.isEnabled = state.readyToSubmit
            // A null error clears the message once showError turns false again.
            binding.titleEdit.error = if (state.showError) binding.root.context.getString(R.string.flow_introduction_title_required) else null
        } else {
            when (value) {
                // Back leaves the page by popping the parent fragment manager's back stack. Any
                // other event throws.
                IntroViewModel.Back -> fragment.parentFragmentManager.popBackStack()
                else -> throw IllegalStateException("Introduction event $value")
            }
        }
    }
}
