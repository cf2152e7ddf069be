// Stand-in for dagger.hilt.internal.GeneratedComponentManager under its minified name Ue.b_2:
// e() is generatedComponent().
package Ue

interface b_2 {
    fun e(): Any
}
