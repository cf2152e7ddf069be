/*
 * A continuation that holds an engine, a call and a resumed result, and re-enters
 * ComposeHelpers.execute when it resumes.
 */
package app.network.engine;

import app.util3.ComposeHelpers;

import continuations.Continuation2;

import kotlin.coroutines.Continuation;

import requests.EngineCall;

public final class EngineContinuation extends Continuation2 {
    public ClosableEngine engine;
    public EngineCall call;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets the sign bit of label while keeping its lower bits,
        // then calls execute again with this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.execute(null, null, this);
    }

    public EngineContinuation(Continuation continuation) {
        super(continuation);
    }
}
