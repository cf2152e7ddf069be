// Stand-in for androidx.compose.runtime.DerivedState under an invented package. The runtime's
// DerivedState interface is internal to Kotlin callers, so this names the State that
// derivedStateOf returns, whatever its value type.
package runtime

typealias DerivedState = androidx.compose.runtime.State<*>
