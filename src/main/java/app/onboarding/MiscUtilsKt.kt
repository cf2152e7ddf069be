/*
 * Provides helpers for byte buffers, network requests, text styling and view binding. Several view
 * holders keep a mutable map in their root view's tag. The getTagMap functions create that map on
 * first use, and each setter writes one key into it and then calls a postBind function. postBind
 * posts one cached Runnable per root, so a burst of setter calls ends in a single deferred bind.
 */
package app.onboarding

import android.graphics.Typeface
import android.net.NetworkRequest
import android.util.ArrayMap
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import java.nio.Buffer
import java.nio.ByteBuffer

import app.profile.binding.ProfileViewBinder
import app.profile.binding.ProfileItemBinder
import app.util3.ConstraintHolder
import app.util3.FrameHolderAlt
import app.util3.NestedScrollBinding
import app.binding.TextViewHolder
import app.util3.NodeChain
import app.util3.ProjectDetail
import app.util3.ParseHelper
import app.util3.StringSplitter
import app.util3.NetworkRequestWrapper
import app.util3.Logger
import app.util3.ResourceIdHolder

const val COPY_FLAG_A = 0
const val COPY_FLAG_B = 0
const val COPY_FLAG_C = 0
const val COPY_FLAG_D = 0
const val COPY_FLAG_E = 0

/**
 * Copies exactly target.remaining() bytes from source, starting at absolute index position and
 * ignoring source's own position, which stays unchanged; target's position advances by the count.
 * Example: a target of capacity 10 at position 4 receives source bytes position to position+5 and
 * ends at position 10.
 */
fun copyRemaining(source: ByteBuffer, target: ByteBuffer, position: Int) {
    val remaining = target.remaining()
    // The direct array copy needs both buffers to expose writable backing arrays; otherwise a
    // windowed duplicate of source is put, which leaves source's position and limit untouched.
    if (source.hasArray() && !source.isReadOnly && target.hasArray() && !target.isReadOnly) {
        val targetPos = target.position()
        System.arraycopy(source.array(), source.arrayOffset() + position, target.array(), target.arrayOffset() + targetPos, remaining)
        (target as Buffer).position(targetPos + remaining)
    } else {
        val dup = source.duplicate()
        (dup as Buffer).limit(position + remaining)
        (dup as Buffer).position(position)
        target.put(dup)
    }
}

fun buildNetworkRequest(capabilities: IntArray, transportTypes: IntArray): NetworkRequestWrapper {
    val builder = NetworkRequest.Builder()
    // A capability the builder rejects with IllegalArgumentException is skipped, with a warning
    // only when the logger's minimum level is at most 5; transport types below get no such guard,
    // so their exceptions reach the caller.
    for (cap in capabilities) {
        try {
            builder.addCapability(cap)
        } catch (e: IllegalArgumentException) {
            val logger = Logger.get()
            val tag = NetworkRequestWrapper.TAG
            val message = "Ignoring adding capability '$cap'"
            if (logger.minimumLevel <= 5) {
                Log.w(tag, message, e)
            }
        }
    }
    for (tt in transportTypes) {
        builder.addTransportType(tt)
    }
    val request = builder.build()
    return NetworkRequestWrapper(request)
}

fun applyFontStyles(view: TextView, styles: String?) {
    var style = 0
    // Token values are summed into the Typeface style: bold adds 1 and italic adds 2, so
    // "bold|italic" yields 3, while "normal" and unknown tokens add 0. A repeated token adds
    // again, so "bold|bold" gives 2.
    for (part in StringSplitter.split(styles, arrayOf("|"), 0, 6)) {
        val value = when (part.hashCode()) {
            3029637 -> if (part == "bold") 1 else 0
            -1178781136 -> if (part == "italic") 2 else 0
            -1039745817 -> {
                part == "normal"
                0
            }
            else -> 0
        }
        style += value
    }
    view.setTypeface(Typeface.DEFAULT, style)
}

fun postBindForConstraintHolderRunnable(holder: ConstraintHolder) {
    val map = getTagMapFromConstraintAlt(holder)
    // The Runnable is created once per root and cached under "bindRunnable"; removing it before
    // posting leaves a single pending bind however often this runs within one pass.
    val runnable = (map["bindRunnable"] ?: ProfileViewBinder(28, holder).also { map["bindRunnable"] = it }) as Runnable
    val root = holder.root
    root.removeCallbacks(runnable)
    root.post(runnable)
}

