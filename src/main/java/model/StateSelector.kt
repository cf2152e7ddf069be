package model

import app.login.State

/** The slices of the welcome screen's state that its observers follow: 20 the e-mail condition, 21 the terms and privacy links, 22 the registered-e-mail check. */
class StateSelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        state as State
        return when (kind) {
            20 -> state.condition
            21 -> Pair(state.termsOfUseLink, state.privacyPolicyLink)
            22 -> state.isEmailRegistered
            else -> throw IllegalStateException("StateSelector kind $kind")
        }
    }
}
