/*
 * Renders a profile's primary action-list section in Compose and gathers helpers used around it.
 * ActionListPrimarySection walks the section's categories and hands each one to ExperienceView,
 * BasicInfoView or PrView. Each of these starts with CategoryTitle and passes every item, with a
 * remembered click lambda, to AppUtils.ActionItem; a divider goes between categories. Beside this
 * sit a streaming reader that turns a GraphQL JSON response into a Response, and number helpers
 * for rounding and step alignment. Tag-map accessors keep per-view state in a map stored as a root
 * view's tag, which the bindRunnable posters and the typed getters read and write.
 */
@file:JvmName("ActionListPrimarySectionFile")

package profile.actionlist

import android.util.ArrayMap
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.R
import app.api.fieldsets.BaseId
import app.api.graphql.ErrorLocation
import screens.FragmentCreator
import app.graphql.api.AdapterContext
import app.graphql.api.EmptyExecutionContext
import app.graphql.api.GraphQlError
import app.graphql.api.Operation
import app.graphql.api.OperationData
import app.graphql.api.Response
import app.graphql.api.wrapAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonToken
import app.graphql.reader.readAnyValue
import app.graphql.util.startList
import app.graphql.variables.resolveVariables
import app.meetup.binding.MeetupHeldAtBinding
import app.navigation.LaunchOptions
import app.profile.binding.ActionHolder
import app.profile.binding.ToastContainer
import app.profile.data.DialogRadioBinding
import app.profile.tag.TagHolder
import app.project.header.HeaderHolder
import app.project.model.ProjectModel
import app.util3.AppUtils
import app.util3.ComposeHelpers
import app.wds.button.AppColors
import app.wds.button.BackgroundColor
import app.wds.button.WdsTheme
import java.util.UUID
import kotlin.math.pow
import profile.actionlist.model.ActionListCategory
import profile.actionlist.model.ActionListSection
import profile.actionlist.model.BasicInfoItem
import profile.actionlist.model.BasicInfoItemA
import profile.actionlist.model.BasicInfoItemB
import profile.actionlist.model.BasicInfoSection
import profile.actionlist.model.ExperienceItem
import profile.actionlist.model.ExperienceItemA
import profile.actionlist.model.ExperienceItemB
import profile.actionlist.model.ExperienceItemC
import profile.actionlist.model.ExperienceItemD
import profile.actionlist.model.ExperienceItemsSection
import profile.actionlist.model.PrItem
import profile.actionlist.model.PrItemA
import profile.actionlist.model.PrItemB
import profile.actionlist.model.PrItemC
import profile.actionlist.model.PrSection

internal const val NO_VALUE: Int = 0
internal const val NO_COUNT: Int = 0

/**
 * Builds the fragment through createFragment and stores the id's raw value in its arguments under
 * the key "identifier", where the created fragment can read it back.
 */
internal fun FragmentCreator.newCompanyFragment(
    companyIdentifier: BaseId,
): Fragment = createFragment().apply {
    arguments = bundleOf("identifier" to companyIdentifier.value)
}

/**
 * Returns LaunchOptions with a fixed flag value and a null second argument, so every caller gets
 * the same options.
 */
fun defaultLaunchOptions(): LaunchOptions = LaunchOptions(268468224, null)

