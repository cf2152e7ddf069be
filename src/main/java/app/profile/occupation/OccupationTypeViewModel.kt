/*
 * A state view model that loads occupation types, keeps the chosen one and saves it to the
 * profile. handleAction turns each action into a stream. LoadOccupationTypes requests project
 * filter item state, SelectOccupationType yields a single mutation, and FetchOccupation sends the
 * current selection through repository.updateOccupationType. reduce then writes each mutation into
 * one field of State.
 */
package app.profile.occupation

import adapters.StreamFunction
import api.ProjectFilterApi
import app.mvi.StateViewModel
import callbacks.CompletionCallback
import com.google.android.gms.internal.measurement.I1_2
import com.milarex.android.visit.data.api.entity.v1.ProjectFilterItemsStateApiEntity
import com.milarex.android.visit.data.api.entity.v2.UpdateProfileItem
import completables.CompletableConversions
import conversions.SingleConversions
import filters.ProjectFilterFunction
import model.Unset
import operators.EmptyStream
import operators.MappedStream
import reactive.CompletableStream
import reactive.SingleStream
import reactive.Stream
import singles.MappedSingle
import app.util3.ReportFormUrlUseCase

class OccupationTypeViewModel(
    val api: I1_2,
    val repository: ReportFormUrlUseCase
) : StateViewModel<State, Action, InternalAction>(State(Unset, null, Unset)) {

    override fun handleAction(action: Action): Stream =
        when (action) {
            LoadOccupationTypes -> {
                val filterItemsState: SingleStream<ProjectFilterItemsStateApiEntity> =
                    (api.s as ProjectFilterApi).getProjectFilterItemsState()
                val items = SingleConversions.toStream(
                    MappedSingle(filterItemsState, ProjectFilterFunction(0, api), 1),
                    null,
                    3
                )
                MappedStream(items, StreamFunction(25), 0)
            }
            is SelectOccupationType -> Stream.just(SetSelectedOccupationType(action.occupationType))
            FetchOccupation -> {
                // The selection is read from the last reduced state when this action is handled,
                // not when it was dispatched.
                val occupation = state.selectedOccupationType
                if (occupation == null) {
                    // When nothing is selected, no request is made and no mutation is emitted.
                    EmptyStream.INSTANCE
                } else {
                    val type = UpdateProfileItem.OccupationType(occupation.id)
                    val completable: CompletableStream =
                        repository.updateOccupationType(type).doOnComplete(CompletionCallback(12, this))
                    val errorHandler = OccupationErrorHandler(3, this)
                    val updates = CompletableConversions.toStream(completable.onErrorResume(errorHandler))
                    MappedStream(updates, StreamFunction(26), 0)
                }
            }
        }

    /**
     * Each mutation replaces one field through copy and keeps the rest. For example,
     * SetSelectedOccupationType(x) keeps the loaded occupationTypes and updatingState and sets
     * selectedOccupationType to x.
     */
    override fun reduce(currentState: State, action: InternalAction): State =
        when (action) {
            is SetOccupationTypes -> currentState.copy(
                occupationTypes = action.occupationTypes
            )
            is SetSelectedOccupationType -> currentState.copy(
                selectedOccupationType = action.occupationType
            )
            is SetUpdatingState -> currentState.copy(
                updatingState = action.updatingState
            )
        }
}
