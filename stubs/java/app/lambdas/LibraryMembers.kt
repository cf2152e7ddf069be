// Stand-in for members of library classes as MultiActionLambda calls them:
// - LazyListScope's items and item with the content as an already-lowered composable lambda (b0.a_2):
//   each row hands on to the lambda with the composer;
// - a Single's d(onSuccess, onError), its subscribe.
package app.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: b0.a_2) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: b0.a_2) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }

fun <T : Any> Single<T>.d(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable = subscribe(onSuccess, onError)
