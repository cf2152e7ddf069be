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
        .setItems(arrayOf(getString(R.string.profile_card_type_writing_output), getString(R.string.profile_card_type_visual_output))) { _, which ->
            val editor = if (which == 0) R.id.profile_writing_output_edit_dialog else R.id.profile_mitaza_edit_dialog
            findNavController().navigate(editor, null, navOptions { popUpTo(R.id.profile_card_edit_fragment) { inclusive = true } })
        }
        .create()
}
