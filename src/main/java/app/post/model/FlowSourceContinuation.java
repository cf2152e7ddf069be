/*
 * Same shape as the sink continuation for FlowMapCollector: it stores the resumed result, sets the
 * sign bit of label and hands itself back to the owning collector's emit with a null value.
 */
package app.post.model;

import kotlin.coroutines.Continuation;

import app.mapping.FlowMapCollector;
import coroutines.Continuation2;

public final class FlowSourceContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final FlowMapCollector source;

   public FlowSourceContinuation(FlowMapCollector source, Continuation continuation) {
      super(continuation);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.emit(null, this);
   }
}
