package com.milarex.android.visit.onboarding.ui.birthday

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import app.callback.LambdaHandler
import com.milarex.android.visit.onboarding.R
import onboarding.OnboardingFlow
import onboardinginput.BirthDate

/** The onboarding step that asks for the user's birthday; the flow takes the answer on. */
class BirthdayFragment : Fragment(R.layout.fragment_onboarding_birthday) {
    lateinit var onboardingFlow: OnboardingFlow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val picker = view.findViewById<DatePicker>(R.id.birthday_picker)
        view.findViewById<Button>(R.id.birthday_next).setOnClickListener {
            LambdaHandler(2, this).invoke(BirthDate(picker.year, picker.month + 1, picker.dayOfMonth))
        }
    }
}