// Reads a GraphQL response object with its "data", "errors" and "extensions" members.
@Suppress("UNCHECKED_CAST")
public fun <D : OperationData> parseResponse(
    adapterContext: AdapterContext,
    operation: Operation<D>,
    cacheKeys: Set<String>?,
    requestUuid: UUID?,
    reader: JsonReader2,
): Response<D> {
    // Holds the parsed data. It stays null when the object has no "data" member, and then the
    // Response carries no data.
    var dataAdapter: D? = null
    // Stays null when the response has no "errors" member. An explicit JSON null becomes an empty
    // list instead, so callers can tell the two cases apart.
    var errors: List<GraphQlError>? = null

    var extensions: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
        val name = reader.nextName()
        when (name) {
            "data" -> {
                // Collects the names of the operation's variables that resolve to false. These
                // names go into the AdapterContext used to read the data.
                val returnConditionErrorsPolicies: Set<String> = resolveVariables(operation, adapterContext).valueMap
                    .filterValues { it == false }
                    .keys
                // Copies the shared adapter map into a fresh map, so the context built for this
                // parse does not hand the original map object to the adapter.
                val adapters = LinkedHashMap<String, Any?>().apply {
                    putAll(adapterContext.adapterMap)
                }
                // Passes the errors parsed so far into the context. They reach the adapter only if
                // the "errors" member came before "data" in the JSON; otherwise the adapter sees
                // null.
                dataAdapter = wrapAdapter(operation.adapter())
                    .fromJson(
                        reader,
                        AdapterContext(adapters, returnConditionErrorsPolicies, cacheKeys, errors, false),
                    ) as D
            }
            "errors" -> {
                errors = reader.peek().let {
                    if (it == JsonToken.NULL) {
                        reader.nextNull()

                        // Turns an explicit null "errors" member into an empty list rather than
                        // leaving the field null.
                        return@let emptyList()
                    } else {
                        // Each error object read below is added to the list that startList
                        // returns, and endArray closes the array once hasNext reports no more
                        // entries.
                        startList(reader).apply {
                            while (reader.hasNext()) {
                                reader.beginObject()
                                // A missing "message" leaves the empty string, and a null from
                                // nextString is replaced by the empty string as well.
                                var message = ""
                                var locations: MutableList<ErrorLocation>? = null
                                var path: MutableList<Any>? = null
                                var errorExtensions: Map<String, Any?>? = null
                                // Created only when the first field outside the standard set
                                // appears. An error made only of standard fields therefore passes
                                // null here, not an empty map.
                                var nonStandardFields: MutableMap<String, Any?>? = null
                                while (reader.hasNext()) {
                                    when (val fieldName = reader.nextName()) {
                                        "message" -> {
                                            message = reader.nextString() ?: ""
                                        }
                                        "locations" -> {
                                            // A JSON null "locations" gives null, while an empty
                                            // array gives an empty list.
                                            locations = if (reader.peek() == JsonToken.NULL) {
                                                reader.nextNull()
                                                null
                                            } else {
                                                ArrayList<ErrorLocation>().apply {
                                                    reader.beginArray()
                                                    while (reader.hasNext()) {
                                                        reader.beginObject()
                                                        // A location object missing "line" or "column" keeps
                                                        // -1 for that coordinate, and keys other than these
                                                        // two are skipped.
                                                        var line = -1
                                                        var column = -1
                                                        while (reader.hasNext()) {
                                                            when (reader.nextName()) {
                                                                "line" -> {
                                                                    line = reader.nextInt()
                                                                }
                                                                "column" -> {
                                                                    column = reader.nextInt()
                                                                }
                                                                else -> reader.skipValue()
                                                            }
                                                        }
                                                        reader.endObject()
                                                        add(ErrorLocation(line, column))
                                                    }
                                                    reader.endArray()
                                                }
                                            }
                                        }
                                        "path" -> {
                                            // Reads each path entry by token kind. Tokens whose
                                            // ordinal is 6 or 7 are stored as Int and every other
                                            // token as a non-null String, so an index and a field
                                            // name in the path keep different types.
                                            path = if (reader.peek() == JsonToken.NULL) {
                                                reader.nextNull()
                                                null
                                            } else {
                                                ArrayList<Any>().apply {
                                                    reader.beginArray()
                                                    while (reader.hasNext()) {
                                                        when (reader.peek().ordinal) {
                                                            6, 7 -> {
                                                                add(reader.nextInt())
                                                            }
                                                            else -> {
                                                                add(reader.nextString()!!)
                                                            }
                                                        }
                                                    }
                                                    reader.endArray()
                                                }
                                            }
                                        }
                                        "extensions" -> {
                                            // Keeps the error's extensions only when they read as
                                            // a map; any other JSON value gives null.
                                            errorExtensions = readAnyValue(reader) as? Map<String, Any?>
                                        }
                                        else -> {
                                            (nonStandardFields ?: LinkedHashMap<String, Any?>().also { nonStandardFields = it })[fieldName] = readAnyValue(reader)
                                        }
                                    }
                                }
                                reader.endObject()
                                add(
                                    GraphQlError(message, locations, path, errorExtensions, nonStandardFields),
                                )
                            }
                            reader.endArray()
                        }
                    }
                }
            }
            "extensions" -> {
                extensions = readAnyValue(reader) as? Map<String, Any?>
            }
            else -> {
                // Skips any unrecognised top-level member so that the reader stays positioned on
                // the next name.
                reader.skipValue()
            }
        }
    }
    reader.endObject()

    // Uses the caller's request UUID when it is given, or a random one otherwise. Missing
    // top-level extensions become an empty map, so only data and errors can be null here.
    return Response(
        requestUuid ?: UUID.randomUUID(),
        operation,
        dataAdapter,
        errors,
        null,
        extensions ?: emptyMap(),
        EmptyExecutionContext,
        false,
    )
}

