/*
 * A ContextContinuation for the message list, built only by passing an Emitter upward.
 */
package app.messagelist;

import core.ContextContinuation;

import emit.Emitter;

public final class MessageListContextContinuation extends ContextContinuation {
    public MessageListContextContinuation(Emitter emitter) {
        super(emitter);
    }
}
