// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledArgument (its builder) under
// its minified name i4.l_2: the field's argument [definition] set to [value] (a literal or an i4.u_2
// variable).
@file:JvmName("CompiledArgumentsKt")

package i4

import com.apollographql.apollo.api.CompiledArgument

fun l_2(definition: m, value: U_2<*>): CompiledArgument = app.graphql.models.ErrorFactory.argumentListOf(definition, value).single()
