/*
 * Loads the signed-in user's links once, at creation, into a form held in a state flow. The
 * fragment changes that form through edit and setPrivacyStatus until dispatch(Save) sends it as a
 * request. Every change made before the load succeeds is dropped, since the form is still null.
 * The result of a save, and a failed load, leave as one-shot signals through two conflated
 * channels rather than as state.
 */
package com.milarex.android.visit.profile.ui.edit.linkcollection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SessionStore
import app.callback.AppComponent
import app.callback.graphqlClient
import app.experience.share.ExternalLink
import app.experience.share.Id
import app.experience.share.LinkCollectionForm
import app.graphql.models.ExternalLinksQuery
import app.graphql.schema.PrivacyStatus
import app.profile.edit.EditableProfile
import app.profile.event.LinkCollectionEditAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The link collection editor: the signed-in user's links as loaded (null until then) and the
 * changes typed meanwhile; saving sends them, and [closed] tells once the server holds them. A
 * refused save leaves the form as it is; a failed load or save is told through [requestFailed].
 */
class LinkCollectionEditViewModel(application: Application) : AndroidViewModel(application) {
    private val component = (application as Ue.b_2).e() as AppComponent
    private val client = component.graphqlClient
    /**
     * Null until the load succeeds; each updater below passes null through unchanged.
     */
    private val form = MutableStateFlow<LinkCollectionForm?>(null)
    /**
     * Conflated: a signal sent while no one collects is kept, only the latest one. receiveAsFlow
     * hands each signal to a single collector once, so a close or a failure is not delivered again
     * after the view is rebuilt.
     */
    private val closes = Channel<Unit>(Channel.CONFLATED)
    private val failures = Channel<Unit>(Channel.CONFLATED)

    val state: StateFlow<LinkCollectionForm?> = form.asStateFlow()
    val closed: Flow<Unit> = closes.receiveAsFlow()
    val requestFailed: Flow<Unit> = failures.receiveAsFlow()

    init {
        viewModelScope.launch {
            val userId = (component.accountProvider.get() as SessionStore).getUserId().toString()
            // Each registered link starts with its url as both of its text values. A missing
            // privacy status falls back to EVERYONE, and nothing is queued to create.
            runCatching { client.execute(ExternalLinksQuery(userId)).data }
                .onSuccess { data ->
                    form.value = LinkCollectionForm(
                        registeredExternalLinks = data.links.map { ExternalLink(Id(it.id), it.url, it.url) },
                        externalLinksToCreate = emptyList(),
                        linkCollectionPrivacyStatus = data.privacyStatus?.let(PrivacyStatus::valueOf) ?: PrivacyStatus.EVERYONE,
                        linkCollectionPrivacyStatusAllowedValues = EditableProfile.SELECTABLE_PRIVACY_STATUSES,
                        requestingCompanyNames = emptyList(),
                    )
                }
                .onFailure { failures.trySend(Unit) }
        }
    }

    /** The link [id] now reads [value]; typing into the empty slot adds a link to create. */
    fun edit(id: Id, value: String) {
        form.update { current ->
            current ?: return@update null
            // Registered ids are checked first. The id equal to externalLinksCount is the empty
            // slot: an empty value there changes nothing, and any other value appends a link to
            // create. Any other id edits a pending link, and an id that matches none leaves the
            // list as it is.
            when {
                current.registeredExternalLinks.any { it.id == id } ->
                    current.copy(registeredExternalLinks = current.registeredExternalLinks.map { if (it.id == id) it.copy(value = value) else it })
                id == current.externalLinksCount -> if (value.isEmpty()) current else
                    current.copy(externalLinksToCreate = current.externalLinksToCreate + ExternalLink(id, value, ""))
                else -> current.copy(externalLinksToCreate = current.externalLinksToCreate.map { if (it.id == id) it.copy(value = value) else it })
            }
        }
    }

    fun setPrivacyStatus(status: PrivacyStatus) {
        form.update { it?.copy(linkCollectionPrivacyStatus = status) }
    }

    fun dispatch(action: LinkCollectionEditAction) {
        when (action) {
            LinkCollectionEditAction.Save -> {
                // A save before the load finishes does nothing.
                val current = form.value ?: return
                viewModelScope.launch {
                    // Any exception from the request counts as a failure and leaves the form as
                    // typed, so the user can save again.
                    if (runCatching { client.execute(current.toRequest()) }.isSuccess) closes.send(Unit) else failures.send(Unit)
                }
            }
        }
    }
}
