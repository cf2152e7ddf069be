/*
 * Bundles the skill delete, create and update inputs. Only update lacks a default.
 */
package app.graphql.schema

data class SkillOperationInput(
  val delete: O5.a_2<SkillDeleteInput?> = i4.T_2.i,
  val create: O5.a_2<SkillCreateInput?> = i4.T_2.i,
  val update: O5.a_2<SkillUpdateInput?>
)
