/*
 * Two shared keys, one named call-context and one named client-config, for attaching values.
 */
package app.network.engine;

import coroutines.CoroutineLabel;

import attributes.TypedKey;

public abstract class ClientAttributes {
    public static final CoroutineLabel callContextKey = new CoroutineLabel("call-context");
    public static final TypedKey clientConfigKey = new TypedKey("client-config");
}
