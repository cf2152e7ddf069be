/*
 * Maps the payload's single nullable project field onto the inherited values map under key
 * "project", wrapped as ObjectMap with 0.
 */
package app.graphql.schema

import i4.O_2
import i4.w_2

class BookmarkProjectPayloadObject(customScalarAdapters: w_2) : O_2<ObjectMap>(customScalarAdapters) {
  val values = b

  override fun b(): ObjectMap = ObjectMap(b, 0)

  var project: ProjectMap? by values

  init {
    c("BookmarkProjectPayload")
  }
}
