// Stand-in for androidx.arch.core's Function under the name the app's merged callbacks implement:
// apply(value) maps a value.
package app.functions

typealias ValueListener = androidx.arch.core.util.Function<Any, Any?>
