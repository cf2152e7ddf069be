/*
 * Models a job post as vars delegated to the inherited values map. Each var reads and writes the
 * entry named after the property, so setting title stores under "title". Reading a key that was
 * never stored throws NoSuchElementException, even for nullable vars.
 */
package app.graphql.schema

import i4.O_2
import i4.w_2

class JobPostObject(customScalarAdapters: w_2) : O_2<ObjectMap>(customScalarAdapters) {
  val values = b

  override fun b(): ObjectMap = ObjectMap(b, 1)

  var id: String by values

  var coverImageUrl: String? by values

  var title: String? by values

  var occupationName: String? by values

  var requestedProfileContentTypes: List<Any?>? by values

  var hiringTypes: List<Any?>? by values

  var country: ProjectCountry? by values

  var userActionFlag: ProjectUserActionFlagMap? by values

  var members: List<Map<String, Any?>>? by values

  var company: CompanyMap? by values

  var workingConnectedUsers: JobPostWorkingConnectedUsers_ConnectionMap? by values

  var supportingUsers: JobPostSupportingUsers_ConnectionMap? by values

  /**
   * Refers to the same object as values, typed as LinkedHashMap, so writes made through the vars
   * show up here too.
   */
  val sharedValues: java.util.LinkedHashMap<*, *>

  init {
    val adapter = i4.c_2.a
    sharedValues = values
    c("JobPost")
  }
}
