package introflow

import android.app.Application
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import flow.FlowProgress
import graphql.PartialUpdateProfileMutation
import pageviewmodel.FlowPageViewModel

/** The introduction page of the profile flow: the title the user gives their work, saved as the profile's tagline. */
class IntroViewModel(application: Application) : FlowPageViewModel(application, State("", showError = false), Item.INTRODUCTION) {
    /** [showError] is set once the user left the field empty or tried to submit it empty. */
    data class State(val title: String, val showError: Boolean) {
        val readyToSubmit: Boolean get() = title.isNotBlank()
    }

    data object Back

    override val state: State get() = super.state as State

    val headerContent: FlowProgress get() = progress

    fun ensureInitialized() = prepare()

    fun updateTitle(title: String) {
        setState(state.copy(title = title, showError = state.showError && title.isBlank()))
    }

    fun onTitleFocusChanged(hasFocus: Boolean) {
        if (!hasFocus && !state.readyToSubmit) showError()
    }

    fun showError() = setState(state.copy(showError = true))

    fun back() = send(Back)

    override suspend fun save() {
        graphqlClient.execute(PartialUpdateProfileMutation(mapOf("tagline" to state.title.trim())))
    }
}