/**
 * Returns "NaN" or a signed "Infinity" string for non-finite input. Otherwise it rounds half away
 * from zero at one decimal place, because the effective precision is at least 1. Example: 2.46f
 * times 10 is 24.6, which truncates to 24; the remainder 0.6 rounds up to 25, giving "2.5". For
 * -2.46f, -24.6 truncates to -24 and the remainder -0.6 gives -25, which is "-2.5".
 */
public fun Float.toRoundedString(): String {
    if (this.isNaN()) return "NaN"
    if (this.isInfinite()) return if (this < 0) "-Infinity" else "Infinity"
    val precision = 0
    val effectivePrecision = maxOf(1, precision)
    val multiplier = 10f.pow(effectivePrecision)
    val truncated = (this * multiplier).toInt()
    val remainder = this * multiplier - truncated
    val roundedTruncated = if (remainder >= 0.5f) truncated + 1 else if (remainder <= -0.5f) truncated - 1 else truncated
    val rounded = roundedTruncated.toFloat() / multiplier
    if (effectivePrecision > 0) return rounded.toString()
    return rounded.toInt().toString()
}

@Composable
fun ActionListPrimarySection(
    primarySection: ActionListSection,
    onExperienceItemClick: (ExperienceItem) -> Unit,
    onBasicInfoItemClick: (BasicInfoItem) -> Unit,
    onPrItemClick: (PrItem) -> Unit,
    modifier: Modifier,
) {
    // Stacks the categories vertically at full width, each with 4dp of vertical padding, in the
    // order the section lists them.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        primarySection
            .categories
            .forEachIndexed { categoryIndex, section ->
                when (section) {
                    is ExperienceItemsSection -> {
                        ExperienceView(
                            section = section,
                            onClick = onExperienceItemClick,
                            modifier = Modifier
                                .padding(
                                    vertical = 4.dp,
                                ),
                        )
                    }
                    is BasicInfoSection -> {
                        BasicInfoView(
                            section = section,
                            onClick = onBasicInfoItemClick,
                            modifier = Modifier
                                .padding(
                                    vertical = 4.dp,
                                ),
                        )
                    }
                    is PrSection -> {
                        PrView(
                            section = section,
                            onClick = onPrItemClick,
                            modifier = Modifier
                                .padding(
                                    vertical = 4.dp,
                                ),
                        )
                    }
                }
                // Draws a divider after every category except the last, so a section with one
                // category shows none and a section with n categories shows n-1.
                if (categoryIndex < primarySection.categories.size - 1) {
                    CategoryDivider()
                }
            }
    }
}

/**
 * Shows the basic-info title and one action row per item. The label resource depends only on the
 * item's subtype, and the enabled state comes from the item itself.
 */
@Composable
private fun BasicInfoView(
    section: BasicInfoSection,
    onClick: (BasicInfoItem) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        CategoryTitle(section)
        section
            .items
            .forEach { profileItemData ->
                val label = stringResource(
                    when (profileItemData) {
                        is BasicInfoItemA -> R.string.basic_info_allowed_hours_label
                        is BasicInfoItemB -> R.string.basic_info_share_code_label
                    },
                )
                val enabled = profileItemData
                    .isEnabled()
                // Keeps one lambda instance across recompositions for as long as onClick and the
                // item stay the same, so ActionItem receives a stable click handler.
                val onItemClick = remember(onClick, profileItemData) {
                    {
                        onClick(profileItemData)
                    }
                }
                AppUtils
                    .ActionItem(
                        label = label,
                        enabled = enabled,
                        onItemClick = onItemClick,
                    )
            }
    }
}

@Composable
private fun CategoryDivider() {
    // Draws a 1dp full-width line inset 16dp horizontally and 4dp vertically, in the divider
    // colour, with no content.
    ComposeHelpers
        .Panel(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 4.dp,
                ).height(1.dp),
            background = BackgroundColor(AppColors.Divider),
        ) {}
}

/**
 * Returns the value stored under "project" in the header's tag map, or null when it is absent or
 * not a ProjectModel.
 */
public fun HeaderHolder.getProject(): ProjectModel? {
    return getHeaderTagMap()["project"] as? ProjectModel
}

@Suppress("UNCHECKED_CAST")
internal fun HeaderHolder.getHeaderTagMap(): MutableMap<String, Any?> {
    var tagMap = (root as ConstraintLayout).tag as? MutableMap<String, Any?>
    if (tagMap == null) {
        tagMap = ArrayMap<String, Any?>()
        (root as ConstraintLayout).tag = tagMap
    }
    return tagMap
}

