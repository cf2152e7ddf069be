/*
 * Runs one ProfileAction with the store's dependencies, which it reads by slot and casts to the
 * types it needs, and sends the resulting ProfileMutations into the producer scope. LoadProfile
 * fetches the signed-in account's profile and sends a FormLoaded. Each Change action sends the new
 * value first and then that field's error, or null when the value is valid. PickPhoto and Save
 * call the media picker and the profile saver. Failures while loading or saving are logged and not
 * rethrown, while cancellation still propagates.
 */
package app.profile.edit

import android.net.Uri
import app.account.Account
import app.dispatch.BackgroundDispatcher
import app.events.EventBus
import app.identity.IdentityMapper
import app.media.MediaPicker
import app.profile.data.ProfileGraphqlSource
import app.profile.save.ProfileSaver
import app.session.SessionHolder
import app.store.ActionStore
import app.text.TextResources
import com.milarex.android.visit.R
import graphql.ProfileByIdQuery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import timber.log.Timber

/** Runs one profile-editing action of [store] and sends the mutations it causes. */
class ProfileActionBlock(
    private val action: ProfileAction,
    private val store: ActionStore,
    continuation: Continuation<*>?,
) : suspend (ProducerScope<ProfileMutation>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<ProfileMutation>) {
        // The slots are first the background dispatcher, second the session, third the GraphQL
        // source, fourth the media picker and fifth the text resources. A store built with other
        // types in these slots throws ClassCastException.
        val dispatcher = store.firstDependency as BackgroundDispatcher
        val texts = store.fifthDependency as TextResources
        when (action) {
            LoadProfile -> {
                // Without a signed-in account there is no profile to edit.
                val account = (store.secondDependency as SessionHolder).value as? Account ?: return
                val source = store.thirdDependency as ProfileGraphqlSource
                val user = try {
                    withContext(dispatcher.context) {
                        source.graphqlClient.query(ProfileByIdQuery(IdentityMapper.toId(account))).user
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops. Every other failure
                    // is logged and, like a profile with no user, ends the action without sending
                    // anything.
                    throw e
                } catch (e: Exception) {
                    Timber.w(e, "Loading the profile to edit failed")
                    null
                } ?: return
                scope.send(
                    FormLoaded(
                        ProfileForm(
                            name = FormField(user.displayName, null),
                            about = FormField(user.introduction.orEmpty(), null),
                            location = FormField(user.location.orEmpty(), null),
                            photo = user.avatarUrl?.let(Uri::parse),
                        ),
                    ),
                )
            }
            is ProfileAction.ChangeName -> {
                scope.send(NameChanged(action.value))
                // Both "" and "   " count as blank and get the required error.
                val error = if (action.value.isBlank()) texts.getString(R.string.profile_edit_name_required) else null
                scope.send(NameErrorChanged(error))
            }
            is ProfileAction.ChangeAbout -> {
                scope.send(AboutChanged(action.value))
                // A text of 1000 characters passes, while 1001 characters gets the error formatted
                // with 1000.
                val error = if (action.value.length > ABOUT_MAX_LENGTH) {
                    texts.getString(R.string.profile_edit_about_too_long, ABOUT_MAX_LENGTH)
                } else {
                    null
                }
                scope.send(AboutErrorChanged(error))
            }
            is ProfileAction.ChangeLocation -> {
                scope.send(LocationChanged(action.value))
                val error = if (action.value.length > LOCATION_MAX_LENGTH) {
                    texts.getString(R.string.profile_edit_location_too_long, LOCATION_MAX_LENGTH)
                } else {
                    null
                }
                scope.send(LocationErrorChanged(error))
            }
            // The about text is the profile's introduction.
            is UpdateIntroduction -> ProfileActionBlock(ProfileAction.ChangeAbout(action.introduction), store, null).invoke(scope)
            // The edit form keeps no introduction privacy: ProfileSaver saves the name, about, location and photo.
            is UpdateIntroductionPrivacyStatus -> Unit
            ProfileAction.PickPhoto -> {
                // When the picker returns null, for example because nothing was picked, no
                // mutation is sent.
                val photo = (store.fourthDependency as MediaPicker).pickImage() ?: return
                scope.send(PhotoChanged(photo))
            }
            ProfileAction.Save -> {
                val state = store.currentState() as ProfileEditState
                val form = state.form ?: return
                // Save does nothing while a save is running or while any field has an error, which
                // also stops a double tap from saving twice.
                if (state.isSaving || form.hasErrors) return
                scope.send(SavingChanged(true))
                try {
                    // The event is posted only after save returns without throwing.
                    withContext(dispatcher.context) { (store.extraState as ProfileSaver).save(form) }
                    // Other screens showing the profile learn that it changed.
                    (store.extra as EventBus).post(form)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e, "Saving the profile failed")
                }
                // SavingChanged(false) is sent after both success and a logged failure, so the
                // saving flag is cleared either way. A cancellation skips it.
                scope.send(SavingChanged(false))
            }
        }
    }

    private companion object {
        /**
         * Both limits count String.length, which is the number of UTF-16 code units.
         */
        const val ABOUT_MAX_LENGTH = 1000
        const val LOCATION_MAX_LENGTH = 100
    }
}
