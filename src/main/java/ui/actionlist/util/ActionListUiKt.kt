/*
 * Shared helpers for action-list items: view-binding extensions, Compose header composables, ktor
 * URL builder copies, hex conversion and small TextView setters. The binding extensions keep
 * per-item data in a map stored as the root view's tag. tags() creates that map on first use, and
 * scheduleBind() and the typed getters read from it, so they share one map per root view. The
 * header composables nest as ActionListHeader, then Title, then TitleText, and Subtitle is added
 * only for progress headers. urlBuilderOf parses a string into a builder, and urlOf builds a Url
 * from a copy made with copyFrom.
 */
package ui.actionlist.util

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.avatar.AvatarItemBinding
import app.binding.LinearItemBinding
import app.binding.MeetupItemBinding
import app.card.CardItemBinding
import app.flow.ContextFlow
import app.item.ViewItemBinding
import app.list.RecyclerItemBinding
import app.profile.model.ActionListItem
import app.profile.model.PlainHeader
import app.profile.model.ProgressHeader
import app.profile.model.SubtitleHeader
import app.source.FlowSource
import app.ui.outline.RoundedOutlineProvider
import app.ui.progress.ProgressBadge
import app.ui.style.BadgeSize
import com.milarex.android.designsystem.WdsColors
import com.milarex.android.designsystem.WdsTheme
import com.milarex.android.visit.data.api.entity.v2.MeetupConfiguration
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.encodedPath
import io.ktor.http.parseQueryString
import io.ktor.http.takeFrom
import io.ktor.util.appendAll
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 以模式 1 将 [flow] 绑定到 [context]。
 */
fun alternateContextFlowOf(flow: Flow<*>, context: CoroutineContext): ContextFlow {
    return ContextFlow(flow, context, 1)
}

/**
 * 按 [pattern] 与 [locale] 格式化日期并显示，日期为 null 时清空文本。
 */
fun setFormattedDate(view: TextView, date: Date?, pattern: String?, locale: Locale?) {
    view.text = if (date != null) {
        // A null pattern falls back to "yyyy.MM.dd HH:mm:ss z" and a null locale to the device
        // default; a new formatter is created on each call.
        SimpleDateFormat(pattern ?: "yyyy.MM.dd HH:mm:ss z", locale ?: Locale.getDefault()).format(date)
    } else {
        // A null date clears the text, so the view never keeps a date set by an earlier call.
        null
    }
}

/**
 * 解析颜色字符串并设置为文字颜色，解析失败时忽略。
 */
fun setTextColorHex(textView: TextView, color: String?) {
    // Null or empty input leaves the current text color unchanged.
    if (!color.isNullOrEmpty()) {
        try {
            // parseColor takes forms such as "#RRGGBB", "#AARRGGBB" or a color name, and throws
            // IllegalArgumentException on anything else.
            textView.setTextColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            // On an unparseable string the exception is only printed, and the text color stays as
            // it was.
            e.printStackTrace()
        }
    }
}

/**
 * 从另一个 [URLBuilder] 复制全部字段。
 */
fun URLBuilder.copyFrom(url: URLBuilder) {
    // Every field is assigned from the source builder, so all of this builder's previous values
    // are replaced.
    protocol = url.protocol
    host = url.host
    port = url.port
    encodedPathSegments = url.encodedPathSegments
    encodedUser = url.encodedUser
    encodedPassword = url.encodedPassword
    // Parameters go into a new ParametersBuilder, so appending to this builder's parameters later
    // does not add to the source's.
    encodedParameters = ParametersBuilder(10).apply { appendAll(url.encodedParameters) }
    encodedFragment = url.encodedFragment
    trailingQuery = url.trailingQuery
}

/**
 * 从 [Url] 复制全部字段，未指定端口时使用协议的默认端口。
 */
fun URLBuilder.copyFromUrl(url: Url) {
    protocol = url.protocol
    host = url.host
    // A specifiedPort of 0 means none was given and becomes the protocol default, so 0 with https
    // gives 443. Any other value, such as 8080, is kept.
    port = url.specifiedPort.takeUnless { it == 0 } ?: url.protocol.defaultPort
    encodedPath = url.encodedPath
    encodedUser = url.encodedUser
    encodedPassword = url.encodedPassword
    // The query is split with decode = false so values stay percent-encoded to match
    // encodedParameters; "a=1%202" keeps "1%202" rather than "1 2".
    encodedParameters = ParametersBuilder(10).apply { appendAll(parseQueryString(url.encodedQuery, decode = false)) }
    encodedFragment = url.encodedFragment
    trailingQuery = url.trailingQuery
}

/**
 * Builds a cold flow. emitInto runs again for each collector, with that collector's FlowCollector
 * as its target, and the flow completes when emitInto returns.
 */
fun asFlow(source: FlowSource): Flow<Any?> = flow {
    source.emitInto(this)
}

