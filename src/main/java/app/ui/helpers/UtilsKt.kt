/*
 * Collects standalone helpers used across the UI: range, step and clamping math on numbers;
 * Compose items that wrap content in surfaces; a stream built around an initial value; a dialog
 * transition starter; null-tolerant closing; per-view tag maps; and a parser that splits a comma-
 * and semicolon-separated string into cookie values with parameters. The tag-map getters and the
 * post helpers work as a pair. A getter stores an ArrayMap in the root view's tag, and a post
 * helper keeps its runnable in that map so the same instance is removed and reposted on every
 * call.
 */
package app.ui.helpers

import Ef.q_2
import Rf.E_2
import android.util.ArrayMap
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.analytics.events.Project
import app.connections.ComposableRenderer
import app.http.CookieParameter
import app.http.CookieValue
import app.profile.story.StoryLoadingLambdas
import app.rx.functions.RxFunctionAdapter
import app.rx.functions.RxLambdas
import app.rx.optional.OptionalValue
import app.rx.values.ValueLambdas
import app.ui.binding.ConstraintItemBinding
import app.ui.card.CardItemBinding
import app.ui.holder.BindingViewHolder
import app.ui.holder.HolderAction
import app.ui.holder.HolderRunnable
import app.ui.holder.SimpleViewHolder
import app.ui.lambdas.DefaultLambdas
import app.ui.node.FieldNode
import app.util3.FrameItemBinding
import app.util3.wdsClickableSurface
import app.util3.wdsSurface
import app.wds.button.TextFieldStyles
import com.google.android.material.card.MaterialCardView
import java.io.Closeable
import t3.f_2

fun copyDefaultStyle(): Modifier {
    return androidx.compose.ui.graphics.a_2.b(Modifier, 0.0f, 0.0f, 0.0f, null, 130815)
}

fun checkBindingHolder(node: FieldNode, someField: Map<*, *>) {
    node.holder::class.java
}

/**
 * Builds a progression over the range's bounds with the given stride. fromClosedRange moves the
 * last element down to one the stride actually reaches, so 1..10 with step 3 yields 1, 4, 7, 10
 * and 1..9 with step 3 yields 1, 4, 7. A zero or negative step is rejected before anything is
 * built.
 */
fun step(step: Int, range: IntRange): IntProgression {
    if (step <= 0) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
}

/**
 * endIndex is exclusive and surrounding whitespace is removed after cutting, so (0, 5, " ab  x")
 * gives "ab". Out-of-bounds indices throw from substring.
 */
fun substringTrimmed(startIndex: Int, endIndex: Int, text: String): String {
    return text.substring(startIndex, endIndex).trim().toString()
}

/**
 * Half-open range: 0 until 3 is 0..2 and 3 until 3 is the empty 3..2. When to is Int.MIN_VALUE, to
 * - 1 would wrap to Int.MAX_VALUE, so the empty range is returned instead.
 */
infix fun Int.until(to: Int): IntRange {
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}

/**
 * The whole surface responds to onProjectClick, while the bookmark callback is handed to the inner
 * renderer. The test tag is appended to the caller's modifier, so modifiers passed in are kept.
 */
@Composable
fun CompanyProjectItem(
    project: Project?,
    onProjectClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    wdsClickableSurface(
        onProjectClick,
        TextFieldStyles.createDefaultStyle(),
        modifier.testTag("companyProjectItem"),
    ) {
        ComposableRenderer(project, onBookmarkClick)
    }
}

@Composable
fun StoryLoadingItem() {
    wdsSurface(content = StoryLoadingLambdas.content)
}

/**
 * Feeds source through an adapter into a mapped stream and combines it with a stream built from
 * initial wrapped in OptionalValue. The combined result is then wrapped together with a second
 * adapter that also holds initial. A null initial is still wrapped rather than skipped.
 */
fun withInitialValue(source: q_2, initial: Any? = null): E_2 {
    val lambdas = RxLambdas(4)
    val function = RxFunctionAdapter(14, lambdas)
    val mapped = Sf.d_2(source, function, 1).h()
    val merged = Ef.i.h(Ef.i.l(OptionalValue(initial)), mapped)
    val valueLambdas = ValueLambdas(12, initial)
    val resultFunction = RxFunctionAdapter(15, valueLambdas)
    return E_2(merged, resultFunction, 1)
}

