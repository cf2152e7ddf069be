/*
 * Three-argument suspend lambda that pairs an ImageData with a Boolean flag into an ImageFields.
 * Each invoke builds a fresh instance, stores both inputs on it and runs its body at once, so no
 * state is shared between calls.
 */
package app.feature;

import coroutines.SuspendLambda;

import response.util.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import shared.ImageData;

public final class LoadedMapper extends SuspendLambda implements Function3 {
    public boolean flag;
    public ImageData source;

    public LoadedMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The second argument is unboxed first; a null or non-Boolean value throws here before
        // anything is built.
        boolean value = ((Boolean) p2).booleanValue();
        LoadedMapper mapper = new LoadedMapper(3, (Continuation) p3);
        mapper.source = (ImageData) p1;
        mapper.flag = value;

        Unit unit = Unit.INSTANCE;
        return mapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.Q(p1);
        // The result is built from the fields set in invoke, not from the resume argument.
        return new ImageFields(this.source, this.flag);
    }
}
