// Stand-in for Apollo Kotlin 4's fragment conditions under an invented name: createFromStrings is
// possibleTypes(...) and matchesFilter evaluates it for an object's __typename with the
// operation's false variables and received deferred fragments (BooleanExpression.evaluate).
package app.ui.helpers

import com.apollographql.apollo.api.BPossibleTypes
import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object ComposeHelpers {
    fun createFromStrings(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

    fun matchesFilter(
        condition: BooleanExpression<BPossibleTypes>,
        falseVariables: Set<String>?,
        typename: String,
        deferredFragmentIds: Set<DeferredFragmentIdentifier>?,
    ): Boolean = condition.evaluate(falseVariables, typename, deferredFragmentIds, null)
}
