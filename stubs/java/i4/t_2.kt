// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledSelection (a sealed class of
// the served library) under its minified name i4.t_2: the base of the selection stand-ins, each of
// which holds the served selection it stands for.
package i4

import com.apollographql.apollo.api.CompiledSelection

abstract class t_2 {
    abstract val apollo: CompiledSelection
}
