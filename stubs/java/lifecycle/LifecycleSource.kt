// Stand-in for androidx.lifecycle.Lifecycle under the app's invented name lifecycle.LifecycleSource.
package lifecycle

typealias LifecycleSource = androidx.lifecycle.Lifecycle
