// Stand-in for the unmodifiable map Dagger's MapBuilder builds, under the name the app uses.
package collect

typealias FrozenMap = Map<String, Any?>
