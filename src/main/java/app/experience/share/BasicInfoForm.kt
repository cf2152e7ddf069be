/*
 * Holds the profile's basic info, which is three sets of name parts and a location. It turns them
 * into one save request, keyed for sync by toSyncKey.
 */
package app.experience.share

import apiclient.Request
import app.graphql.models.SaveBasicInfoRequest
import app.sync.SyncKey
import formsync.toSyncKey

data class BasicInfoForm(
    val nameParts: NameParts,
    val namePartsEn: NameParts,
    val namePartsPhonetic: NameParts,
    val location: String,
) : FieldNames {
  companion object {}

  override fun getKey(): SyncKey = toSyncKey()

  /**
   * Each name set is converted on its own, and the arguments are passed by name, so their order
   * here need not follow the field order.
   */
  override fun toSaveRequest(): Request<*> =
      SaveBasicInfoRequest(
          nameParts = nameParts.toNamePair(),
          namePartsPhonetic = namePartsPhonetic.toNamePair(),
          namePartsEn = namePartsEn.toNamePair(),
          location = location,
      )
}
