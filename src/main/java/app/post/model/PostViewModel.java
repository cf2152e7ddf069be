/*
 * Builds the post screen's view model on top of an editor state store. The store's state flow is
 * mapped, shared eagerly in the view model's scope, and exposed as a read-only state flow. Its
 * first value pairs the store's current value with an empty DirectiveList.
 */
package app.post.model;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import app.post.action.EditorStateStore;
import app.post.action.PostStateUpdate;
import client.ApolloClientRef;
import collections.DirectiveList;
import coroutines.core.Builders;
import coroutines.core.CoroutineStart;
import coroutines.flow.Flow;
import coroutines.flow.Flows;
import coroutines.flow.LaunchSharing;
import coroutines.flow.MutableState;
import coroutines.flow.ReadonlyStateFlow;
import coroutines.flow.SharingStarted;
import coroutines.flow.StartedEagerly;
import flowops.MappedFlow;
import scope.ViewModelScope;
import sharing.SharingConfig;
import viewmodel.StoreViewModel;

public final class PostViewModel extends StoreViewModel {
   /**
    * Keyed by PostBlock and filled by SpannableBlockMapper, which reuses a stored entry instead of
    * rebuilding spans for a block it has already seen.
    */
   public final LinkedHashMap spanCache = new LinkedHashMap<>();
   public final ApolloClientRef spanProvider;
   public final ReadonlyStateFlow stateFlow;

   public PostViewModel(EditorStateStore editorStore, ApolloClientRef provider) {
      super(editorStore);
      this.spanProvider = provider;
      Flow state = store.getState();
      MappedFlow mappedState = new MappedFlow(state, this, 10);
      ViewModelScope scope = androidx.lifecycle.h0_2.l(this);
      StartedEagerly started = SharingStarted.EAGERLY;
      Object initialState = editorStore.getValue();
      DirectiveList empty = DirectiveList.EMPTY;
      // The seed value lets readers of stateFlow get a value before the mapped upstream has
      // emitted anything.
      Pair initial = new Pair(initialState, empty);
      SharingConfig config = Flows.configureSharing(mappedState, 1);
      MutableState sharedState = Flows.mutableStateFlow(initial);
      Flow upstream = (Flow) config.upstream;
      CoroutineStart start = started.equals(started) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
      LaunchSharing sharing = new LaunchSharing(started, upstream, sharedState, initial, null);
      Builders.launch(scope, (CoroutineContext) config.context, start, sharing);
      this.stateFlow = new ReadonlyStateFlow(sharedState);
      // Runs after stateFlow is assigned, so the update is issued once sharing has already been
      // launched.
      update(PostStateUpdate.INSTANCE);
   }
}
