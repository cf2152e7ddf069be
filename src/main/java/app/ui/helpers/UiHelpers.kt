/*
 * Gathers helpers for three areas: Ktor Content-Type header access, response body conversion and a
 * 16-byte block doubling; Compose UI for a post tile and a story list with its lifecycle-aware
 * root; and view-binding helpers that keep per-item values in a map stored as the root view's tag.
 * The date formatters chain together: formatDateOrRange maps a DateValue into a Period, and
 * formatDateRange formats each end through formatYearMonth, which picks a pattern suited to the
 * locale. The tag-map getters install their map lazily, so any read or schedule call on a fresh
 * view first gives it an empty map. Each schedule function relies on the cached bind Runnable
 * being the same object across calls, so removeCallbacks can cancel the earlier post.
 */
package app.ui.helpers

import account.ProfileData
import android.text.format.DateFormat
import android.util.ArrayMap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import card.ClickableCard
import databinding.DetailItemBinding
import databinding.ListItemBinding
import databinding.SummaryItemBinding
import date.DateValue
import enums.CountryCode
import enums.ProfileSection
import form.ProfileField
import gallery.PhotoCardBinding
import image.RemoteImage
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessage
import io.ktor.http.HttpMessageBuilder
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import model.Period
import model.PeriodEnd
import model.PeriodStart
import model.Project
import model.YearMonthValue
import app.analytics.events.PostFraction
import profile.DateRange
import profile.SingleDate
import profile.StoryScreenState
import story.StoryViewModel
import app.wds.button.AppColors
import theme.AppShapes
import theme.CardStyleSpec
import theme.CardStyles
import app.wds.button.ColorHolder
import viewbinding.ProjectItemBinding

object UiHelpers {
    