/**
 * Picks the title string from the category's runtime type and draws it with the category-title
 * colour and subhead style.
 */
@Composable
private fun CategoryTitle(section: ActionListCategory) {
    Text(
        text = stringResource(
            when (section) {
                is ExperienceItemsSection -> R.string.experience_title
                is BasicInfoSection -> R.string.basic_info_title
                is PrSection -> R.string.pr_title
            },
        ),
        color = AppColors.CategoryTitle,
        style = WdsTheme.typography.subhead,
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
    )
}

/**
 * Shows the experience title and one action row per item. The label depends on whether the item is
 * ExperienceItemA or ExperienceItemB.
 */
@Composable
private fun ExperienceView(
    section: ExperienceItemsSection,
    onClick: (ExperienceItem) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        CategoryTitle(section)
        section
            .items
            .forEach { item ->
                val label = when (item) {
                    is ExperienceItemA -> R.string.experience_expert_label
                    is ExperienceItemB -> R.string.experience_other_label
                }.let {
                    stringResource(
                        id = it,
                    )
                }
                // Passes a count only for ExperienceItemC and ExperienceItemD items. Every other
                // item passes null, which is treated as no count.
                val count = when (item) {
                    is ExperienceItemC -> item.count
                    is ExperienceItemD -> item.count
                    else -> null
                }
                val enabled = item
                    .isEnabled()
                val onItemClick = remember(onClick, item) {
                    {
                        onClick(item)
                    }
                }
                AppUtils
                    .ActionItem(
                        label = label,
                        enabled = enabled,
                        onItemClick = onItemClick,
                        count = count,
                    )
            }
    }
}

/**
 * Shows the PR title and one action row per item, with the label chosen from the PrItemA, PrItemB
 * or PrItemC subtype.
 */
@Composable
private fun PrView(
    section: PrSection,
    onClick: (PrItem) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        CategoryTitle(section)
        section
            .items
            .forEach { itemPr ->
                val label = stringResource(
                    when (itemPr) {
                        is PrItemA -> R.string.pr_meetup_title
                        is PrItemC -> R.string.pr_past_title
                        is PrItemB -> R.string.pr_upcoming_title
                    },
                )
                val enabled = itemPr
                    .isEnabled()
                val onItemClick = remember(onClick, itemPr) {
                    {
                        onClick(itemPr)
                    }
                }
                AppUtils
                    .ActionItem(
                        label = label,
                        enabled = enabled,
                        onItemClick = onItemClick,
                    )
            }
    }
}