fun DialogFragment.beginDialogTransition(
    transition: Transition = AutoTransition(),
    callback: Function<*> = DefaultLambdas(17),
) {
    // The listener wrapping callback is added before beginDelayedTransition, so it is already
    // attached when the transition runs.
    transition.addListener(U2.l_2(1, callback))
    val group = dialog?.findViewById<ViewGroup>(2131362117)
    // If the fragment has no dialog, or the dialog lacks that view, no transition starts and the
    // call does nothing visible.
    if (group != null) {
        TransitionManager.beginDelayedTransition(group, transition)
    }
}

/**
 * Closes this resource; a failure while closing is added to [cause] as suppressed when [cause] is set.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    if (this != null) {
        // With no pending cause, an exception from close propagates to the caller. With a cause,
        // it is attached to that cause and swallowed here, so the original failure is the one that
        // surfaces.
        if (cause == null) {
            close()
        } else {
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

/**
 * Lower-bound clamp: maxFloat(2f, 5f) is 5f and maxFloat(7f, 5f) is 7f. A NaN value fails the
 * comparison and is returned as is.
 */
fun maxFloat(value: Float, minimumValue: Float): Float {
    return if (value < minimumValue) minimumValue else value
}

/**
 * Same lower-bound clamp for Long values.
 */
fun maxLong(value: Long, minimumValue: Long): Long {
    return if (value < minimumValue) minimumValue else value
}

/**
 * Upper-bound clamp: minFloat(9f, 5f) is 5f and minFloat(3f, 5f) is 3f.
 */
fun minFloat(value: Float, maximumValue: Float): Float {
    return if (value > maximumValue) maximumValue else value
}

fun minLong(value: Long, maximumValue: Long): Long {
    return if (value > maximumValue) maximumValue else value
}

/**
 * The bounds are checked before value is looked at, so an inverted range throws even when value
 * lies between them. For example, coerceInDouble(12.0, 0.0, 10.0) returns 10.0, and equal bounds
 * return that bound.
 */
fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * Same bounds check and clamping as coerceInDouble, for Float.
 */
fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * Same bounds check and clamping as coerceInDouble, for Int.
 */
fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * Emptiness is judged by the range itself, so 5..3 throws. For 1..4, a value of 0 gives 1 and a
 * value of 9 gives 4.
 */
fun coerceInRange(value: Int, range: IntRange): Int {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (value < range.first) {
        return range.first
    }
    if (value > range.last) {
        return range.last
    }
    return value
}

/**
 * Same bounds check and clamping as coerceInDouble, for Long.
 */
fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * Bound order is checked only when both bounds are given. With one bound null, the other acts as a
 * one-sided clamp, and with both null the value is returned unchanged. For example, value 3 with a
 * null minimum and a maximum of 2 returns 2.
 */
fun <T : Comparable<T>> coerceInComparable(value: T, minimumValue: T?, maximumValue: T?): T {
    if (minimumValue != null && maximumValue != null) {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        if (value < minimumValue) {
            return minimumValue
        }
        if (value > maximumValue) {
            return maximumValue
        }
    } else {
        if (minimumValue != null && value < minimumValue) {
            return minimumValue
        }
        if (maximumValue != null && value > maximumValue) {
            return maximumValue
        }
    }
    return value
}

/**
 * Counts down by one, inclusive: 5 downTo 2 yields 5, 4, 3, 2. When to is greater than this, the
 * progression is empty.
 */
infix fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this, to, -1)
}

fun executeStatement(driver: f_2, identifier: Int?, sql: String) {
    driver.G(identifier, sql, 0, null)
}

/**
 * The "bindRunnable" key caches one runnable per root view, so removeCallbacks finds the same
 * instance that was posted earlier. Removing before posting means repeated calls before the next
 * message-loop pass run the binding only once.
 */
