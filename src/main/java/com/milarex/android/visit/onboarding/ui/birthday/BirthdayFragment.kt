package com.milarex.android.visit.onboarding.ui.birthday

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.callback.AppComponent
import app.callback.LambdaHandler
import app.callback.graphqlClient
import app.snackbar.showSnackbar
import com.milarex.android.visit.onboarding.R
import graphql.PartialUpdateProfileMutation
import java.time.LocalDate
import kotlinx.coroutines.launch
import onboarding.OnboardingFlow
import onboardinginput.BirthDate

/**
 * The onboarding step that asks for the user's birthday: it is saved as the profile's birthday, as
 * the profile flow saves it, and the flow takes the answer on; a refused save keeps the step.
 */
class BirthdayFragment : Fragment(R.layout.fragment_onboarding_birthday) {
    lateinit var onboardingFlow: OnboardingFlow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val picker = view.findViewById<DatePicker>(R.id.birthday_picker)
        val next = view.findViewById<Button>(R.id.birthday_next)
        next.setOnClickListener {
            val birthday = BirthDate(picker.year, picker.month + 1, picker.dayOfMonth)
            val client = ((requireActivity().application as Ue.b_2).e() as AppComponent).graphqlClient
            next.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching { client.execute(PartialUpdateProfileMutation(mapOf("birthday" to LocalDate.of(birthday.year, birthday.month, birthday.day).toString()))) }
                    .onSuccess { LambdaHandler(2, this@BirthdayFragment).invoke(birthday) }
                    .onFailure { view.showSnackbar(it) }
                next.isEnabled = true
            }
        }
    }
}
