package app.profile.ui

import app.mvi.StateViewModel
import io.reactivex.rxjava3.core.Observable
import reactive.Stream

/** The interest picker's store: each appended page (a ProfilePage) becomes the interests in state. */
class ProfileUiViewModel : StateViewModel<ProfileUiState, Any, Any>(ProfileUiState(emptyList(), emptyList(), emptyList())) {
    override fun handleAction(action: Any): Stream = Observable.just(action)

    override fun reduce(currentState: ProfileUiState, action: Any): ProfileUiState =
        if (action is ProfilePage) currentState.copy(interests = action.interests) else currentState
}
