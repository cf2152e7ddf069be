/*
 * Groups the create, update and delete link inputs. Each defaults to i4.T_2.i, so any of them may
 * be omitted.
 */
package app.graphql.schema

data class ProfileExternalLinkOperationInput(
  val createInput: O5.a_2<ProfileExternalLinkCreateInput?> = i4.T_2.i,
  val updateInput: O5.a_2<ProfileExternalLinkUpdateInput?> = i4.T_2.i,
  val deleteInput: O5.a_2<ProfileExternalLinkDeleteInput?> = i4.T_2.i
)