/**
 * Lays out the title and, only for a ProgressHeader, the subtitle below it, with 16dp side
 * padding, 8dp vertical padding and 2dp between the rows.
 */
@Composable
fun ActionListHeader(item: ActionListItem, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Title(item)
        if (item is ProgressHeader) {
            Subtitle(item)
        }
    }
}

/**
 * 在 [lifecycleOwner] 收到 [event] 时调用 [onEvent]。
 */
@Composable
fun LifecycleEventEffect(
    event: Lifecycle.Event,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: () -> Unit
) {
    // The check runs on every composition before any observer is added, so the failure surfaces at
    // the call site.
    if (event == Lifecycle.Event.ON_DESTROY) {
        throw IllegalArgumentException("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.")
    }
    // rememberUpdatedState lets the observer call the latest onEvent without being re-registered
    // each time the lambda changes.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // The effect is keyed on lifecycleOwner only. A new owner removes the old observer and adds a
    // fresh one to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, received ->
            if (received == event) {
                currentOnEvent()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops onEvent from firing after the effect leaves the
        // composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Shows the detail layout when hasDetail is true. Otherwise it shows a single subtitle string in
 * the secondary color.
 */
@Composable
fun Subtitle(header: ProgressHeader) {
    if (header.hasDetail) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            ProgressDetailContent()
        }
    } else {
        Text(
            text = stringResource(2132017750),
            color = WdsColors.Secondary,
            style = WdsTheme.typography.subtitle
        )
    }
}

/**
 * Each header kind gets its own title layout, and TitleText picks the matching string.
 */
@Composable
fun Title(item: ActionListItem) {
    when (item) {
        is ProgressHeader -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title the row's free width, so the badge keeps its natural
                // size at the end.
                TitleText(item, Modifier.weight(1f))
                // The ratio becomes a whole percent for the badge: 0.456 × 100 = 45.6, which
                // rounds to 46.
                ProgressBadge((item.progress.ratio * 100).roundToInt(), BadgeSize.Small)
            }
        }

        is SubtitleHeader -> {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // This is the only reference, and it pins the title to the parent's top-start
                // corner.
                val title = createRef()
                TitleText(
                    item = item,
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                )
            }
        }

        is PlainHeader -> TitleText(item)
    }
}

/**
 * Picks the title string resource by header kind and draws it in the primary color with the title
 * style.
 */
@Composable
fun TitleText(item: ActionListItem, modifier: Modifier = Modifier) {
    val textRes = when (item) {
        is ProgressHeader -> 2132017752
        is SubtitleHeader -> 2132017749
        is PlainHeader -> 2132017753
    }
    Text(
        text = stringResource(textRes),
        modifier = modifier,
        color = WdsColors.Primary,
        style = WdsTheme.typography.title
    )
}

fun urlBuilderOf(urlString: String): URLBuilder {
    val builder = URLBuilder()
    // takeFrom parses the string into the new builder's protocol, host, port, path, query and
    // fragment.
    builder.takeFrom(urlString)
    return builder
}

fun urlOf(builder: URLBuilder): Url {
    // build() runs on a fresh copy made by copyFrom, so the caller's builder is not the one being
    // built.
    val copy = URLBuilder()
    copy.copyFrom(builder)
    return copy.build()
}

/**
 * 按 [radius] 将视图裁剪为圆角。
 */
fun View.clipToRoundedOutline(radius: Float) {
    // clipToOutline must be true for the provider's outline to clip the view's drawing; setting
    // the provider alone only shapes the outline.
    clipToOutline = true
    outlineProvider = RoundedOutlineProvider(radius)
}

/**
 * 将十六进制字符串解码为字节数组。
 */
fun hexToBytes(hex: String): ByteArray {
    // Odd lengths are rejected up front because each byte needs exactly two characters.
    if (hex.length % 2 != 0) {
        throw IllegalArgumentException("Expected a string of even length")
    }
    val size = hex.length / 2
    val bytes = ByteArray(size)
    for (index in 0 until size) {
        val offset = index * 2
        // Character.digit accepts both letter cases and returns -1 for a non-hex character, so 'F'
        // gives 15 and 'g' gives -1.
        val high = Character.digit(hex[offset], 16)
        val low = Character.digit(hex[offset + 1], 16)
        if (high == -1 || low == -1) {
            throw IllegalArgumentException("input is not hexadecimal")
        }
        // The high digit is weighted by 16. For "f3", 15 × 16 + 3 = 243, which toByte stores as
        // -13.
        bytes[index] = (high * 16 + low).toByte()
    }
    return bytes
}

/**
 * 将字节数组编码为小写十六进制字符串。
 */
