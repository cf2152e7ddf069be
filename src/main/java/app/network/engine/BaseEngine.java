/*
 * A base engine that builds its coroutine context lazily and, when closed, completes the task
 * stored in that context. The context is created on the first getCoroutineContext call through a
 * lazy value. close reads that context back to find the task under TaskKey.KEY. A volatile int,
 * switched by an atomic field updater, lets only one close call go on.
 */
package app.network.engine;

import contexts.ContextElement;

import coroutines.CompletableTask;
import coroutines.DefaultDispatchers;
import coroutines.PostFractionDatabase;
import coroutines.TaskKey;

import scheduling.ApolloClientRef;
import scheduling.SchedulerDispatcher;

import sections.ImpressionSectionHeader;

import app.discover.posts.LambdaProvider;

import lazy.LazyValue;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseEngine implements ClosableEngine {
    /**
     * The updater works on the closed field by name, so that field must stay a volatile int named
     * closed.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(BaseEngine.class, "closed");
    /**
     * It is 0 while open and 1 after the first close.
     */
    private volatile int closed = 0;
    public final SchedulerDispatcher dispatcher;
    public final LazyValue context;

    public BaseEngine() {
        ApolloClientRef client = DefaultDispatchers.DEFAULT;
        this.dispatcher = SchedulerDispatcher.INSTANCE;
        this.context = ImpressionSectionHeader.createLazy(new LambdaProvider(15, this));
    }

    @Override // coroutines.CoroutineContextOwner
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.context.getValue();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        CompletableTask task;
        // Only the first call completes the task.
        if (!closedUpdater.compareAndSet(this, 0, 1)) {
            return;
        }
        // If the context has no element under TaskKey.KEY, or holds something that is not a
        // CompletableTask, close returns without completing anything.
        ContextElement element = getCoroutineContext().get(TaskKey.KEY);
        if (element instanceof CompletableTask) {
            task = (CompletableTask) element;
        } else {
            task = null;
        }
        if (task == null) {
            return;
        }
        ((PostFractionDatabase) task).complete();
    }
}
