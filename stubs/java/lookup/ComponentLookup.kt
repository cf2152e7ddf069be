// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (Firebase is not
// served): what component factories create their instances from. e(qualified) is getProvider, the
// provider of the component of that type; b(qualified) is get, the component itself.
package lookup

interface ComponentLookup {
    fun e(qualified: y7.o_2): Y7.b_2<Any?>

    fun b(qualified: y7.o_2): Any? = e(qualified).get()
}
