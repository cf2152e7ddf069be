/*
 * Turns one profile-edit action into results emitted on a flow collector. Most events map
 * one-to-one to a matching change result; Load fetches the experience and then forwards its
 * updates, while Save and Publish pass the collector to the view model to emit their own results.
 */
package app.profile.edit

import app.experience.share.CardDescriptorException
import app.experience.share.Edit
import app.experience.share.ExperienceBase
import app.experience.share.LocalMode
import app.query.ArgumentDef
import app.request.LocalModeRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private class ActionDispatchCoroutine(
private val viewModel: ProfileEditViewModel,
private val action: ProfileEditAction
) {

/**
 * For Load this returns only when the forwarded update flow completes, since emitAll suspends
 * until then.
 */
suspend fun dispatch(collector: FlowCollector<Any?>) {
  when (action) {

      EditCommand.Load -> {
        val mode = viewModel.mode

        // A LocalMode yields a LocalModeRequest carrying that mode, and an Edit yields an
        // ArgumentDef keyed by its uuid; any other mode throws.
        val request: CardDescriptorException =
          when (mode) {
            is LocalMode ->
              LocalModeRequest().apply {
                this.mode = mode
              }

            is Edit ->
              ArgumentDef(
                uuid = mode.uuid
              )

            else -> throw NoWhenBranchMatchedException()
          }

        val experience: ExperienceBase =
          viewModel.repository.fetch(request)

        // Emitted before forwarding so collectors see the loaded experience ahead of its updates.
        collector.emit(ExperienceLoaded(experience))

        // Keeps forwarding updates for the loaded experience
        collector.emitAll(
          flow { viewModel.collectUpdates(this, experience) }
        )

  }
    is LoadedUpdate -> {

      collector.emit(
        UpdateLoaded(action.name)
      )

      // The cache entry is removed only after UpdateLoaded has been emitted.
      viewModel.cache.remove(
        action.name
      )

  }
    is ExperienceEvent -> {

      collector.emit(
        ExperienceChanged(action.experience)
      )

  }
    is IntroductionEvent -> {

      collector.emit(
        IntroductionChanged(action.introduction)
      )

  }
    is NameEvent -> {

      collector.emit(
        NameChanged(action.name)
      )

  }
    is TextEvent -> {

      collector.emit(
        TextChanged(action.text)
      )

  }
    is CareerEvent -> {

      collector.emit(
        CareerChanged(action.careerChange)
      )

  }
    is SelectionEvent -> {

      collector.emit(
        SelectionChanged(action.selection)
      )

  }
    is EmploymentEvent -> {

      collector.emit(
        EmploymentChanged(action.employment)
      )

  }
    is OccupationEvent -> {

      collector.emit(
        OccupationChanged(action.occupation)
      )

  }
    is PrivacyStatusEvent -> {

      collector.emit(
        PrivacyStatusChanged(action.privacyStatus)
      )

  }
    is SwitchSection -> {

      collector.emit(
        MenuVisibility(false)
      )

      // The menu is hidden on every switch, but SectionChanged is emitted only when the requested
      // section differs from the current one; the cast throws unless the state is a
      // ProfileEditState.
      if ((viewModel.currentState() as ProfileEditState).section != action.section) {
        collector.emit(
          SectionChanged
        )
      }

  }
    EditCommand.Save -> {

      viewModel.saveProfile(
        collector
      )

  }
    EditCommand.Publish -> {

        viewModel.publishProfile(
          collector
        )

    }
    else -> throw NoWhenBranchMatchedException()
  }


}
}
