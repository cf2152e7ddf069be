/*
 * An engine contract that joins a coroutine context owner with Closeable.
 */
package app.network.engine;

import coroutines.CoroutineContextOwner;

import java.io.Closeable;

public interface ClosableEngine extends CoroutineContextOwner, Closeable {
}
