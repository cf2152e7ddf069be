// Stand-in for Dagger's LazyClassKeyMap key anchor under the name the app's generated
// ActivityComponent reads: anchor is a marker object, read for its side effect of loading the class.
package anchors

object KeyAnchor {
    @JvmField
    val anchor: Any = Any()
}
