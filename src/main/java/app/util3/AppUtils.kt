/*
 * Collects unrelated helpers: a Compose action-list row, a parameter copier, view tag maps with
 * deferred binding, little-endian 32-bit helpers and a Poly1305 tag routine. Each
 * getOrCreate…TagMap function stores an ArrayMap in a view's tag. Each schedule… function takes
 * one Runnable from that map under KEY_BIND_RUNNABLE and reposts it, so repeated calls before the
 * view's queue runs it produce a single run. computePoly1305Tag uses readLeUInt32 and
 * writeLeUInt32 to move between bytes and its 26-bit limbs.
 */
package app.util3

import actionlist.ActionListItemContent
import adapter.TaggedViewHolder
import android.util.ArrayMap
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.BindingTask
import app.binding2.BoundView
import app.wds.button.AppColors
import app.wds.button.TextFieldStyles
import app.wds.button.TextStyleParams
import app.profile.binding.ProfileItemBinder
import binders.SectionBindingTask
import bindings.CardBinding
import bindings.ListRowBinding
import bindings.SectionBinding
import com.airbnb.epoxy.E_2
import mg.a_2
import nf.A_2
import nf.B_2
import nf.C_2
import nf.D_2
import nf.c_2
import app.ui.bind.ViewBinderTask

/**
 * Passes onClick to reactionButton unchanged; enabled and badgeCount only reach
 * ActionListItemContent.
 */
@Composable
fun ActionListItem(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    badgeCount: Int? = null
) {
    val style = TextFieldStyles.createStyle(TextStyleParams(color = AppColors.actionListText))
    reactionButton(
        onClick = onClick,
        style = style,
        content = ActionListItemContent(text, badgeCount, enabled)
    )
}

fun ItemDetail.toCompactState(): CompactState =
    CompactState(id, title)

/**
 * Adds every name from parameters to the builder, with the name and each of its values passed
 * through c_2.e. A name whose lookup returns null is still added, with an empty list, so no name
 * is dropped.
 */
fun copyParameters(parameters: B_2): A_2 {
    val builder = C_2(10)
    for (name in parameters.names()) {
        val values = parameters.e(name).orEmpty()
        builder.h(
            c_2.e(name),
            values.map { c_2.e(it) }
        )
    }
    return D_2(builder.s)
}

/**
 * The runnable is created once per row and cached in the root's tag map, so later calls reuse the
 * same instance.
 */
fun ListRowBinding.scheduleBindOnLayout() {
    val tagMap = getOrCreateRowTagMap(this)
    val runnable =
        tagMap.getOrPut(KEY_BIND_RUNNABLE) { E_2(19, this) } as Runnable
    (this.root as androidx.constraintlayout.widget.ConstraintLayout).apply {
        // Removing before posting only works because the instance is the same one. A fresh
        // runnable each time would queue one bind per call.
        removeCallbacks(runnable)
        post(runnable)
    }
}

private const val KEY_BIND_RUNNABLE = "bindRunnable"

/**
 * A tag that is already a MutableMap is reused. Any other tag, null included, is replaced by a new
 * ArrayMap, so an unrelated tag value is overwritten. The cast is unchecked, so a map with
 * non-String keys also passes.
 */
fun getOrCreateViewTagMap(target: TaggedViewHolder): MutableMap<String, Any?> {
    val existing = target.view.tag
    @Suppress("UNCHECKED_CAST")
    val tagMap = existing as? MutableMap<String, Any?>
        ?: ArrayMap<String, Any?>().also { target.view.tag = it }

    return tagMap
}

/**
 * Follows the same rule as getOrCreateViewTagMap, but on the root. It throws ClassCastException if
 * root is not a ConstraintLayout.
 */
fun getOrCreateRowTagMap(target: ListRowBinding): MutableMap<String, Any?> {
    val existing = (target.root as androidx.constraintlayout.widget.ConstraintLayout).tag
    @Suppress("UNCHECKED_CAST")
    return existing as? MutableMap<String, Any?>
        ?: ArrayMap<String, Any?>().also {
            (target.root as androidx.constraintlayout.widget.ConstraintLayout).tag = it
        }
}

/**
 * The cached BindingTask is reposted on view, so several calls made before the queue runs collapse
 * into one bind.
 */
fun BoundView.scheduleBindOnView() {
    val tagMap = getOrCreateBoundViewTagMap(this)
    val runnable = tagMap.getOrPut(KEY_BIND_RUNNABLE) { BindingTask(1, this) } as Runnable
    view.let {
        it.removeCallbacks(runnable)
        it.post(runnable)
    }
}

/**
 * Reads bytes offset..offset+3 little-endian: 01 02 03 04 gives 0x04030201. It throws if offset+3
 * is past the end.
 */
