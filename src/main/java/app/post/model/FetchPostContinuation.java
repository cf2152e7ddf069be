/*
 * Carries PostStateCollector.emit across a suspension, saving the collector and state it needs;
 * resuming re-enters emit with this object.
 */
package app.post.model;

import kotlin.coroutines.Continuation;

import app.post.action.PostState;
import coroutines.Continuation2;
import coroutines.flow.FlowCollector;

public final class FetchPostContinuation extends Continuation2 {
   public Object result;
   public int label;
   public FlowCollector collector;
   public PostState state;
   public final PostStateCollector this$0;

   public FetchPostContinuation(PostStateCollector owner, Continuation continuation) {
      super(continuation);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on every resumption, while the low bits keep the stored label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
