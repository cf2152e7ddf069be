/*
 * A two-argument suspend lambda that sends one REFRESH to the fragment's view model when run. It
 * completes in a single step without suspending. create makes a fresh instance for each run that
 * keeps the same fragment. invoke calls create and then runs invokeSuspend with Unit.
 */
package app.messagelist;

import com.milarex.android.visit.messagelist.ui.messagelist.MessageListFragment;

import coroutines.SuspendLambda;

import response.util.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class MessageListSuspendLambda extends SuspendLambda implements Function2 {
    public final MessageListFragment fragment;

    public MessageListSuspendLambda(MessageListFragment messageListFragment, Continuation continuation) {
        // The arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.fragment = messageListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, so coroutine state is never shared between runs,
        // while the fragment reference is.
        MessageListSuspendLambda messageListSuspendLambda = new MessageListSuspendLambda(this.fragment, continuation);
        return messageListSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not stored; the body never uses it.
        return ((MessageListSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is passed to ResultKt.buildRepeatPattern before the action is sent.
        ResultKt.buildRepeatPattern(obj);
        // There is no suspension point, so the method finishes and returns Unit on its first call.
        this.fragment.getViewModel().onAction(actions.MessageListAction.REFRESH);
        return Unit.INSTANCE;
    }
}
