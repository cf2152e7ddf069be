package ui.listener

import androidx.annotation.StringRes
import app.analytics.events.ImageInfo
import app.graphql.schema.EmploymentType
import com.milarex.android.visit.R

/** A callback taking the item picked in a sheet; its companion maps images and labels. */
fun interface ImageMapper {
    fun invoke(item: Any?)

    companion object {
        /** [value] rounded to the nearest whole number (halves up). */
        @JvmStatic
        fun roundToInt(value: Float): Int = Math.round(value)

        /** The image at uri without its query (size and crop options), so one image is stored once. */
        @JvmStatic
        fun removeQueryFromImageUri(uri: String): ImageInfo = ImageInfo(uri.substringBefore('?'))

        /** The label of an employment type; none for a value this version doesn't know. */
        @JvmStatic
        @StringRes
        fun getLabelRes(type: EmploymentType): Int? = when (type) {
            EmploymentType.FULL_TIME -> R.string.employment_type_full_time
            EmploymentType.PART_TIME -> R.string.employment_type_part_time
            EmploymentType.CONTRACT -> R.string.employment_type_contract
            EmploymentType.TEMPORARY -> R.string.employment_type_temporary
            EmploymentType.FREELANCE -> R.string.employment_type_freelance
            EmploymentType.INTERN -> R.string.employment_type_intern
            EmploymentType.SIDE_JOB -> R.string.employment_type_side_job
            EmploymentType.OTHER -> R.string.employment_type_other
            EmploymentType.UNKNOWN__ -> null
        }
    }
}