fun bytesToHex(bytes: ByteArray): String {
    // The capacity is exact, at two characters per byte.
    val builder = StringBuilder(bytes.size * 2)
    for (b in bytes) {
        // Masking with 0xff maps the signed byte to 0–255, so -13 becomes 243. That yields 243 /
        // 16 = 15 → 'f' and 243 % 16 = 3 → '3'.
        val value = b.toInt() and 0xff
        builder.append("0123456789abcdef"[value / 16])
        builder.append("0123456789abcdef"[value % 16])
    }
    return builder.toString()
}

/**
 * 通过 post 延迟执行绑定，重复调用时只保留最后一次。
 */
fun MeetupItemBinding.scheduleBind() {
    // The Runnable is cached in the tag map under "bindRunnable" so every call gets the same
    // instance. removeCallbacks drops only a pending post of that exact object, so several calls
    // before the post runs end in a single bind().
    val runnable = tags().getOrPut("bindRunnable") { Runnable { bind() } } as Runnable
    root.removeCallbacks(runnable)
    root.post(runnable)
}

/**
 * Works like the MeetupItemBinding version, using this binding's own root view and tag map; the
 * four versions that follow do the same for their bindings.
 */
fun LinearItemBinding.scheduleBind() {
    val runnable = tags().getOrPut("bindRunnable") { Runnable { bind() } } as Runnable
    root.removeCallbacks(runnable)
    root.post(runnable)
}

fun CardItemBinding.scheduleBind() {
    val runnable = tags().getOrPut("bindRunnable") { Runnable { bind() } } as Runnable
    root.removeCallbacks(runnable)
    root.post(runnable)
}

fun AvatarItemBinding.scheduleBind() {
    val runnable = tags().getOrPut("bindRunnable") { Runnable { bind() } } as Runnable
    root.removeCallbacks(runnable)
    root.post(runnable)
}

fun RecyclerItemBinding.scheduleBind() {
    val runnable = tags().getOrPut("bindRunnable") { Runnable { bind() } } as Runnable
    root.removeCallbacks(runnable)
    root.post(runnable)
}

fun ViewItemBinding.scheduleBind() {
    val runnable = tags().getOrPut("bindRunnable") { Runnable { bind() } } as Runnable
    root.removeCallbacks(runnable)
    root.post(runnable)
}

/**
 * The safe cast returns null both when the key is absent and when the stored value is not a List.
 */
fun AvatarItemBinding.avatarImageUrls(): List<*>? = tags()["avatarImageUrls"] as? List<*>

/**
 * 读取主题中的颜色属性，未定义时使用默认颜色资源。
 */
fun themeColor(context: Context): Int {
    val value = TypedValue()
    // With resolveRefs = true, attribute references are followed so value.data holds the resolved
    // value rather than a reference.
    return if (context.theme.resolveAttribute(2130970018, value, true)) {
        value.data
    } else {
        // The fallback color resource is read through the context's theme.
        context.resources.getColor(2131100481, context.theme)
    }
}

/**
 * Returns null when nothing is stored under "meetup" or the stored value has another type.
 */
fun MeetupItemBinding.meetupConfiguration(): MeetupConfiguration? = tags()["meetup"] as? MeetupConfiguration

/**
 * 以根视图的 tag 保存绑定数据，不存在时新建。
 */
@Suppress("UNCHECKED_CAST")
fun MeetupItemBinding.tags(): MutableMap<String, Any?> {
    // The safe cast gives null if the tag is unset or holds something that is not a MutableMap. In
    // either case a new ArrayMap replaces the tag, and any earlier tag value is dropped.
    var map = root.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        root.tag = map
    }
    return map
}

/**
 * Creates the same lazily made tag map as the MeetupItemBinding version, on this binding's root
 * view; the versions below follow suit.
 */
@Suppress("UNCHECKED_CAST")
fun LinearItemBinding.tags(): MutableMap<String, Any?> {
    var map = root.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        root.tag = map
    }
    return map
}

@Suppress("UNCHECKED_CAST")
fun CardItemBinding.tags(): MutableMap<String, Any?> {
    var map = root.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        root.tag = map
    }
    return map
}

@Suppress("UNCHECKED_CAST")
fun AvatarItemBinding.tags(): MutableMap<String, Any?> {
    var map = root.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        root.tag = map
    }
    return map
}

@Suppress("UNCHECKED_CAST")
fun RecyclerItemBinding.tags(): MutableMap<String, Any?> {
    var map = root.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        root.tag = map
    }
    return map
}

@Suppress("UNCHECKED_CAST")
fun ViewItemBinding.tags(): MutableMap<String, Any?> {
    var map = root.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        root.tag = map
    }
    return map
}

/**
 * 以模式 0 将 [flow] 绑定到 [context]。
 */
fun contextFlowOf(flow: Flow<*>, context: CoroutineContext): ContextFlow {
    // Identical to alternateContextFlowOf, except that it passes 0 instead of 1 as the third
    // argument.
    return ContextFlow(flow, context, 0)
}
