/*
 * Builds the birthday dialog's layout in code, a date picker above a save button that starts
 * disabled, and seeds the picker from the "birthday" argument. Each date the picker reports is
 * turned into a NullableBirthDate and handed to MultiActionFunction together with the layout and
 * button. A click on save asks EditViewModel to send the date it holds in birthDate, which only
 * onEvent overwrites. The view model's saved value then decides the outcome: true dismisses the
 * dialog and false shows a short error toast.
 */
package com.milarex.android.visit.profile.ui.edit.birthday

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.fieldsets.NullableBirthDate
import app.binding.BirthdayEditBinding
import app.callback.AppComponent
import app.callback.graphqlClient
import app.profile.edit.BirthDateEvent
import app.time.BirthDate
import app.visit.actions.MultiActionFunction
import com.milarex.android.visit.profile.R
import com.milarex.android.visit.profile.ui.view.LocalDateComponents
import com.milarex.android.visit.profile.ui.view.LocalDateComponentsPickerView
import graphql.PartialUpdateProfileMutation
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The dialog editing the profile's date of birth: it starts at the saved one (the argument
 * "birthday", an ISO date, when there is one); a complete date picked can be saved, and the dialog
 * closes once the server holds it.
 */
class ProfileBirthdayEditDialogFragment : DialogFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the held date and the last result outlive a
     * recreation of the dialog's view.
     */
    val viewModel: EditViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val picker = LocalDateComponentsPickerView(context).apply { id = R.id.profile_birthday_picker }
        val saveButton = Button(context).apply {
            setText(R.string.profile_edit_save)
            isEnabled = false
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(picker)
            addView(saveButton)
        }
        // LocalDate.parse takes an ISO date such as 1990-04-05, which becomes components (1990, 4,
        // 5); a missing argument leaves the picker as it is, while a malformed one makes parse
        // throw here.
        arguments?.getString("birthday")?.let(LocalDate::parse)?.let {
            picker.components = LocalDateComponents(it.year, it.monthValue, it.dayOfMonth)
        }
        val onDatePicked = MultiActionFunction(BirthdayEditBinding(root, BirthdayEditBinding.SaveContainer(saveButton, saveButton)), 26, this)
        // Copies each change's year, month and day unchanged into the date handed on.
        picker.onLocalDateComponentsChanged = { onDatePicked(NullableBirthDate(it.year, it.month, it.dayOfMonth)) }
        saveButton.setOnClickListener { viewModel.save() }
        // Tied to the view's lifecycle, and LiveData hands its last value to a new observer, so a
        // result set before the view was recreated is delivered again.
        viewModel.saved.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                dismiss()
            } else {
                Toast.makeText(context, R.string.common_error_unsuccessful_request_message_unknown_error, Toast.LENGTH_SHORT).show()
            }
        }
        return root
    }

    /** The date chosen so far, and whether saving it succeeded. */
    class EditViewModel(application: Application) : AndroidViewModel(application) {
        private val client = ((application as Ue.b_2).e() as AppComponent).graphqlClient

        val birthDate = MutableLiveData<BirthDate>()

        /** True once the server holds the date, false when it refused it. */
        val saved = MutableLiveData<Boolean>()

        /**
         * The date held here is the one save sends, so the last event wins.
         */
        fun onEvent(event: BirthDateEvent) {
            birthDate.value = event.birthDate
        }

        /**
         * Does nothing until some event has set a date.
         */
        fun save() {
            val date = birthDate.value ?: return
            viewModelScope.launch {
                saved.value = runCatching {
                    // Sent as the profile's "birthday" field in ISO form (year 1990, month 4, day
                    // 5 becomes 1990-04-05); LocalDate.of throws for an impossible day such as
                    // February 30, and runCatching turns that, like a refused request, into saved
                    // = false.
                    client.execute(PartialUpdateProfileMutation(mapOf("birthday" to LocalDate.of(date.year, date.month, date.day).toString())))
                }.isSuccess
            }
        }
    }
}
