/*
 * Keeps the birthday page's picked date, which is valid once any date is set. On save it writes
 * that date to the profile as an ISO date string through a partial profile mutation.
 */
package flowbirthday

import android.app.Application
import app.birthday.BirthdayFlowEventNone
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import com.milarex.android.visit.profile.ui.view.LocalDateComponents
import flow.FlowProgress
import graphql.PartialUpdateProfileMutation
import java.time.LocalDate
import pageviewmodel.FlowPageViewModel

/** The birthday page of the profile flow: the user's date of birth, saved as the profile's birthday. */
class BirthdayViewModel(application: Application) : FlowPageViewModel(application, State(null), Item.BIRTHDAY) {
    data class State(val date: LocalDateComponents?) {
        val isValid: Boolean get() = date != null
    }

    override val state: State get() = super.state as State

    val header: FlowProgress get() = progress

    val events get() = eventLiveData

    fun subscribe() = prepare()

    fun updateDate(date: LocalDateComponents?) = setState(State(date))

    override suspend fun save() {
        // The picked month and day are required here. LocalDate.toString gives ISO form, so year
        // 1990, month 4, day 7 is sent as 1990-04-07.
        val date = state.date!!
        graphqlClient.execute(PartialUpdateProfileMutation(mapOf("birthday" to LocalDate.of(date.year, date.month!!, date.dayOfMonth!!).toString())))
    }

    fun back() = send(BirthdayFlowEventNone)
}
