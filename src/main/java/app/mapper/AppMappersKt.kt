/*
 * Holds small helpers used across screens. The first group queues a single deferred bind per view,
 * using a map stored in the view's tag. The second group wraps LiveData and reads navigation
 * arguments from a SavedStateHandle. The rest converts between query results, the experience form
 * model and request inputs, parses ISO dates, and walks nested maps and lists into a writer.
 */
package app.mapper

import android.os.Parcelable
import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import binding.ConstraintHolder
import binding.LifecycleSource
import binding.NestedScrollHolder
import app.util3.ReportFormUrlUseCase
import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import companydata.CompanyModel
import companyview.CompanyHolder
import flow.LifecycleFlow
import form.ExperienceFormData
import form.OptionalRange
import form.OptionalRangeNone
import form.OptionalRangeValue
import form.YearMonthPair
import fragment.YearMonthData
import i4.U_2
import request.PartialWorkExperienceInput as DialogRadioBinding
import logging.ProjectLogger
import m4.c_2
import m4.f_2
import observer.ObserverAdapter
import query.DataExperience
import app.graphql.models.DataExperienceByUuid
import query.DataSkillSection
import request.NodeChain
import app.experience.share.ExperienceForSelect
import selection.ExperienceHeader
import type.OptionType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationInput
import app.graphql.schema.YearMonthDurationPartialInput
import app.graphql.schema.YearMonthInput
import app.graphql.schema.YearMonthPartialInput
import app.login.SocialWelcomeFragmentArgs
import java.io.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

const val DEFAULT_VALUE = 0

// Runnables
// Reposts one cached bind runnable per view, so pending binds collapse into a single one.
internal fun ReportFormUrlUseCase.processPostBindRunnable() {
    // The map lives in the view's tag, so the cached runnable belongs to this view and survives
    // between calls.
    val tagMap = getOrCreateTagMap()
    // getOrPut builds the runnable only on the first call and returns that same instance later.
    // removeCallbacks needs that identity to find a pending post; for example, three calls before
    // the next frame leave one queued bind, so bind runs once.
    val runnable = tagMap.getOrPut("bindRunnable") {
        Runnable { bind() }
    } as Runnable
    containerView.apply {
        // Removing before posting keeps at most one bind queued; posting alone would queue one
        // bind per call.
        removeCallbacks(runnable)
        post(runnable)
    }
}

/**
 * Same scheme as the use-case variant. The "bindRunnable" key is shared by all holder types, but
 * each view keeps its own map, so entries never collide across views.
 */
internal fun NestedScrollHolder.processPostBindRunnableNested() {
    val tagMap = getOrCreateNestedTagMap()
    val runnable = tagMap.getOrPut("bindRunnable") {
        Runnable { bind() }
    } as Runnable
    containerView.apply {
        removeCallbacks(runnable)
        post(runnable)
    }
}

/**
 * Same deferred-bind scheme for ConstraintHolder, through its own tag-map accessor.
 */
internal fun ConstraintHolder.processPostBindRunnableConstraint() {
    val tagMap = getOrCreateConstraintTagMap()
    val runnable = tagMap.getOrPut("bindRunnable") {
        Runnable { bind() }
    } as Runnable
    containerView.apply {
        removeCallbacks(runnable)
        post(runnable)
    }
}

// LiveData Svc
internal fun <T> MutableLiveData<T>.mediateLiveData(): LiveData<T> = MediatorLiveData<T>().apply {
    // The mediator observes its source only while it has active observers, and callers get it
    // typed as read-only LiveData.
    addSource(this@mediateLiveData, ObserverAdapter(this))
}

/**
 * Pairs the owner and the LiveData in a LifecycleSource and hands it, with the fixed value 5, to
 * LifecycleFlow.
 */
internal fun <T> lifecycleFlowOf(lifecycleOwner: LifecycleOwner, liveData: MutableLiveData<T>): LifecycleFlow {
    val source = LifecycleSource(lifecycleOwner, liveData)
    return LifecycleFlow(5, source)
}

