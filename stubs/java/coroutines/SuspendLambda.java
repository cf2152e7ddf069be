// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (internal in the stdlib) under the name
// the Java suspend lambdas extend. Like the stdlib's it is a ContinuationImpl (so coroutine builders
// call create(value, completion) and invokeSuspend), but it leaves out FunctionBase<Object>: the
// decompiled lambdas implement the raw FunctionN, which javac can't combine with Function<Object>.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambda extends ContinuationImpl {
    private final int arity;

    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
