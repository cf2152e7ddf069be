// Stand-in for Firebase's com.google.firebase.components.Component (Firebase is not served): the
// registered component, of which callers read the factory that creates its instance.
package registry

interface ComponentEntry {
    val factory: InstanceFactory
}
