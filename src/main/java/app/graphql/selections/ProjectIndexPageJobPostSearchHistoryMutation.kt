/*
 * Builds the field tree for a mutation that takes its whole input from one argument and reads back
 * only a Boolean field named _. The leaf list comes first, and then the mutation field that uses
 * it.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.MutationType
import app.graphql.schema.UpdateProjectIndexPageJobPostSearchHistoryPayload
import i4.U_2
import i4.n_2
import i4.u_2

// Selection sets of the updateProjectIndexPageJobPostSearchHistory mutation.
object ProjectIndexPageJobPostSearchHistoryMutation {
    private val booleanScalar = app.graphql.schema.ScalarTypes.booleanScalar
    private val noDirectives = gg.s_2.r
    /**
     * The payload selects just the field _, so the response carries no data beyond that one
     * Boolean.
     */
    val underscoreSelections = K4.i.I(n_2("_", booleanScalar, null, noDirectives, noDirectives, noDirectives))
    private val payloadType = UpdateProjectIndexPageJobPostSearchHistoryPayload.type
    private val mutationArgument = MutationType.updateProjectIndexPageJobPostSearchHistoryInput
    private val inputVariable = u_2("input")
    /**
     * The whole input is built from the single name "input", not from a map of separate entries as
     * in the profile updates.
     */
    private val mutationArgs = ErrorFactory.argumentList(mutationArgument, U_2(inputVariable))
    val updateProjectIndexPageJobPostSearchHistoryMutationSelections = K4.i.I(n_2("updateProjectIndexPageJobPostSearchHistory", payloadType, null, noDirectives, mutationArgs, underscoreSelections))
}
