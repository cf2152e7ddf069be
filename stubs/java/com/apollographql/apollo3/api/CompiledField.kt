// Stand-in for Apollo's CompiledField under its Apollo 3 package name: the root field of an
// operation built from the app's selection stand-ins (i4.t_2) or from served selections; apollo is
// the served Apollo 4 field that the normalized cache reads.
package com.apollographql.apollo3.api

import app.graphql.api.GraphQlTypeRef
import com.apollographql.apollo.api.CompiledSelection
import i4.t_2

class CompiledField private constructor(val apollo: com.apollographql.apollo.api.CompiledField) {
    class Builder(private val name: String, private val type: GraphQlTypeRef) {
        private var selections: List<CompiledSelection> = emptyList()

        fun selections(selections: List<*>) = apply {
            this.selections = selections.map { if (it is t_2) it.apollo else it as CompiledSelection }
        }

        fun build() = CompiledField(com.apollographql.apollo.api.CompiledField.Builder(name, type.apollo).selections(selections).build())
    }
}