    // --- Начало HTTP и IO Хелперов ---
    fun responseContentType(response: HttpMessage): ContentType? =
            response.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }

    /**
     * Returns null when the request has no Content-Type header; otherwise the header text is
     * parsed into a ContentType, so parameters such as charset are kept.
     */
    fun requestContentType(request: HttpMessageBuilder): ContentType? =
            request.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }

    /**
     * set replaces any existing Content-Type values rather than adding a second one.
     */
    fun setContentType(builder: HttpRequestBuilder, contentType: ContentType) {
        builder.headers.set(HttpHeaders.ContentType, contentType.toString())
    }

    // Doubles a 16-byte block in GF(2^128): shifts the whole block left by one bit.
    fun doubleBlock(value: ByteArray): ByteArray {
        // Only exact 16-byte blocks are accepted; any other length fails before the result is
        // allocated.
        if (value.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }

        val result = ByteArray(16)

        for (i in result.indices) {
            // shl and and apply left to right, so the byte is shifted and then masked to its low
            // eight bits with bit 0 cleared; for 0x81 the sign-extended int 0xFFFFFF81 becomes
            // 0xFFFFFF02 and then 0x02.
            result[i] = (value[i].toInt() shl 1 and 0xFE).toByte()

            if (i < 15) {
                // The top bit of the following byte moves into bit 0, carrying the shift across
                // byte boundaries; byte 15 has no following byte, so its bit 0 stays clear until
                // the reduction below.
                val bit1 = (value[i + 1].toInt() shr 7) and 0x01
                result[i] = (result[i].toInt() or bit1).toByte()
            }
        }

        // xor 0x87 if value has negative byte at i = 0.
        val bit0 = (value[0].toInt() shr 7) and 0x87
        // toInt sign-extends, so shr 7 gives -1 for a first byte of 0x80 or more and 0 otherwise;
        // masking with 0x87 then yields 0x87 or 0, which makes this xor a branch-free reduction of
        // the bit shifted out of byte 0.
        result[15] = (result[15].toInt() xor bit0).toByte()

        return result
    }

    public suspend fun parseResponseBody(
        priority: ArrayList<ContentConverter>, response: ByteReadChannel, fromType: TypeInfo,
        expectedCharset: Charset,
    ): Any {
        // The flow is cold and map runs lazily, so converters are tried one at a time in list
        // order. Collection stops at the first non-null result or once the channel is fully
        // consumed, and later converters are then never called.
        val result = priority.asFlow()
                .map { converter -> converter.deserialize(expectedCharset, fromType, response) }
                .firstOrNull { it != null || response.isClosedForRead }

        // When nothing matched and the channel is still open, the channel itself is returned as
        // the body; for example, two converters that both return null on unread data yield the raw
        // channel. A closed channel means it was drained without a result, so the call fails with
        // ContentConvertException.
        return result
                ?: run {
                    val body = response
                    if (body.isClosedForRead) throw ContentConvertException("No suitable converter found for $fromType", null)
                    body
                }
    }

    fun areEqual(first: Int, second: Int): Boolean = first == second

    // --- Начало UI Rendering & Compose Хелперов ---

    @Composable
    fun CompanyPostsPost(
        post: PostFraction,
        onPostClick: (PostFraction) -> Unit,
        onLikeClick: (PostFraction) -> Unit,
        modifier: Modifier,
    ) {
        // Box children stack in declaration order, so the image is at the bottom, the gradient
        // card above it and the like button on top. aspectRatio 1.5 makes the height two thirds of
        // the width, and clip applies the card shape to all three layers.
        Box(
                modifier =
                        modifier.fillMaxWidth().aspectRatio(1.5f).clip(AppShapes.card),
                contentAlignment = Alignment.TopStart
        ) {
            // Crop fills the whole tile by cutting off the overflowing side of the image instead
            // of leaving empty bands.
            RemoteImage(
                    post.image?.url,
                    "",
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
            )

            val cardStyle = CardStyles.create(
                    CardStyleSpec(
                            containerColor = AppColors.cardContainer,
                            borderColor = ColorHolder(Color.Transparent),
                            elevation = -1f,
                    )
            )
            // Compose resolves an infinite offset coordinate to the drawn size, so the centre
            // lands on the top-right corner. The radius is 123 dp turned into pixels by the
            // density, for example about 369 px at density 3.
            val gradient = Brush.radialGradient(
                    colors = listOf(AppColors.postGradient, Color.Black.copy(alpha = 0.1f)),
                    center = Offset(Float.POSITIVE_INFINITY, 0f),
                    radius = LocalDensity.current.density * 123f,
            )
            // The card covers the whole tile as the target for onPostClick, while the IconButton
            // declared after it sits above it in its 48 dp corner for onLikeClick.
            ClickableCard(
                    { onPostClick(post) },
                    cardStyle,
                    Modifier.fillMaxSize().background(gradient),
            ) {
                // A null title is shown as empty text.
                Text(text = post.title.orEmpty())
            }

            IconButton(
                    onClick = { onLikeClick(post) },
                    modifier = Modifier.size(48.dp).align(Alignment.TopEnd),
            ) {
                // The filled or outlined heart only mirrors post.liked; the liked state is not
                // changed here, only reported through onLikeClick.
                Icon(
                        imageVector = if (post.liked) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                        contentDescription = null,
                )
            }
        }
    }

    /**
     * Stateless list: one clickable title per story, which reports that story's id, followed by a
     * single follow button. The nested-scroll interop connection lets the list cooperate with a
     * scrolling View parent that hosts this composable, and the safe-drawing insets keep the
     * content clear of system bars.
     */
    @Composable
    fun StoryScreen(
        story: StoryScreenState,
        onStoryClicked: (String) -> Unit,
        onFollowClicked: () -> Unit,
    ) {
        val nestedScrollConnection = rememberNestedScrollInteropConnection()

        LazyColumn(
                modifier =
                        Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
                                .fillMaxSize()
                                .nestedScroll(nestedScrollConnection),
                contentPadding = PaddingValues(top = 16.dp, bottom = 56.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            items(story.stories) { item ->
                Text(
                        text = item.title,
                        modifier = Modifier.clickable { onStoryClicked(item.id) },
                )
            }
            // Added after all stories, so the follow button scrolls with the list and still
            // appears when stories is empty.
            item {
                IconButton(onClick = onFollowClicked) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    }

    /**
     * The store's state is collected with currentState as its seed, so the first frame has data
     * before the flow emits. The first ON_RESUME only clears the flag because it is the initial
     * display; every later resume calls refresh. The flag lives in remember, so it resets if this
     * composable leaves and re-enters composition.
     */
    @Composable 
    fun StoryScreenRoot(viewModel: StoryViewModel, onStoryClick: (String) -> Unit) {
        val uiState by viewModel.store.getState().collectAsState(viewModel.store.currentState())

        var isClickedFirstTime by remember { mutableStateOf(true) }

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            if (isClickedFirstTime) {
                isClickedFirstTime = false
            } else {
                viewModel.refresh()
            }
        }

        // The trailing lambda fills onFollowClicked.
        StoryScreen(uiState, onStoryClick) { viewModel.follow() }
    }

    /**
     * A scale of exactly 1 returns the modifier unchanged, so no graphics layer is added in the
     * unscaled case; any other value, including 0, scales x and y equally.
     */
    fun Modifier.scale(scale: Float): Modifier {
        return if (scale == 1f) {
            this
        } else {
            graphicsLayer(scaleX = scale, scaleY = scale)
        }
    }

    /**
     * Each end is formatted only when both the end and its date are present. When both ends are
     * present the result is "start - end", when only one is present it is that end alone, and when
     * neither is present it is null. In a US English locale, January 2020 to March 2021 reads like
     * "Jan 2020 - Mar 2021".
     */
    fun formatDateRange(range: Period): String? {
        val startStr = range.start?.date?.let { formatYearMonth(it) }
        val endStr = range.end?.date?.let { formatYearMonth(it) }

        return when {
            startStr != null && endStr != null -> "$startStr - $endStr"
            startStr != null -> startStr
            else -> endStr
        }
    }

    /**
     * getBestDateTimePattern orders the skeleton fields for the default locale, and the formatter
     * uses the same locale. A null month falls back to the year alone; a month outside 1 to 12
     * makes YearMonth.of throw DateTimeException.
     */
    fun formatYearMonth(ym: YearMonthValue): String {
        val year = ym.year
        val month = ym.month

        return if (month != null) {
            val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMM")
            val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            java.time.YearMonth.of(year, month).format(formatter)
        } else {
            val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyy")
            val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            java.time.Year.of(year).format(formatter)
        }
    }

    fun DateValue.formatDateOrRange(): String {
        // A SingleDate without a date becomes an empty string. A DateRange is wrapped into a
        // Period so it reuses formatDateRange, and a range with no ends gives an empty string
        // instead of null. Any other DateValue subtype throws.
        return when (this) {
            is SingleDate -> date?.let { formatYearMonth(it) } ?: ""

            is DateRange -> {
                val periodStart = start?.let { PeriodStart("", it) }
                val periodEnd = end?.let { PeriodEnd("", it) }
                formatDateRange(Period(periodStart, periodEnd)) ?: ""
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getProject(binding: ProjectItemBinding): Project? {
        // This call installs an empty tag map on the root view if there is none. The result is
        // null when "project" is unset or holds something other than a Project.
        val tagMap = getViewTagMap(binding)
        return tagMap["project"] as? Project
    }

    fun collectMissingProfileFields(profile: ProfileData): Set<ProfileField> {
        // Occupation type is always checked, while birthday is checked only for residents whose
        // country is JP. Introduction, statement and work experience count only when the template
        // lists the matching section, so a null template adds none of them. Example: a JP resident
        // with no birthday, a template listing only INTRODUCTION and a blank introduction yields
        // BIRTHDAY and INTRODUCTION, plus OCCUPATION_TYPE if that is unset.
        val c = profile.user
        val personalInfo = c.details
        val jobCategory = profile.settings.requirement.template
        return buildSet {
            if (personalInfo.occupationType == null) add(ProfileField.OCCUPATION_TYPE)
            if (personalInfo.birthday == null && c.residence?.country == CountryCode.JP) {
                add(ProfileField.BIRTHDAY)
            }

            val subCategories = jobCategory?.sections ?: emptyList()
            if (subCategories.any { it == ProfileSection.INTRODUCTION } &&
                            personalInfo.introduction.isNullOrBlank()
            ) {
                add(ProfileField.INTRODUCTION)
            }
            if (subCategories.any { it == ProfileSection.STATEMENT } &&
                            personalInfo.statement.isNullOrBlank()
            ) {
                add(ProfileField.STATEMENT)
            }
            if (subCategories.any { it == ProfileSection.WORK_EXPERIENCES }) {
                if (personalInfo.workExperiences.isEmpty()) add(ProfileField.WORK_EXPERIENCE)
            }
        }
    }

    fun getShowMoreOverlayCount(card: PhotoCardBinding): Int {
        // Defaults to 0 when the key is unset or holds a value that is not an Int.
        val tagMap = getCardTagMap(card)
        return tagMap["showMoreOverlayCount"] as? Int ?: 0
    }

    // The bind runnable is cached in the view's tag map so a pending bind is replaced, not duplicated.
    fun scheduleCardBind(card: PhotoCardBinding) {
        val tagMap = getCardTagMap(card)
        // The runnable is created once per view, so its identity stays stable across calls. The
        // "bindRunnable" key must only ever hold a Runnable, or this cast throws
        // ClassCastException.
        val runnable = tagMap.getOrPut("bindRunnable") { Runnable { card.bind() } } as Runnable
        val view = card.root
        // Removing before posting leaves at most one pending bind per view, so several calls
        // before the next main-thread pass lead to a single bind.
        view.removeCallbacks(runnable)
        view.post(runnable)
    }

    /**
     * Same deduplicated post as scheduleCardBind, using the map from getLayoutTagMap.
     */
    fun scheduleLayoutBind(layout: ListItemBinding) {
        val tagMap = getLayoutTagMap(layout)
        val runnable = tagMap.getOrPut("bindRunnable") { Runnable { layout.bind() } } as Runnable
        val view = layout.root
        view.removeCallbacks(runnable)
        view.post(runnable)
    }

    /**
     * Same deduplicated post, using the map from getDetailItemTagMap.
     */
    fun scheduleDetailItemBind(layout: DetailItemBinding) {
        val tagMap = getDetailItemTagMap(layout)
        val runnable = tagMap.getOrPut("bindRunnable") { Runnable { layout.bind() } } as Runnable
        val view = layout.root
        view.removeCallbacks(runnable)
        view.post(runnable)
    }

    /**
     * Same deduplicated post, using the map from getSummaryItemTagMap.
     */
    fun scheduleSummaryItemBind(layout: SummaryItemBinding) {
        val tagMap = getSummaryItemTagMap(layout)
        val runnable = tagMap.getOrPut("bindRunnable") { Runnable { layout.bind() } } as Runnable
        val view = layout.root
        view.removeCallbacks(runnable)
        view.post(runnable)
    }

    /**
     * Same deduplicated post, using the map from getViewTagMap; getProject reads the same map.
     */
    fun scheduleViewBind(binding: ProjectItemBinding) {
        val tagMap = getViewTagMap(binding)
        val runnable = tagMap.getOrPut("bindRunnable") { Runnable { binding.bind() } } as Runnable
        val view = binding.root
        view.removeCallbacks(runnable)
        view.post(runnable)
    }

    // The values of a bound item, kept in its root view's tag map.
    fun props(binding: Any): MutableMap<String, Any?> = uihelpers.getViewTagMap(binding)

    /**
     * The root view's tag is reused when it is already a mutable map. Any other tag, including
     * null, is replaced by a new ArrayMap, so each view keeps one map from then on. The unchecked
     * cast relies on any map tag having String keys.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCardTagMap(card: PhotoCardBinding): MutableMap<String, Any?> {
        val tag = card.root.tag
        return tag as? MutableMap<String, Any?> ?: ArrayMap<String, Any?>().also {
            card.root.tag = it
        }
    }

    /** A titled action button's values (v9.ActionButtonView): the map in its root view's tag. */
    fun getLayoutTagMap(layout: H9.GraphQlCall): MutableMap<String, Any?> = uihelpers.getViewTagMap(layout)

    /** Shows a titled action button's values on the next pass. */
    fun postBindLayoutRunnableO(layout: H9.GraphQlCall) =
        uihelpers.postTagBind(layout) { Runnable { layout.bind(uihelpers.getViewTagMap(layout)) } }

    /**
     * Same lazy install as getCardTagMap, for a list item root.
     */
    @Suppress("UNCHECKED_CAST")
    fun getLayoutTagMap(layout: ListItemBinding): MutableMap<String, Any?> {
        val tag = layout.root.tag
        return tag as? MutableMap<String, Any?> ?: ArrayMap<String, Any?>().also {
            layout.root.tag = it
        }
    }

    /**
     * Same lazy install as getCardTagMap, for a detail item root.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDetailItemTagMap(layout: DetailItemBinding): MutableMap<String, Any?> {
        val tag = layout.root.tag
        return tag as? MutableMap<String, Any?> ?: ArrayMap<String, Any?>().also {
            layout.root.tag = it
        }
    }

    /**
     * Same lazy install as getCardTagMap, for a summary item root.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSummaryItemTagMap(layout: SummaryItemBinding): MutableMap<String, Any?> {
        val tag = layout.root.tag
        return tag as? MutableMap<String, Any?> ?: ArrayMap<String, Any?>().also {
            layout.root.tag = it
        }
    }

    /**
     * Same lazy install as getCardTagMap, for a project item root.
     */
    @Suppress("UNCHECKED_CAST")
    fun getViewTagMap(binding: ProjectItemBinding): MutableMap<String, Any?> {
        val tag = binding.root.tag
        return tag as? MutableMap<String, Any?> ?: ArrayMap<String, Any?>().also {
            binding.root.tag = it
        }
    }
}
