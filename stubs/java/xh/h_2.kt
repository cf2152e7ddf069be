// Stand-in for the CompletableFuture of Retrofit's CompletableFutureCallAdapterFactory under its
// minified name xh.h_2: the served future a call completes.
package xh

import java.util.concurrent.CompletableFuture

open class h_2<T> : CompletableFuture<T>()