// Navigation
internal fun parseAuthArgs(savedStateHandle: SavedStateHandle): SocialWelcomeFragmentArgs {
    // Each argument goes through three checks in order: key present, type storable, value
    // non-null. A missing key and a key holding null therefore fail with different messages.
    if (!savedStateHandle.contains("auth_provider")) {
        throw IllegalArgumentException("Required argument \"auth_provider\" is missing and does not have an android:defaultValue")
    }
    // This check looks only at the class, not the handle's contents, so it fails the same way on
    // every call if AuthProvider is neither Parcelable nor Serializable.
    if (!Parcelable::class.java.isAssignableFrom(AuthProvider::class.java) &&
        !Serializable::class.java.isAssignableFrom(AuthProvider::class.java)
    ) {
        throw UnsupportedOperationException(
            AuthProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
    }
    val authProvider = savedStateHandle.get<AuthProvider>("auth_provider")
        ?: throw IllegalArgumentException("Argument \"auth_provider\" is marked as non-null but was passed a null value")
    // Runs only after the provider argument has passed, so when both arguments are missing the
    // provider error is reported first.
    if (!savedStateHandle.contains("auth_provider_result")) {
        throw IllegalArgumentException("Required argument \"auth_provider_result\" is missing and does not have an android:defaultValue")
    }
    if (!Parcelable::class.java.isAssignableFrom(AuthProviderResult::class.java) &&
        !Serializable::class.java.isAssignableFrom(AuthProviderResult::class.java)
    ) {
        throw UnsupportedOperationException(
            AuthProviderResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
    }
    val authProviderResult = savedStateHandle.get<AuthProviderResult>("auth_provider_result")
        ?: throw IllegalArgumentException("Argument \"auth_provider_result\" is marked as non-null but was passed a null value")
    return SocialWelcomeFragmentArgs(
        authProvider,
        authProviderResult
    )
}

// Tag maps stored in the root view's tag, created on first use.
internal fun CompanyHolder.getOrCreateLinearTagMap(): MutableMap<Any, Any?> {
    // A tag that is not a map, including any earlier non-map tag, is treated as absent and gets
    // replaced below. A map tag is cast without checking its key or value types.
    val tag = containerView.tag
    val tagMap = if (tag is MutableMap<*, *>) {
        @Suppress("UNCHECKED_CAST")
        tag as MutableMap<Any, Any?>
    } else {
        null
    }
    // The new map is stored on the view before it is returned, so later calls for the same view
    // find the same map.
    return tagMap ?: ArrayMap<Any, Any?>().also { containerView.tag = it }
}

internal fun ReportFormUrlUseCase.getOrCreateTagMap(): MutableMap<Any, Any?> {
    val tag = containerView.tag
    val tagMap = if (tag is MutableMap<*, *>) {
        @Suppress("UNCHECKED_CAST")
        tag as MutableMap<Any, Any?>
    } else {
        null
    }
    return tagMap ?: ArrayMap<Any, Any?>().also { containerView.tag = it }
}

internal fun NestedScrollHolder.getOrCreateNestedTagMap(): MutableMap<Any, Any?> {
    val tag = containerView.tag
    val tagMap = if (tag is MutableMap<*, *>) {
        @Suppress("UNCHECKED_CAST")
        tag as MutableMap<Any, Any?>
    } else {
        null
    }
    return tagMap ?: ArrayMap<Any, Any?>().also { containerView.tag = it }
}

internal fun ConstraintHolder.getOrCreateConstraintTagMap(): MutableMap<Any, Any?> {
    val tag = containerView.tag
    val tagMap = if (tag is MutableMap<*, *>) {
        @Suppress("UNCHECKED_CAST")
        tag as MutableMap<Any, Any?>
    } else {
        null
    }
    return tagMap ?: ArrayMap<Any, Any?>().also { containerView.tag = it }
}

/**
 * Returns null when there is no "company" entry or it is not a CompanyModel. Calling it can also
 * create and attach an empty tag map.
 */
internal fun CompanyHolder.getCompany(): CompanyModel? {
    val tag = getOrCreateLinearTagMap()["company"]
    return tag as? CompanyModel
}

internal fun ExperienceFormData.toDto(id: String): DialogRadioBinding {
    val occupationType = occupation?.type
    // start is null when startDate is null. Otherwise its year and month are each wrapped.
    val start = startDate?.let {
        YearMonthPartialInput(U_2(it.year), U_2(it.month))
    }
    // OptionalRangeNone maps to null here, so end is null. OptionalRangeValue(2020, 5) becomes
    // YearMonthData(2020, 5) and then a partial input with both parts wrapped.
    val end = endDate?.toOptionalRange()?.let {
        YearMonthPartialInput(U_2(it.year), U_2(it.month))
    }
    // Both period ends are wrapped even when they are null.
    return DialogRadioBinding(
        id = id,
        uuid = uuid,
        companyName = companyName,
        position = position,
        employmentType = employmentType,
        occupationType = occupationType,
        period = YearMonthDurationPartialInput(
            U_2(start),
            U_2(end)
        ),
        description = description,
        privacyStatus = privacyStatus,
    )
}

/**
 * The when has no else, so these two cases cover every OptionalRange.
 */
internal fun OptionalRange.toOptionalRange(): YearMonthData? = when (this) {
    OptionalRangeNone -> null
    is OptionalRangeValue -> YearMonthData(year, month)
}

// Serialisasi
internal fun String.parseLocalDate(): LocalDate? {
    // ISO_LOCAL_DATE needs a four-digit year and a two-digit month and day, joined by hyphens.
    // Single-digit parts or a trailing time fail to parse.
    val formatter = DateTimeFormatter.ISO_LOCAL_DATE
    return try {
        LocalDate.parse(this, formatter)
    } catch (t: DateTimeParseException) {
        // Only parse failures are caught. They are logged at debug level with the input and the
        // formatter, and the caller gets null.
        ProjectLogger.logger.d(t, "Failed to parse local date: $this, with formatter: $formatter")
        null
    }
}

// Json Writer
fun f_2.writeJsonValue(jsonValue: Any?) {
    // Dispatch is on the runtime type, recursing through maps and lists. A Float, Short or any
    // other unlisted type reaches the else branch and throws.
    when (jsonValue) {
        null -> d0()
        is Map<*, *> -> {
            h()
            for ((key, value) in jsonValue) {
                // Keys are written through toString, so an Int key 1 becomes "1" and a null key
                // becomes "null".
                j0(key.toString())
                writeJsonValue(value)
            }
            l()
        }
        is List<*> -> {
            k()
            // Elements are written in list order. Nested maps and lists recurse to any depth.
            for (element in jsonValue) {
                writeJsonValue(element)
            }
            i()
        }
        is Boolean -> l0(jsonValue)
        is Int -> s(jsonValue)
        is Long -> r(jsonValue)
        is Double -> w(jsonValue)
        is c_2 -> Q(jsonValue)
        is String -> F(jsonValue)
        else -> error("Cannot write $jsonValue of class '${jsonValue::class}' to Json")
    }
}

// Converter
internal fun DataExperience.toModel(): ExperienceFormData {

    // A null at any link in this chain makes privacyInfo null, and the defaults below then apply.
    val privacyInfo = viewer
        ?.experienceViewer
        ?.profile
        ?.privacy
        ?.info

    val privacyStatus = privacyInfo?.status ?: PrivacyStatus.EVERYONE
    val images = privacyInfo?.images ?: emptyList()

    // Only tags, privacy and images are set. Every other field keeps the ExperienceFormData
    // default.
    return ExperienceFormData(
        tags = tags.map { it.value },
        privacyStatus = privacyStatus,
        images = images
    )
}

internal fun DataExperienceByUuid.toModel(): ExperienceFormData {
    val privacyInfo = viewer
        ?.experienceViewer
        ?.profile
        ?.privacy
        ?.info

    val images = privacyInfo?.images ?: emptyList()

    // Tags come from occupationTypeTrees, not from the experience node.
    val tags = occupationTypeTrees.map { it.value }

    // If the node is missing, text fields fall back to "" and the uuid, occupation and dates stay
    // null.
    val experience = experienceByUuid?.node
    val occupationInfo = experience?.occupationInfo
    val dates = experience?.dates
    val range = dates?.range
    val startNode = range?.start
    val endNode = range?.end

    // Privacy resolves in order: the experience's own status, then the profile status, then
    // EVERYONE.
    return ExperienceFormData(
        uuid = experience?.uuid,
        companyName = experience?.companyName ?: "",
        position = experience?.position ?: "",
        occupation = occupationInfo?.occupation,

        tags = tags,

        startDate = startNode?.yearMonth?.let {
            // startDate is set only when the start node has a yearMonth.
            YearMonthPair(it.year, it.month)
        },
        endDate = endNode?.yearMonth?.let {
            // An absent end becomes OptionalRangeNone, never null, matching what toOptionalRange
            // expects when the form is sent back.
            OptionalRangeValue(it.year, it.month)
        } ?: OptionalRangeNone,

        description = experience?.description ?: "",

        privacyStatus = experience?.privacyStatus
            ?: privacyInfo?.status
            ?: PrivacyStatus.EVERYONE,

        images = images
    )
}

/**
 * Unlike toDto, this builds full inputs: the year is passed as is and only the month is wrapped.
 */
internal fun ExperienceFormData.toEntity(): NodeChain = NodeChain(
    uuid = uuid,
    companyName = companyName,
    position = position,
    employmentType = employmentType,
    occupationType = occupation?.type,
    period = YearMonthDurationInput(
        U_2(
            startDate?.let {
                YearMonthInput(it.year, U_2(it.month))
            }
        ),
        U_2(
            endDate?.toOptionalRange()?.let {
                YearMonthInput(it.year, U_2(it.month))
            }
        )
    ),
    description = description,
    privacyStatus = privacyStatus
)

internal fun DataSkillSection.toSkillItems(): List<Any> {
    // Groups with null entries add nothing because of orEmpty. For each entry, option is preferred
    // over alternative, and an entry with neither is dropped by mapNotNull.
    val performanceSkillItems = skills.items.map { group ->
        return@map group.entries?.items
            ?.mapNotNull { entry ->
                return@mapNotNull entry.wrapper.option?.let {
                    ExperienceForSelect(it.uuid, it.name, it.positionOrMajor, it.label)
                } ?: entry.wrapper.alternative?.let {
                    ExperienceForSelect(it.uuid, it.name, it.positionOrMajor, it.label)
                }
            }
            .orEmpty()
    }.flatten()

    // The header always comes first, so the list has at least one element even when there are no
    // skills.
    return buildList<Any> {
        add(ExperienceHeader)
        addAll(performanceSkillItems)
    }
}

// String resource ids by option ordinal.
internal val OptionType.stringRes: Int?
    get() = when (ordinal) {
        0 -> 2132017926
        1 -> 2132017924
        2 -> 2132017925
        // Ordinal 3 has no resource and yields null. Any ordinal above 3 throws.
        3 -> null
        else -> throw NoWhenBranchMatchedException()
    }
