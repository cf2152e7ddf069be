package com.milarex.android.visit.profile.ui.edit.birthday

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.profile.edit.BirthDateEvent
import app.time.BirthDate

/** The dialog editing the profile's date of birth. */
class ProfileBirthdayEditDialogFragment : DialogFragment() {
    val viewModel: EditViewModel by viewModels()

    /** The date chosen so far; the dialog saves it. */
    class EditViewModel : androidx.lifecycle.ViewModel() {
        val birthDate = MutableLiveData<BirthDate>()

        fun onEvent(event: BirthDateEvent) {
            birthDate.value = event.birthDate
        }
    }
}
