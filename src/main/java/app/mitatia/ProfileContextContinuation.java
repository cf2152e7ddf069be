/*
 * A ContextContinuation for the profile screen that only passes its Emitter upward.
 */
package app.mitatia;

import core.ContextContinuation;

import emit.Emitter;

public final class ProfileContextContinuation extends ContextContinuation {
    public ProfileContextContinuation(Emitter emitter) {
        super(emitter);
    }
}
