/*
 * A continuation that stores the resumed result and then calls back into owner.load, passing
 * itself so the call can continue from the saved label.
 */
package hilt.fragments;

import app.coroutines.Continuation2;
import app.graphql.models.SuspendCaller;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends Continuation2 {
   public final SuspendCaller owner;
   public Object result;
   public int label;

   public SuspendResumeContinuation(SuspendCaller owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, Kotlin's coroutine flag telling load that this continuation is
      // being resumed and its state should be reused.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
