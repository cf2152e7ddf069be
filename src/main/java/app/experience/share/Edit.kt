/*
 * Screen mode that carries the uuid of the item being edited.
 */
package app.experience.share

import app.screen.ScreenMode

data class Edit(
  val uuid: String
) : ScreenMode()
