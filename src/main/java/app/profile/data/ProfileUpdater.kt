/*
 * Runs profile mutations on the IO dispatcher and records each outcome in
 * ProfileUpdateResultRepository. Both methods follow the same order: the mutation, then
 * CurrentProfileQuery, then a success report of kind UPDATE. A b_2 thrown by any of these steps is
 * reported as ProfileUpdateFailed with a retry lambda that calls the same method with the same
 * arguments. Exceptions of other types skip the report.
 */
package app.profile.data

import graphql.CurrentProfileQuery
import graphql.GraphqlClient
import graphql.UpdateProfileMutation
import graphql.UpdateUserProfileMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.DepthInput
import profile.DisplayNameInput
import repository.ProfileUpdateFailed
import repository.ProfileUpdateKind
import repository.ProfileUpdateResultRepository
import repository.ProfileUpdateSucceeded
import w4.b_2

class ProfileUpdater(
    val graphqlClient: GraphqlClient,
    val profileUpdateResultRepository: ProfileUpdateResultRepository,
) {
    // Reports the outcome; a failure carries a retry action and is rethrown.
    suspend fun updateProfile(displayName: DisplayNameInput?, depth: DepthInput?) {
        withContext(Dispatchers.IO) {
            try {
                graphqlClient.executeMutation(UpdateProfileMutation(displayName, depth), null)
                // Its result is discarded, so success is reported only after both the mutation and
                // this query return.
                graphqlClient.execute(CurrentProfileQuery())
                profileUpdateResultRepository.report(ProfileUpdateSucceeded(ProfileUpdateKind.UPDATE))
            } catch (error: b_2) {
                // The retry goes back through updateProfile, so a failing retry reports a fresh
                // ProfileUpdateFailed and throws again.
                profileUpdateResultRepository.report(
                    ProfileUpdateFailed(ProfileUpdateKind.UPDATE, error) { updateProfile(displayName, depth) }
                )
                throw error
            }
        }
    }

    /**
     * Same flow as updateProfile, but the mutation names userReference; both methods report kind
     * UPDATE, so reports do not tell them apart.
     */
    suspend fun updateProfileForUser(userReference: String, displayName: DisplayNameInput?, depth: DepthInput?) {
        withContext(Dispatchers.IO) {
            try {
                graphqlClient.executeMutation(UpdateUserProfileMutation(userReference, displayName, depth), null)
                graphqlClient.execute(CurrentProfileQuery())
                profileUpdateResultRepository.report(ProfileUpdateSucceeded(ProfileUpdateKind.UPDATE))
            } catch (error: b_2) {
                profileUpdateResultRepository.report(
                    ProfileUpdateFailed(ProfileUpdateKind.UPDATE, error) {
                        updateProfileForUser(userReference, displayName, depth)
                    }
                )
                // The caller still gets the failure after it has been reported.
                throw error
            }
        }
    }
}
