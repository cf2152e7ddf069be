// Stand-in for io.reactivex.rxjava3.plugins.RxJavaPlugins' global error handler under the name the
// app uses: handler reads and sets the served plugin's handler for undeliverable errors.
package errors

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object ErrorHandlers {
    var handler: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)
}
