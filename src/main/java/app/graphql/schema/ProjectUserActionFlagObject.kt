/*
 * Holds three non-null Boolean flags in the values map. Reading a flag that was never set throws
 * NoSuchElementException instead of returning false.
 */
package app.graphql.schema

import i4.O_2
import i4.w_2

class ProjectUserActionFlagObject(customScalarAdapters: w_2) : O_2<ObjectMap>(customScalarAdapters) {
  val values = b

  override fun b(): ObjectMap = ObjectMap(b, 8)

  var bookmarked: Boolean by values

  var supportable: Boolean by values

  var supported: Boolean by values

  init {
    c("ProjectUserActionFlag")
  }
}
