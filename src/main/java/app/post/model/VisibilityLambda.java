/*
 * A suspend lambda that shows or hides a toolbar item for each Boolean it receives: true calls
 * show and false calls hide.
 */
package app.post.model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import coroutines.SuspendLambda;
import response.util.CoroutineSingletons;
import results.ResultKt;
import toolbar.ToolbarItem;

public final class VisibilityLambda extends SuspendLambda implements Function2 {
   public boolean Z$0;
   public final ToolbarItem $callbacks;

   public VisibilityLambda(ToolbarItem callbacks, Continuation continuation) {
      super(2, continuation);
      this.$callbacks = callbacks;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      VisibilityLambda lambda = new VisibilityLambda(this.$callbacks, continuation);
      // Each invocation gets a new instance holding the unboxed flag in Z$0, leaving this template
      // instance unchanged.
      lambda.Z$0 = ((Boolean) value).booleanValue();
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Boolean visible = (Boolean) value;
      visible.booleanValue();
      VisibilityLambda lambda = (VisibilityLambda) this.create(visible, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The body completes without suspending, so invoke ignores its return value and yields Unit.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.buildRepeatPattern(result);
      boolean visible = this.Z$0;
      ToolbarItem callbacks = this.$callbacks;
      // No state is kept between calls, so receiving the same value twice calls show or hide
      // again.
      if (visible) {
         callbacks.show();
      } else {
         callbacks.hide();
      }

      return Unit.INSTANCE;
   }
}
