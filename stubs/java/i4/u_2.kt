// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledVariable under its minified
// name i4.u_2 (an operation variable by name, as an argument's value): apollo is the served one.
package i4

import com.apollographql.apollo.api.CompiledVariable

class u_2(name: String) {
    val apollo = CompiledVariable(name)
}
