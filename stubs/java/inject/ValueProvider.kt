// Stand-in for javax.inject.Provider<T> under the name the app's SwitchingProvider implements.
package inject

typealias ValueProvider<T> = javax.inject.Provider<T>
