/*
 * State action setting the progress of the occupation update.
 */
package app.profile.occupation

import resource.Resource

data class SetUpdatingState(val updatingState: Resource<Unit>) : StateAction()
