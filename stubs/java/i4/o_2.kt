// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledFragment (an inline fragment
// of a selection set) under its minified name i4.o_2: o_2(typeCondition, possibleTypes,
// selections) builds the served fragment through its builder.
package i4

import com.apollographql.apollo.api.CompiledFragment

open class o_2(typeCondition: String, possibleTypes: List<String>, selections: List<*>) : t_2() {
    override val apollo: CompiledFragment = CompiledFragment.Builder(typeCondition, possibleTypes)
        .selections(selections.map { (it as t_2).apollo })
        .build()
}
