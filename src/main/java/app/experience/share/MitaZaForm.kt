/*
 * Holds the edited state of one MitaZa entry and builds the GraphQL mutation that saves or deletes
 * it. Create mode sends the entry with its new images, while edit mode targets the uuid and sends
 * per-image create and delete inputs. Image edits live in three lists (registered, to create and
 * to delete), which are reconciled only when a request is built.
 */
package app.experience.share

import app.experience.share.ExperienceForm.Mode
import app.graphql.models.CreateMitaZaMutation
import app.graphql.models.DeleteMitaZaMutation
import app.graphql.models.UpdateMitaZaMutation
import app.graphql.schema.IdOnly
import app.graphql.schema.ImageMedia
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.MitaZaImageInput
import i4.L_2
import com.apollographql.apollo.api.Optional
import i4.U_2
import response.util.mapToNullableRangePair
import response.util.mapToRangePair

data class MitaZaForm(
  override val mode: Mode,

  val title: String = "",

  val selectedExperience: ExperienceItem? = null,
  val experiencesForSelect: List<ExperienceItem>,

  val description: String = "",

  val url: String = "",

  val startYearMonth: ProfileFormYearMonthInput? = null,
  val endYearMonth: YearMonthInput? = null,

  val privacyStatus: PrivacyStatus,
  val privacyStatusAllowedValues: List<PrivacyStatus>,

  val registeredItems: List<Item> = emptyList(),
  val itemsToCreate: List<Item> = emptyList(),
  val itemsToDelete: List<Item> = emptyList(),

  val requestingCompanyNames: List<String?>,
) : BaseForm() {
  /**
   * Images as currently shown: registered [A,B] plus create [C] minus delete [B] gives [A,C].
   * Every element equal to one in itemsToDelete is dropped. This is computed once per instance, so
   * each copy recomputes it.
   */
  val allItems = registeredItems + itemsToCreate - itemsToDelete

  override fun buildRequest(): L_2 {
    return when (mode) {
      CreateMode -> {
        // Create mode ignores registeredItems and sends only added images that are not also marked
        // deleted, with the time range from mapToRangePair.
        CreateMitaZaMutation(
          experienceUuid = when (selectedExperience) {
            is NoExperienceSelected -> U_2(null)
            is ExperienceForSelect -> U_2(selectedExperience.uuid)
            // An unset selection leaves the field out, while an explicit no-experience choice sends
            // U_2(null), so the two stay distinct.
            null -> Optional.Absent
          },

          title = title,
          description = description,
          url = url,
          timeRange = mapToRangePair(startYearMonth, endYearMonth),
          privacyStatus = privacyStatus,
          images = (itemsToCreate - itemsToDelete.toSet())
            .map { item ->
              ImageMedia(type = item.visualType, url = item.imageUrl)
            }
        )
      }

      is EditMode -> {
        val baseMutation = mode.uuid

        // Items that were both added and removed cancel each other out.
        val imagesToCreate = itemsToCreate - itemsToDelete.toSet()
        // Example: create [C,D] and delete [D,B] give create [C] and delete [B], so D is never
        // sent.
        val imagesToDelete = itemsToDelete - itemsToCreate.toSet()

        // The images list puts all create inputs before all delete inputs. Delete inputs reference
        // item.id, and create inputs carry the type and url. Unlike create, the time range goes
        // through mapToNullableRangePair.
        UpdateMitaZaMutation(
          id = baseMutation,

          experienceUuid = when (selectedExperience) {
            is NoExperienceSelected -> U_2(null)
            is ExperienceForSelect -> U_2(selectedExperience.uuid)
            null -> Optional.Absent
          },
          title = title,
          description = description,
          url = url,

          timeRange = mapToNullableRangePair(startYearMonth, endYearMonth),

          privacyStatus = privacyStatus,

          images = imagesToCreate.map { item ->
            MitaZaImageInput(
              createImage = U_2(
                ImageMedia(type = item.visualType, url = item.imageUrl)
              )
            )
          } + imagesToDelete.map { item ->
            MitaZaImageInput(
              deleteImage = U_2(
                IdOnly(id = item.id)
              )
            )
          }
        )
      }
    }
  }

  /**
   * Only valid in edit mode, where it deletes by the uuid. Calling it in create mode throws
   * IllegalStateException via error().
   */
  override fun buildDeleteRequest(): L_2 {
    return when (mode) {
      CreateMode -> {
        error("Illegal mode: $mode")
      }

      is EditMode -> {
        DeleteMitaZaMutation(
          id = mode.uuid
        )
      }
    }
  }
}
