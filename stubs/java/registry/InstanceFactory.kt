// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (Firebase is not
// served): creates a component's instance from the container; traceCall is its create().
package registry

import lookup.ComponentLookup

fun interface InstanceFactory {
    fun traceCall(container: ComponentLookup): Any?
}