fun ConstraintItemBinding.postConstraintBinding() {
    val tagMap = getConstraintTagMap()
    val bindingRunnable = tagMap.getOrPut("bindRunnable") {
        HolderRunnable(9, this)
    } as Runnable
    val containerView = root as ConstraintLayout
    containerView.removeCallbacks(bindingRunnable)
    containerView.post(bindingRunnable)
}

/**
 * Same debounce as postConstraintBinding, keyed in the item view's tag map, so repeated calls
 * within one pass leave a single pending run.
 */
fun BindingViewHolder.postBindingAction() {
    val tagMap = getViewHolderTagMap()
    val bindingRunnable = tagMap.getOrPut("bindRunnable") {
        HolderAction(26, this)
    } as Runnable
    val containerView = itemView
    containerView.removeCallbacks(bindingRunnable)
    containerView.post(bindingRunnable)
}

/**
 * The root view's tag is the storage. If it already holds a MutableMap, that map is reused;
 * otherwise a new ArrayMap replaces whatever the tag held, including any non-map object stored
 * there.
 */
@Suppress("UNCHECKED_CAST")
fun ConstraintItemBinding.getConstraintTagMap(): MutableMap<String, Any?> {
    val tagMap = ((root as ConstraintLayout).tag as? MutableMap<String, Any?>) ?: run {
        val map = ArrayMap<String, Any?>()
        (root as ConstraintLayout).tag = map
        map
    }
    return tagMap
}

/**
 * Same lazily created tag map as getConstraintTagMap, kept on the FrameLayout root.
 */
@Suppress("UNCHECKED_CAST")
fun FrameItemBinding.getFrameTagMap(): MutableMap<String, Any?> {
    val tagMap = ((root as FrameLayout).tag as? MutableMap<String, Any?>) ?: run {
        val map = ArrayMap<String, Any?>()
        (root as FrameLayout).tag = map
        map
    }
    return tagMap
}

/**
 * Same lazily created tag map as getConstraintTagMap, kept on the MaterialCardView root.
 */
@Suppress("UNCHECKED_CAST")
fun CardItemBinding.getCardTagMap(): MutableMap<String, Any?> {
    val tagMap = ((root as MaterialCardView).tag as? MutableMap<String, Any?>) ?: run {
        val map = ArrayMap<String, Any?>()
        (root as MaterialCardView).tag = map
        map
    }
    return tagMap
}

/**
 * Same lazily created tag map as getConstraintTagMap, kept on the holder's itemView.
 */
@Suppress("UNCHECKED_CAST")
fun SimpleViewHolder.getViewTagMap(): MutableMap<String, Any?> {
    val tagMap = (itemView.tag as? MutableMap<String, Any?>) ?: run {
        val map = ArrayMap<String, Any?>()
        itemView.tag = map
        map
    }
    return tagMap
}

/**
 * Same lazily created tag map, kept on itemView; postBindingAction stores its runnable here.
 */
@Suppress("UNCHECKED_CAST")
fun BindingViewHolder.getViewHolderTagMap(): MutableMap<String, Any?> {
    val tagMap = (itemView.tag as? MutableMap<String, Any?>) ?: run {
        val map = ArrayMap<String, Any?>()
        itemView.tag = map
        map
    }
    return tagMap
}

/**
 * Splits [text] into comma-separated values, each followed by optional `;`-separated
 * `name=value` parameters; parameter values may be quoted.
 */
