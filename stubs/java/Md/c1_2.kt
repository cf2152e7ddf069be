// Stand-in for Apollo's outlined selection helpers under their minified name Md.c1_2 (R8 merged them):
// e(checked, name, typeCondition, possibleTypes, selections) is an inline fragment
// (app.graphql.models.ErrorFactory.fragment), n(definition, value) a field's one argument and f(type)
// a non-null list of non-null items.
package Md

import app.graphql.api.GraphQlTypeRef
import app.graphql.models.ErrorFactory
import i4.U_2
import i4.m

object c1_2 {
    @JvmStatic
    fun e(checked: List<*>, name: String, typeCondition: String, possibleTypes: List<String>, selections: List<*>) =
        ErrorFactory.fragment(checked, name, typeCondition, possibleTypes, selections)

    @JvmStatic
    fun n(definition: m, value: U_2<*>) = ErrorFactory.argumentListOf(definition, value)

    @JvmStatic
    fun f(type: GraphQlTypeRef) = ErrorFactory.nonNullList(type)
}