public fun isSameValue(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Reuses a single Runnable stored under "bindRunnable", so removeCallbacks cancels any post still
 * pending on this view before it is posted again. At most one such post is queued per root view at
 * a time.
 */
internal fun HeaderHolder.postHeaderBindRunnable() {
    val tagMap = getHeaderTagMap()
    var runnable = tagMap["bindRunnable"]
    if (runnable == null) {
        runnable = Runnable { }
        tagMap["bindRunnable"] = runnable
    }

    val view: View = root as ConstraintLayout
    view.removeCallbacks(runnable as Runnable)
    view.post(runnable)
}

/**
 * Uses the same bindRunnable pattern as the header, but on the item's tag map, so repeated calls
 * before the view runs its queue leave only one pending post.
 */
internal fun MeetupHeldAtBinding.postItemBindRunnable() {
    val tagMap = getItemTagMap()
    var runnable = tagMap["bindRunnable"]
    if (runnable == null) {
        runnable = Runnable { }
        tagMap["bindRunnable"] = runnable
    }

    val view: View = root as ConstraintLayout
    view.removeCallbacks(runnable as Runnable)
    view.post(runnable)
}

/**
 * Uses the same bindRunnable pattern on the description's tag map. The root must be a
 * ConstraintLayout for the cast to succeed.
 */
internal fun DialogRadioBinding.postDescriptionBindRunnable() {
    val tagMap = getDescriptionTagMap()
    var runnable = tagMap["bindRunnable"]
    if (runnable == null) {
        runnable = Runnable { }
        tagMap["bindRunnable"] = runnable
    }

    val view: View = root as ConstraintLayout
    view.removeCallbacks(runnable as Runnable)
    view.post(runnable)
}

/**
 * Uses the same bindRunnable pattern on the action holder's root. Here the root is used as a plain
 * View, with no ConstraintLayout cast.
 */
internal fun ActionHolder.postActionBindRunnable() {
    val tagMap = getActionTagMap()
    var runnable = tagMap["bindRunnable"]
    if (runnable == null) {
        runnable = Runnable { }
        tagMap["bindRunnable"] = runnable
    }

    val view: View = root
    view.removeCallbacks(runnable as Runnable)
    view.post(runnable)
}

/**
 * Returns the stored description, or null when the key is missing or holds a value that is not a
 * String.
 */
internal fun DialogRadioBinding.getDescription(): String? {
    return getDescriptionTagMap()["description"] as? String
}

internal fun DialogRadioBinding.getMajor(): CharSequence? {
    return getDescriptionTagMap()["major"] as? CharSequence
}

/**
 * Reports false unless a Boolean true is stored under "needsShowLockIcon".
 */
internal fun DialogRadioBinding.isNeedsShowLockIcon(): Boolean {
    return getDescriptionTagMap()["needsShowLockIcon"] as? Boolean ?: false
}

/**
 * Returns the listener stored under "onClick", or null when none is stored or the value has
 * another type.
 */
internal fun ActionHolder.getOnClickListener(): View.OnClickListener? {
    return getActionTagMap()["onClick"] as? View.OnClickListener
}

// Last value reachable from [value] in steps of [step] without going past [min].
public fun alignToStep(value: Int, min: Int, step: Int): Int {
    when {
        step > 0 -> {
            if (value < min) {
                val l = (min % step).let { if (it < 0) it + step else it }
                val r = (value % step).let { if (it < 0) it + step else it }
                val dst = (l - r) % step
                return min - if (dst < 0) dst + step else dst
            }
        }
        step < 0 -> {
            if (value > min) {
                val _step = -step
                val l = (value % _step).let { if (it < 0) it + _step else it }
                val r = (min % _step).let { if (it < 0) it + _step else it }
                val dst = (l - r) % _step
                return min + if (dst < 0) dst + _step else dst
            }
        }
        else -> throw IllegalArgumentException("Step is zero.")
    }
    return min
}

@Suppress("UNCHECKED_CAST")
internal fun MeetupHeldAtBinding.getItemTagMap(): MutableMap<String, Any?> {
    var tagMap = (root as ConstraintLayout).tag as? MutableMap<String, Any?>
    if (tagMap == null) {
        tagMap = ArrayMap<String, Any?>()
        (root as ConstraintLayout).tag = tagMap
    }
    return tagMap
}

@Suppress("UNCHECKED_CAST")
internal fun DialogRadioBinding.getDescriptionTagMap(): MutableMap<String, Any?> {
    var tagMap = (root as ConstraintLayout).tag as? MutableMap<String, Any?>
    if (tagMap == null) {
        tagMap = ArrayMap<String, Any?>()
        (root as ConstraintLayout).tag = tagMap
    }
    return tagMap
}

@Suppress("UNCHECKED_CAST")
internal fun TagHolder.getTagMap(): MutableMap<String, Any?> {
    var tagMap = root.tag as? MutableMap<String, Any?>
    if (tagMap == null) {
        tagMap = ArrayMap<String, Any?>()
        root.tag = tagMap
    }
    return tagMap
}

@Suppress("UNCHECKED_CAST")
internal fun ActionHolder.getActionTagMap(): MutableMap<String, Any?> {
    var tagMap = root.tag as? MutableMap<String, Any?>
    if (tagMap == null) {
        tagMap = ArrayMap<String, Any?>()
        root.tag = tagMap
    }
    return tagMap
}

@Suppress("UNCHECKED_CAST")
internal fun ToastContainer.getFooterTagMap(): MutableMap<String, Any?> {
    val view: View = root as ConstraintLayout
    var tagMap = view.tag as? MutableMap<String, Any?>
    if (tagMap == null) {
        tagMap = ArrayMap<String, Any?>()
        view.tag = tagMap
    }
    return tagMap
}

/**
 * Reports false unless a Boolean true is stored under "isDescriptionExpanded". A missing key and a
 * value of the wrong type both count as collapsed.
 */
internal fun DialogRadioBinding.isDescriptionExpanded(): Boolean {
    return getDescriptionTagMap()["isDescriptionExpanded"] as? Boolean ?: false
}

/**
 * Reports false unless a Boolean true is stored under "isScoutStatusMismatchSuggestVisible" in the
 * item's tag map.
 */
internal fun MeetupHeldAtBinding.isScoutStatusMismatchSuggestVisible(): Boolean {
    return getItemTagMap()["isScoutStatusMismatchSuggestVisible"] as? Boolean ?: false
}
