/*
 * Mirrors the bookmark payload: one nullable project var kept in values, wrapped as ObjectMap with
 * 9.
 */
package app.graphql.schema

import i4.O_2
import i4.w_2

class UnbookmarkProjectPayloadObject(customScalarAdapters: w_2) : O_2<ObjectMap>(customScalarAdapters) {
  val values = b

  override fun b(): ObjectMap = ObjectMap(b, 9)

  var project: ProjectMap? by values

  init {
    c("UnbookmarkProjectPayload")
  }
}
