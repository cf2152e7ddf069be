// Stand-in for Dagger's LazyClassKeyMap under the name the app uses: the Hilt view-model keys, by
// class name.
package providers

class ClassKeyMap(private val keys: Map<String, Any?>) {
    fun contains(modelClass: Class<*>): Boolean = keys.containsKey(modelClass.name)
}