fun postBindForNestedScrollRunnable(binding: NestedScrollBinding) {
    val map = getTagMapFromNestedScrollAlt(binding)
    val runnable = (map["bindRunnable"] ?: ProfileItemBinder(24, binding).also { map["bindRunnable"] = it }) as Runnable
    val root = binding.root
    root.removeCallbacks(runnable)
    root.post(runnable)
}

fun resolveThemeAttributeData(view: TextView): Int {
    val value = TypedValue()
    val attr = 2130968839
    // resolveRefs is true, so references are followed before data is read; a theme lacking the
    // attribute raises IllegalArgumentException naming it.
    if (!view.context.theme.resolveAttribute(attr, value, true)) {
        val name = view.context.resources.getResourceName(attr)
        throw IllegalArgumentException(ParseHelper.join("Unknown attribute ", name))
    } else {
        return value.data
    }
}

fun getProjectFromCoordinatorTag(chain: NodeChain): ProjectDetail? {
    val map = getTagMapFromNodeChain(chain)
    // Null when "project" is unset or holds another type; an empty map is attached to the root as
    // a side effect if none existed.
    return map["project"] as? ProjectDetail
}

fun getTagMapFromNodeChain(chain: NodeChain): MutableMap<String, Any?> {
    val root = chain.root
    val tag = root.tag
    // Any tag that is not a Map is replaced by a fresh ArrayMap, so no other object can be kept in
    // this root's tag.
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        root.tag = map
    }
    return map
}

fun getTagMapFromFrameAlt2(holder: FrameHolderAlt): MutableMap<String, Any?> {
    val tag = holder.root.tag
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        holder.root.tag = map
    }
    return map
}

fun getTagMapFromConstraintAlt(holder: ConstraintHolder): MutableMap<String, Any?> {
    val tag = holder.root.tag
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        holder.root.tag = map
    }
    return map
}

fun getTagMapFromNestedScrollAlt(binding: NestedScrollBinding): MutableMap<String, Any?> {
    val tag = binding.root.tag
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        binding.root.tag = map
    }
    return map
}

fun getTagMapFromViewAlt(holder: TextViewHolder): MutableMap<String, Any?> {
    val tag = holder.root.tag
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        holder.root.tag = map
    }
    return map
}

fun hasEllipsis(view: TextView): Boolean {
    val layout = view.layout
    var ellipsized = false
    if (layout != null) {
        val lineCount = layout.lineCount
        // Only the last line's ellipsis count is checked; with no layout yet or zero lines the
        // result is false.
        if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
            ellipsized = true
        }
    }
    return ellipsized
}

fun buildIdResourceName(holder: ResourceIdHolder, name: String?): String {
    return ParseHelper.concat(holder.prefix, "/id/", name)
}

fun setOnNotNowClickListener(binding: NestedScrollBinding, listener: View.OnClickListener) {
    // Storing and then posting lets consecutive setters on the same binding share one bind.
    getTagMapFromNestedScrollAlt(binding).put("onNotNowClick", listener)
    postBindForNestedScrollRunnable(binding)
}

fun setOnSubmitClickListener(binding: NestedScrollBinding, listener: View.OnClickListener) {
    getTagMapFromNestedScrollAlt(binding).put("onSubmitClick", listener)
    postBindForNestedScrollRunnable(binding)
}

fun setSubmitTextResId(binding: NestedScrollBinding, resId: Int?) {
    getTagMapFromNestedScrollAlt(binding).put("submitTextResId", resId)
    postBindForNestedScrollRunnable(binding)
}

fun setTitleResId(binding: NestedScrollBinding, resId: Int?) {
    getTagMapFromNestedScrollAlt(binding).put("titleResId", resId)
    postBindForNestedScrollRunnable(binding)
}

fun sliceBuffer(buffer: ByteBuffer, start: Int, length: Int): ByteBuffer {
    // The duplicate shares content but has its own position and limit, so the caller's buffer is
    // unchanged. Start 2 and length 3 give a 3-byte view of indices 2 to 4 whose writes show in
    // the original. Position is set first, so start must not exceed the original's current limit.
    val duplicate = buffer.duplicate()
    (duplicate as Buffer).position(start)
    (duplicate as Buffer).limit(start + length)
    return duplicate.slice()
}
