// Stand-in for javax.inject.Provider<Object> under the name the app's generated Dagger code uses
// for its untyped provider fields.
package providers

typealias ValueProvider = javax.inject.Provider<Any?>
