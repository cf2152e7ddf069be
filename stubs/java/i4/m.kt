// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledArgumentDefinition under its
// minified name i4.m: a field argument of a schema type. Every call site passes 0 as the second
// argument, the definition's default options (not a key argument, not a pagination argument).
package i4

import com.apollographql.apollo.api.CompiledArgumentDefinition

class m(name: String, @Suppress("UNUSED_PARAMETER") options: Int) {
    val apollo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name).build()
}
