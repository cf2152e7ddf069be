package com.milarex.android.visit.profile.ui.edit

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.milarex.android.visit.R

/** Picks the kind of card to add from the profile tab's card placeholders, and opens its editor in place of this one. */
class ProfileCardTypeDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.profile_card_type_title)
        .setItems(KINDS.map { getString(it.first) }.toTypedArray()) { _, which ->
            findNavController().navigate(KINDS[which].second, null, navOptions { popUpTo(R.id.profile_card_edit_fragment) { inclusive = true } })
        }
        .create()

    private companion object {
        /** Each kind's name and its editor. */
        val KINDS = listOf(
            R.string.profile_card_type_writing_output to R.id.profile_writing_output_edit_dialog,
            R.string.profile_card_type_visual_output to R.id.profile_mitaza_edit_dialog,
            R.string.profile_card_type_general_output to R.id.profile_general_output_edit_dialog,
            R.string.profile_card_type_number_output to R.id.profile_number_output_edit_dialog,
        )
    }
}
