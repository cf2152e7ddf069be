package flowbirthday

import app.birthday.BirthdayFlowEventNone
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import flow.FlowProgress
import pageviewmodel.FlowPageViewModel

/** The birthday page of the profile flow: the user's year of birth. */
class BirthdayViewModel : FlowPageViewModel(State(null), Item.BIRTHDAY) {
    data class State(val year: Int?) {
        val isValid: Boolean get() = year != null
    }

    override val state: State get() = super.state as State

    val header: FlowProgress get() = progress

    val events get() = eventLiveData

    fun subscribe() = prepare()

    fun updateYear(year: Int?) = setState(State(year))

    fun back() = send(BirthdayFlowEventNone)
}
