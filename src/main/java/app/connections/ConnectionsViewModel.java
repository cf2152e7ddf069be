/*
 * Owns the connections store, the requests processor and the impressions state machine for one
 * screen. The constructor stores them and then dispatches ScreenOpened, and onCleared closes all
 * three before the base class clean-up runs.
 */
package app.connections;

import app.connections.events.ScreenOpened;
import app.core.ViewModelDependencies;
import app.profile.state.InterestStateMachine;
import app.state.ActionProcessor;
import app.store.ActionStore;
import app.viewmodel.BaseViewModel;

/**
 * Holds the stores of the connections screen and closes them when cleared.
 */
public final class ConnectionsViewModel extends BaseViewModel {
    public final ActionStore connectionsStore;
    public final ActionProcessor requestsProcessor;
    public final InterestStateMachine impressionsStateMachine;

    public ConnectionsViewModel(ViewModelDependencies dependencies, ActionStore connectionsStore, ActionProcessor requestsProcessor, InterestStateMachine impressionsStateMachine) {
        super(dependencies);
        this.connectionsStore = connectionsStore;
        this.requestsProcessor = requestsProcessor;
        this.impressionsStateMachine = impressionsStateMachine;
        // Runs on every construction, so each new instance sends ScreenOpened exactly once from
        // here, after all three fields are set.
        dispatch(ScreenOpened.INSTANCE);
    }

    @Override
    public final void onCleared() {
        this.connectionsStore.close();
        this.requestsProcessor.close();
        this.impressionsStateMachine.close();
        // The three close calls come before super.onCleared(); if one of them throws, the later
        // ones and the base clean-up are skipped.
        super.onCleared();
    }
}
