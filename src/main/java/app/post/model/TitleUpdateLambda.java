/*
 * A suspend lambda that, for each Boolean it receives, sets the toolbar item's title to one of two
 * string resources read through the fragment's d0(), chosen by that Boolean.
 */
package app.post.model;

import com.milarex.android.visit.post.ui.post.PostFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import coroutines.SuspendLambda;
import response.util.CoroutineSingletons;
import results.ResultKt;
import toolbar.ToolbarItem;

public final class TitleUpdateLambda extends SuspendLambda implements Function2 {
   public final PostFragment $fragment;
   public boolean Z$0;
   public final ToolbarItem $callbacks;

   public TitleUpdateLambda(ToolbarItem callbacks, PostFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.$callbacks = callbacks;
      this.$fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      TitleUpdateLambda lambda = new TitleUpdateLambda(this.$callbacks, this.$fragment, continuation);
      // The Boolean argument is unboxed into Z$0 on a fresh instance, so each call works on its
      // own copy of the flag.
      lambda.Z$0 = ((Boolean) value).booleanValue();
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Boolean enabled = (Boolean) value;
      enabled.booleanValue();
      TitleUpdateLambda lambda = (TitleUpdateLambda) this.create(enabled, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend never suspends here, so its result is dropped and Unit is returned directly.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.buildRepeatPattern(result);
      boolean enabled = this.Z$0;
      // enabled ^ true is the same as !enabled, so false picks the first resource id and true
      // picks the second.
      this.$callbacks.title = this.$fragment.d0().getString(enabled ^ true ? 2132017732 : 2132017731);
      return Unit.INSTANCE;
   }
}
