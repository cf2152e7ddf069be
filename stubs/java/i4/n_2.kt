// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledField under its minified name
// i4.n_2 (the served constructor is internal): n_2(name, type, alias, condition, arguments,
// selections) builds the served field through its builder; operations hand it to Apollo in
// rootField(), where the normalized cache reads it.
package i4

import app.graphql.api.GraphQlTypeRef
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField

open class n_2(
    name: String,
    type: GraphQlTypeRef,
    alias: String?,
    condition: List<Any?>,
    arguments: List<Any?>,
    selections: List<Any?>,
) : t_2() {
    override val apollo: CompiledField = CompiledField.Builder(name, type.apollo)
        .alias(alias)
        .condition(condition.map { it as CompiledCondition })
        .arguments(arguments.map { it as CompiledArgument })
        .selections(selections.map { (it as t_2).apollo })
        .build()
}
