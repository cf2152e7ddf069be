// Stand-in for Apollo's outlined inline-fragment helper under its minified name Md.c1_2: e(checked,
// name, typeCondition, possibleTypes, selections) is app.graphql.models.ErrorFactory.fragment.
package Md

import app.graphql.models.ErrorFactory

object c1_2 {
    @JvmStatic
    fun e(checked: List<*>, name: String, typeCondition: String, possibleTypes: List<String>, selections: List<*>) =
        ErrorFactory.fragment(checked, name, typeCondition, possibleTypes, selections)
}
