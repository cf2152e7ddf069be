/*
 * Builds the Epoxy models for a profile's link area from a LinkCollectionState: first one model
 * per social link whose type is enabled, then at most one model for the external-link section.
 * Both steps return without adding anything when the state has no profile. Clicks go to the four
 * constructor callbacks depending on isMyProfile: on the viewer's own profile they call the "my"
 * callbacks, otherwise they pass a link's Uri to onLinkClick or call onOtherExternalLinksClick.
 */
package com.milarex.android.visit.profile.ui.tabs

import android.net.Uri
import com.airbnb.epoxy.TypedEpoxyController
import qe.ExternalLinkState
import qe.LinkCollectionState
import qe.MultipleExternalLinks
import qe.SingleExternalLink
import app.profile.ui2.AddLinkModel_
import app.profile.ui2.PostDatabase_
import app.profile.ui2.SocialLinkModel_

class ProfileLinkCollectionController(
    private val onMySocialProfileClick: () -> Unit,
    private val onMyExternalLinkClick: () -> Unit,
    private val onLinkClick: (Uri) -> Unit,
    private val onOtherExternalLinksClick: () -> Unit,
) : TypedEpoxyController<LinkCollectionState>() {
    /**
     * Social icons are added before the external-link model, so they come first in the built list.
     */
    override fun buildModels(state: LinkCollectionState) {
        showSocialProfileIcons(state)
        showExternalLinks(state)
    }

    private fun showExternalLinks(state: LinkCollectionState) {
        val profileData = state.profile ?: return
        val externalLinkSection = profileData.links.section
        // The order of checks matters: visibility is tested first, so a hidden section stays
        // hidden even when it holds links; then zero links gives NONE, one gives
        // SingleExternalLink, and two or more give MultipleExternalLinks, e.g. three links become
        // a list of three.
        val externalLinkState = when {
            !externalLinkSection.isExternalLinkVisible ->
                ExternalLinkState.HIDDEN
            externalLinkSection.externalLinks.isEmpty() ->
                ExternalLinkState.NONE
            externalLinkSection.externalLinks.size == 1 ->
                SingleExternalLink(externalLinkSection.externalLinks.first().link)
            else ->
                MultipleExternalLinks(externalLinkSection.externalLinks.map { it.link })
        }
        when (externalLinkState) {
            ExternalLinkState.NONE -> {
                // Added only on the viewer's own profile, when the section is visible but holds
                // zero links.
                AddLinkModel_()
                    .id("addLink")
                    .onClick { _, _, _, _ ->
                        onMyExternalLinkClick()
                    }
                    .addIf(state.isMyProfile, this)
            }
            is SingleExternalLink -> {
                // The parsed Uri is stored on the model so that the visitor's click listener can
                // read it back from the clicked model.
                PostDatabase_()
                    .id("singularExternalLink")
                    .label(externalLinkState.link.title)
                    .uri(Uri.parse(externalLinkState.link.url))
                    .apply {
                        if (state.isMyProfile) {
                            onClick { _, _, _, _ ->
                                onMyExternalLinkClick()
                            }
                        } else {
                            // A model whose uri is null ignores the click.
                            onClick { model, _, _, _ ->
                                model.uri?.let { onLinkClick(it) }
                            }
                        }
                    }
                    .addTo(this)
            }
            is MultipleExternalLinks -> {
                PostDatabase_()
                    .id("multipleExternalLinks")
                    .label(externalLinkState.links.first().title)
                    .otherLinkCount(externalLinkState.links.size - 1)
                    .apply {
                        if (state.isMyProfile) {
                            onClick { _, _, _, _ ->
                                onMyExternalLinkClick()
                            }
                        } else {
                            onClick { _, _, _, _ ->
                                onOtherExternalLinksClick()
                            }
                        }
                    }
                    .addTo(this)
            }
            // A hidden section adds no model, so neither the add prompt nor any link row appears.
            ExternalLinkState.HIDDEN -> {
                // nothing
            }
        }
    }

    private fun showSocialProfileIcons(state: LinkCollectionState) {
        val profileData = state.profile ?: return
        // Social links keep their list order and are then filtered to the types listed in
        // enabledSocialTypes, so a link whose type is not enabled gets no icon.
        val socialLinks = profileData.links.section.socialLinks.map { it.socialLink }
        val activeLinks = profileData.links.section.enabledSocialTypes
        val activeSocialLinks = socialLinks.filter { socialLink ->
            activeLinks.contains(socialLink.type)
        }
        // Each icon's Epoxy id is its link type's key, so models are matched across rebuilds by
        // type.
        activeSocialLinks.forEach { socialLink ->
            SocialLinkModel_()
                .id(socialLink.type.key)
                .isMyProfile(state.isMyProfile)
                .socialLink(socialLink)
                .onClick { model, _, _, _ ->
                    if (model.isMyProfile) {
                        onMySocialProfileClick()
                    } else {
                        // A model with no socialLink or a link with no url produces no callback.
                        model.socialLink?.url?.let { Uri.parse(it) }?.let { onLinkClick(it) }
                    }
                }
                .addTo(this)
        }
    }
}
