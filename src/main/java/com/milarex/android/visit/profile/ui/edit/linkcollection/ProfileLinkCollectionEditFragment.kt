/*
 * Builds the link editor's views in code and keeps them in step with the view model's form. The
 * privacy dropdown is rebound on each form, and the link rows are matched by id rather than
 * rebuilt. Text typed in a row and privacy picks flow back into the view model; its close signal
 * pops this screen and its failure signal shows a toast. All three collectors run in the view's
 * lifecycle scope, so they stop when the view is destroyed.
 */
package com.milarex.android.visit.profile.ui.edit.linkcollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.experience.share.Id
import app.profile.linkcollection.ExternalLinkView
import app.profile.model.ExternalLink
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import gallery.DispatchingClickListener
import kotlinx.coroutines.launch

/**
 * The editor of the profile's links: a field per link and an empty one for a new link, who may
 * see them, and a save button (the merged click listener's kind 9); it closes once they are saved.
 */
class ProfileLinkCollectionEditFragment : Fragment() {
    /**
     * Scoped to this fragment, so the form outlives a rebuilt view.
     */
    private val linkCollectionViewModel: LinkCollectionEditViewModel by viewModels()

    fun getViewModel(): LinkCollectionEditViewModel = linkCollectionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val privacy = ProfilePrivacyStatusDropdownView(context, null).apply { id = R.id.link_collection_privacy_status }
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val save = Button(context).apply {
            id = R.id.link_collection_save
            setText(R.string.profile_edit_save)
            // The click goes through the shared dispatching listener as kind 9, with this fragment
            // as its target.
            setOnClickListener(DispatchingClickListener(9, this@ProfileLinkCollectionEditFragment))
        }
        privacy.onPrivacyStatusSelected = { linkCollectionViewModel.setPrivacyStatus(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            linkCollectionViewModel.state.collect { form ->
                form ?: return@collect
                privacy.bind(form.linkCollectionPrivacyStatusAllowedValues, form.linkCollectionPrivacyStatus)
                // Rows follow the form's links by id: a new slot gets a row, a removed link loses its own.
                val ids = form.mergedExternalLinks.map { it.id.value }
                (rows.childCount - 1 downTo 0).map { rows.getChildAt(it) as ExternalLinkView }
                    .filter { it.link?.id !in ids }
                    .forEach(rows::removeView)
                // Ids are read after the removals, so only links with no row left get a new one.
                // Existing rows are kept, so an EditText being typed in is not replaced by the new
                // form each keystroke produces.
                val shown = (0 until rows.childCount).map { (rows.getChildAt(it) as ExternalLinkView).link?.id }
                form.mergedExternalLinks.filter { it.id.value !in shown }.forEach { link -> rows.addView(row(link.id, link.value)) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { linkCollectionViewModel.closed.collect { findNavController().popBackStack() } }
        viewLifecycleOwner.lifecycleScope.launch {
            linkCollectionViewModel.requestFailed.collect {
                Toast.makeText(context, R.string.common_error_unsuccessful_request_message_unknown_error, Toast.LENGTH_SHORT).show()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(privacy)
            addView(rows)
            addView(save)
        }
    }

    private fun row(id: Id, value: String) = ExternalLinkView(requireContext()).apply {
        link = ExternalLink(id.value, "", value, null)
        // Attached after link is set, so it reports only later changes, each with this row's id.
        binding.externalLinkEditText.doAfterTextChanged { linkCollectionViewModel.edit(id, it.toString()) }
    }
}