fun readLeUInt32(offset: Int, bytes: ByteArray): Long {
    val i =
        (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                ((bytes[offset + 3].toInt() and 0xff) shl 24)
    // Without this mask, a top byte of 0x80 or more would sign-extend: bytes ff ff ff ff give Int
    // -1, and the mask turns that into 4294967295.
    return i.toLong() and 0xffffffffL
}

/**
 * Writes only the low 32 bits, lowest byte first, so 0x04030201 becomes 01 02 03 04 and higher
 * bits are ignored.
 */
fun writeLeUInt32(bytes: ByteArray, value: Long, offset: Int) {
    var temp = value
    for (i in 0..3) {
        bytes[offset + i] = (0xffL and temp).toByte()
        temp = temp shr 8
    }
}

fun intsEqual(i1: Int, i2: Int): Boolean {
    return i1 == i2
}

/**
 * Key bytes 0–15 form r and bytes 16–31 form s. The tag is (message polynomial evaluated at r, mod
 * 2^130−5) + s, mod 2^128. An empty message skips the loop, so the result is just s.
 */
fun computePoly1305Tag(key: ByteArray, message: ByteArray): ByteArray {
    if (key.size != 32) {
        throw IllegalArgumentException("The key length in bytes must be 32.")
    }

    val sum = ByteArray(16)
    val buffer = ByteArray(17)
    val mask26 = 0x3ffffffL
    val two26 = 67108864L

    // Splits r into five 26-bit limbs. The byte offsets 0, 3, 6, 9 and 12 with shifts 0, 2, 4, 6
    // and 8 land each read on bit 26k. The masks also apply Poly1305's clamping of r.
    val r0 = readLeUInt32(0, key) and mask26
    val r1 = (readLeUInt32(3, key) shr 2) and 0x3ffff03L
    val r2 = (readLeUInt32(6, key) shr 4) and 0x3ffc0ffL
    val r3 = (readLeUInt32(9, key) shr 6) and 0x3f03fffL
    val r4 = (readLeUInt32(12, key) shr 8) and 0x00fffffL

    // Because 2^130 ≡ 5 mod 2^130−5, any partial product past limb 4 wraps to the low limbs
    // multiplied by 5, and these precomputed values supply that factor.
    val rr1 = r1 * 5
    val rr2 = r2 * 5
    val rr3 = r3 * 5
    val rr4 = r4 * 5

    var h0 = 0L
    var h1 = 0L
    var h2 = 0L
    var h3 = 0L
    var h4 = 0L

    var offset = 0
    while (offset < message.size) {
        // The last block may be shorter than 16 bytes and is taken as it is.
        var limit = 16
        if (message.size - offset < limit) limit = message.size - offset
        message.copyInto(buffer, 0, offset, offset + limit)

        // A 1 byte right after the data adds 2^(8·limit). For a full block it is buffer[16], which
        // becomes bit 128 through h4's shl 24.
        buffer[limit] = 1.toByte()
        if (limit != 16) {
            buffer.fill(0.toByte(), limit + 1, 17)
        }

        h0 += readLeUInt32(0, buffer) and mask26
        h1 += (readLeUInt32(3, buffer) shr 2) and mask26
        h2 += (readLeUInt32(6, buffer) shr 4) and mask26
        h3 += (readLeUInt32(9, buffer) shr 6) and mask26
        h4 += ((readLeUInt32(12, buffer) shr 8) and mask26) or (buffer[16].toLong() shl 24)

        // Multiplies h by r as a schoolbook product, with each z carrying its overflow above 26
        // bits into the next.
        val z0 = (h0 * r0) + (h1 * rr4) + (h2 * rr3) + (h3 * rr2) + (h4 * rr1)
        val z1 = (h0 * r1) + (h1 * r0) + (h2 * rr4) + (h3 * rr3) + (h4 * rr2) + (z0 shr 26)
        val z2 = (h0 * r2) + (h1 * r1) + (h2 * r0) + (h3 * rr4) + (h4 * rr3) + (z1 shr 26)
        val z3 = (h0 * r3) + (h1 * r2) + (h2 * r1) + (h3 * r0) + (h4 * rr4) + (z2 shr 26)
        val z4 = (h0 * r4) + (h1 * r3) + (h2 * r2) + (h3 * r1) + (h4 * r0) + (z3 shr 26)

        h0 = z0 and mask26
        h1 = z1 and mask26
        h2 = z2 and mask26
        h3 = z3 and mask26
        h4 = z4 and mask26

        // The carry out of limb 4 stands for multiples of 2^130, so it is folded back into h0
        // times 5.
        val c0 = h0 + 5 * (z4 shr 26)
        h0 = c0 and mask26
        h1 += c0 shr 26

        offset += 16
    }

    // Fully propagates the carries so every limb fits in 26 bits before the comparison with the
    // modulus.
    h2 += h1 shr 26
    h1 = h1 and mask26
    h3 += h2 shr 26
    h2 = h2 and mask26
    h4 += h3 shr 26
    h3 = h3 and mask26
    h0 += 5 * (h4 shr 26)
    h4 = h4 and mask26
    h1 += h0 shr 26
    h0 = h0 and mask26

    // h + 5 - 2^130 limb by limb; g4 is negative when h is below the modulus
    val g0 = h0 + 5
    val g1 = h1 + (g0 shr 26)
    val g2 = h2 + (g1 shr 26)
    val g3 = h3 + (g2 shr 26)
    val g4 = h4 + (g3 shr 26) - two26

    // Constant-time select: keep h when it is below the modulus, otherwise take the reduced value
    val keepH = g4 shr 63
    val takeG = keepH.inv()
    h0 = (h0 and keepH) or (g0 and mask26 and takeG)
    h1 = (h1 and keepH) or (g1 and mask26 and takeG)
    h2 = (h2 and keepH) or (g2 and mask26 and takeG)
    h3 = (h3 and keepH) or (g3 and mask26 and takeG)
    h4 = (h4 and keepH) or (g4 and takeG)

    // Repacks the five 26-bit limbs into four 32-bit words (bits 0–31, 32–63 and so on) and adds s
    // word by word, carrying through n shr 32.
    val n0 = readLeUInt32(16, key) + ((h0 or (h1 shl 26)) and 4294967295L)
    val n1 = readLeUInt32(20, key) + (((h1 shr 6) or (h2 shl 20)) and 4294967295L) + (n0 shr 32)
    val n2 = readLeUInt32(24, key) + (((h2 shr 12) or (h3 shl 14)) and 4294967295L) + (n1 shr 32)
    val n3 = readLeUInt32(28, key) + (((h3 shr 18) or (h4 shl 8)) and 4294967295L) + (n2 shr 32)

    // Masking drops the carry out of n3, which makes the sum mod 2^128.
    writeLeUInt32(sum, n0 and 4294967295L, 0)
    writeLeUInt32(sum, n1 and 4294967295L, 4)
    writeLeUInt32(sum, n2 and 4294967295L, 8)
    writeLeUInt32(sum, n3 and 4294967295L, 12)

    return sum
}

/**
 * Uses the same get-or-create rule on the card's ConstraintLayout root.
 */
fun getOrCreateCardTagMap(target: CardBinding): MutableMap<String, Any?> {
    val existing = (target.root as androidx.constraintlayout.widget.ConstraintLayout).tag
    @Suppress("UNCHECKED_CAST")
    val tagMap = existing as? MutableMap<String, Any?>
        ?: ArrayMap<String, Any?>().also {
            (target.root as androidx.constraintlayout.widget.ConstraintLayout).tag = it
        }

    return tagMap
}

var sharedNames: Array<String?>? = null

/**
 * Works like getOrCreateViewTagMap, but on BoundView.view.
 */
fun getOrCreateBoundViewTagMap(target: BoundView): MutableMap<String, Any?> {
    val existing = target.view.tag
    @Suppress("UNCHECKED_CAST")
    val tagMap = existing as? MutableMap<String, Any?>
        ?: ArrayMap<String, Any?>().also { target.view.tag = it }

    return tagMap
}

fun <E : Enum<E>> enumEntries(entries: Array<E>): a_2<E> = a_2(entries)

/**
 * Uses the tag of image, which must be an ImageView.
 */
fun getOrCreateImageTagMap(target: ImageBinding): MutableMap<String, Any?> {
    val existing = (target.image as ImageView).tag
    @Suppress("UNCHECKED_CAST")
    val tagMap = existing as? MutableMap<String, Any?>
        ?: ArrayMap<String, Any?>().also {
            (target.image as ImageView).tag = it
        }

    return tagMap
}

/**
 * Reposts the single ViewBinderTask cached for this card, which coalesces repeated calls.
 */
fun scheduleBindOnCard(target: CardBinding) {
    val tagMap = getOrCreateCardTagMap(target)
    val runnable = tagMap.getOrPut(KEY_BIND_RUNNABLE) { ViewBinderTask(18, target) } as Runnable
    (target.root as androidx.constraintlayout.widget.ConstraintLayout).apply {
        removeCallbacks(runnable)
        post(runnable)
    }
}

/**
 * Reposts the single SectionBindingTask cached in the section's tag map.
 */
fun scheduleBindOnSection(target: SectionBinding) {
    val tagMap = getOrCreateSectionTagMap(target)
    val runnable =
        tagMap.getOrPut(KEY_BIND_RUNNABLE) { SectionBindingTask(7, target) } as Runnable
    (target.root as androidx.constraintlayout.widget.ConstraintLayout).apply {
        removeCallbacks(runnable)
        post(runnable)
    }
}

/**
 * Uses the same get-or-create rule on the section's ConstraintLayout root.
 */
fun getOrCreateSectionTagMap(target: SectionBinding): MutableMap<String, Any?> {
    val existing = (target.root as androidx.constraintlayout.widget.ConstraintLayout).tag
    @Suppress("UNCHECKED_CAST")
    val tagMap = existing as? MutableMap<String, Any?>
        ?: ArrayMap<String, Any?>().also {
            (target.root as androidx.constraintlayout.widget.ConstraintLayout).tag = it
        }

    return tagMap
}

/**
 * Reposts the single ProfileItemBinder cached on the image's tag map.
 */
fun ImageBinding.scheduleBindOnImage() {
    val tagMap = getOrCreateImageTagMap(this)
    val runnable =
        tagMap.getOrPut(KEY_BIND_RUNNABLE) { ProfileItemBinder(11, this) } as Runnable
    (image as ImageView).apply {
        removeCallbacks(runnable)
        post(runnable)
    }
}