fun parseCookies(text: String?): List<CookieValue> {
    // Null input and input with no items both return an empty list. The lazy lists below are
    // allocated only once something is added to them.
    var result: List<CookieValue> = emptyList()
    if (text != null) {
        val cookies = lazy(LazyThreadSafetyMode.NONE) { ArrayList<CookieValue>() }
        var itemStart = 0
        // Each outer pass reads one comma-delimited item. For example, "a=1; Path=/, b" yields the
        // value "a=1" with parameter Path="/" and the value "b" with no parameters. The item's own
        // text is not split at '='.
        while (itemStart <= text.lastIndex) {
            val parameters = lazy(LazyThreadSafetyMode.NONE) { ArrayList<CookieParameter>() }
            var valueEnd: Int? = null
            var index = itemStart
            while (index <= text.lastIndex && text[index] != ',') {
                if (text[index] != ';') {
                    index++
                    continue
                }
                // Only the first ';' marks where the item's value ends; later semicolons just
                // start further parameters.
                if (valueEnd == null) {
                    valueEnd = index
                }
                val nameStart = index + 1
                var nameEnd = nameStart
                // Scans the parameter name up to '=', ';', ',' or the end of text. A name without
                // '=' is stored with an empty value, so "a; Secure" gives the parameter Secure="".
                while (true) {
                    if (nameEnd > text.lastIndex) {
                        addCookieParameter(parameters, text, nameStart, nameEnd, "")
                        index = nameEnd
                        break
                    }
                    val nameChar = text[nameEnd]
                    if (nameChar == '=') {
                        val valueStart = nameEnd + 1
                        val parsed: Pair<Int, String> = run parse@{
                            // A '=' at the very end of text yields an empty value.
                            if (text.length == valueStart) {
                                return@parse Pair(valueStart, "")
                            }
                            // Unquoted values run to the next ';' or ',' and are trimmed.
                            if (text[valueStart] != '"') {
                                var end = valueStart
                                while (end <= text.lastIndex) {
                                    val valueChar = text[end]
                                    if (valueChar == ';' || valueChar == ',') {
                                        break
                                    }
                                    end++
                                }
                                return@parse Pair(end, substringTrimmed(valueStart, end, text))
                            }
                            // Quoted value: a backslash escapes the next character
                            var quotedIndex = valueStart + 1
                            val builder = StringBuilder()
                            while (quotedIndex <= text.lastIndex) {
                                val quotedChar = text[quotedIndex]
                                // A quote closes the value only when it is followed by optional
                                // spaces and then the end or a ';'. Any other quote, and any
                                // comma, stays part of the value.
                                if (quotedChar == '"') {
                                    val afterQuote = quotedIndex + 1
                                    var next = afterQuote
                                    while (next < text.length && text[next] == ' ') {
                                        next++
                                    }
                                    if (next == text.length || text[next] == ';') {
                                        // The returned index points just past the quote, leaving
                                        // any spaces and the ';' for the outer scan, which then
                                        // starts the next parameter.
                                        return@parse Pair(afterQuote, builder.toString())
                                    }
                                }
                                if (quotedChar == '\\' && quotedIndex < text.lastIndex - 2) {
                                    builder.append(text[quotedIndex + 1])
                                    quotedIndex += 2
                                    continue
                                }
                                builder.append(quotedChar)
                                quotedIndex++
                            }
                            // With no closing quote the scan runs to the end of text, and the
                            // value keeps a leading '"'.
                            Pair(quotedIndex, "\"" + builder.toString())
                        }
                        addCookieParameter(parameters, text, nameStart, nameEnd, parsed.second)
                        index = parsed.first
                        break
                    }
                    if (nameChar == ';' || nameChar == ',') {
                        addCookieParameter(parameters, text, nameStart, nameEnd, "")
                        index = nameEnd
                        break
                    }
                    nameEnd++
                }
            }
            // valueEnd is null when the item had no ';'. In that case the value spans up to the
            // ',' or end of text where the scan stopped.
            cookies.value.add(
                CookieValue(
                    substringTrimmed(itemStart, valueEnd ?: index, text),
                    if (parameters.isInitialized()) parameters.value else emptyList()
                )
            )
            // Steps past the ',' separator. At the end of text the index stays put, which ends the
            // outer loop.
            if (index <= text.lastIndex) {
                index++
            }
            itemStart = index
        }
        if (cookies.isInitialized()) {
            result = cookies.value
        }
    }
    return result
}

fun addCookieParameter(
    parameters: Lazy<ArrayList<CookieParameter>>,
    text: String,
    startIndex: Int,
    endIndex: Int,
    value: String,
) {
    // Names are trimmed and blank ones are dropped, so the empty slot in "a;;b" and the nameless
    // "a; =x" add no parameter.
    val name = substringTrimmed(startIndex, endIndex, text)
    if (name.isEmpty()) return
    parameters.value.add(CookieParameter(name, value))
}
