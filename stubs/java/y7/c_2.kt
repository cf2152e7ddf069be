// Stand-in for Firebase's com.google.firebase.components.ComponentFactory under its minified name
// y7.c_2 (Firebase is not served): c(container) creates the component's instance.
package y7

fun interface c_2<T> {
    fun c(container: F4.C0_2): T
}
