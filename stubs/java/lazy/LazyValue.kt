// Stand-in for kotlin.Lazy (as the Java engine code holds it) under an invented name: the value is
// computed by initializer on the first getValue().
package lazy

class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
