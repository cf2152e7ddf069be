/*
 * Gathers standalone helpers and composable screens in one place: a signing-certificate digest,
 * text slicing around two indices of W0.x_2, float-to-Long packing with a tag bit, per-view tag
 * maps, paging status stored in and read from a database, byte-channel commit helpers, and
 * composables for a connections screen, a search bar, an occupation picker and a snackbar host.
 * The composables share one pattern: each calls composer.T with its own key, folds per-parameter
 * flags into a dirty int, then either calls composer.L() or builds its content, and finally stores
 * a lambda built from its original arguments in scope.d. ConnectionsScreenRoot turns four reactors
 * into values and cached callbacks and hands them to ConnectionsScreen, which lays out the list
 * and a load-more error toast. SnackbarHost feeds FadeInFadeOutWithScale. setPageStatus and
 * getPageStatus are a pair that store -1 as the page for one status.
 */
package app.ui.compose2

import Md.c1_2
import R.S1_2
import R.Z1_2
import R.d2_2
import R.s1_2
import R.t1_2
import R.w1_2
import R.y1_2
import T.P0_2
import a.a_2
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.util.ArrayMap
import android.util.Base64
import android.widget.FrameLayout
import androidx.compose.foundation.layout.FillElement
import com.milarex.android.visit.data.database.VisitDatabase_Impl
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import app.feature.k1_2

@JvmField
var cachedTypeA: u0.e_2? = null

@JvmField
var cachedTypeB: u0.e_2? = null

/**
 * Hashes each signing certificate returned for this app's own package with SHA-1 and joins the
 * Base64 strings with ':'. digest() resets the MessageDigest, so each signature is hashed on its
 * own rather than chained onto the previous one. Base64.DEFAULT wraps lines, so each encoded piece
 * ends with a newline before its ':'. A missing package or a missing SHA1 provider yields the
 * empty string; other exceptions propagate to the caller.
 */
fun getAppSignatureHash(ctx: Context): String {
    return try {
        val packageInfo = ctx.packageManager.getPackageInfo(
            ctx.packageName, 
            PackageManager.GET_SIGNATURES
        )
        val signatures = packageInfo.signatures
        val keyBuilder = StringBuilder()
        val messageDigest = MessageDigest.getInstance("SHA1")
        signatures.forEach { signature ->
            messageDigest.update(signature.toByteArray())
            val encodedString = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)
            keyBuilder.append(encodedString).append(":")
        }
        // Drops the ':' left after the last signature; with no signatures the builder stays empty
        // and the empty string is returned.
        if (keyBuilder.isNotEmpty()) {
            keyBuilder.setLength(keyBuilder.length - 1)
        }
        keyBuilder.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    } catch (e: NoSuchAlgorithmException) {
        ""
    }
}

/**
 * Slices this.a from the index P0.J_2.e returns for this.b up to the index P0.J_2.d returns for
 * it; the two neighbouring helpers use the same two indices as their anchors.
 */
fun W0.x_2.getSelectedText(): P0.f_2 {
    return this.a.subSequence(P0.J_2.e(this.b), P0.J_2.d(this.b))
}

/**
 * All four constants are zero, so OR-ing any of them into a flag word leaves it unchanged.
 */
const val NO_FLAG_A: Int = 0

const val NO_FLAG_B: Int = 0

const val NO_FLAG_C: Int = 0

const val NO_FLAG_D: Int = 0

/**
 * Narrows the Double to Float first, so precision beyond float is lost, and tags the result with
 * bit 32, since 4294967296 is 1 shl 32. Example: 1.0 gives float bits 0x3F800000 and the packed
 * value 0x13F800000.
 */
fun packDouble(d: Double): Long {
    return packFloatWithBits(d.toFloat(), 4294967296L)
}

/**
 * Converts through Float, so ints beyond 2^24 in magnitude can round: 16777217 packs the same as
 * 16777216. The tag is the same 1 shl 32 used by packDouble, so results of the two functions carry
 * no marker telling them apart.
 */
fun packInt(i: Int): Long {
    return packFloatWithBits(i.toFloat(), 4294967296L)
}

/**
 * Takes up to maxChars characters starting at index P0.J_2.d(this.b); the end is clamped to
 * this.a.r.length so a large maxChars stops at the end. Example: start 10, length 12, maxChars 5
 * gives the range 10 to 12, two characters.
 */
fun W0.x_2.subSequenceAfterSelection(maxChars: Int): P0.f_2 {
    return this.a.subSequence(
        P0.J_2.d(this.b),
        minOf(P0.J_2.d(this.b) + maxChars, this.a.r.length)
    )
}

/**
 * Takes up to maxChars characters ending at index P0.J_2.e(this.b); the start is clamped to 0.
 * Example: end 3, maxChars 5 gives the range 0 to 3, three characters.
 */
fun W0.x_2.subSequenceBeforeSelection(maxChars: Int): P0.f_2 {
    return this.a.subSequence(
        maxOf(0, P0.J_2.e(this.b) - maxChars),
        P0.J_2.e(this.b)
    )
}

/**
 * Treats the tag of binding.a as a per-view map; binding.a must be a FrameLayout or the cast
 * throws. An existing map tag is returned as is, so every caller shares one instance, while any
 * other tag, or none, is replaced by a new empty ArrayMap. The unchecked cast means the existing
 * map's key and value types are not verified.
 */
fun getOrCreateViewTagMap(binding: Fa.a_2): MutableMap<Any?, Any?> {
    val view = binding.a as FrameLayout
    val existingTag = view.tag
    val existingMap = if (existingTag is MutableMap<*, *>) {
        @Suppress("UNCHECKED_CAST")
        existingTag as MutableMap<Any?, Any?>
    } else {
        null
    }
    if (existingMap != null) return existingMap
    val newMap = ArrayMap<Any?, Any?>()
    view.tag = newMap
    return newMap
}

/**
 * Same scheme as getOrCreateViewTagMap, applied to holder.a without a FrameLayout cast; a tag
 * stored there that is not a map is overwritten by the new ArrayMap.
 */
fun getOrCreateHolderTagMap(holder: Ya.a_2): MutableMap<Any?, Any?> {
    val existingTag = holder.a.tag
    val existingMap: MutableMap<Any?, Any?>? = if (existingTag is MutableMap<*, *>) {
        @Suppress("UNCHECKED_CAST")
        existingTag as MutableMap<Any?, Any?>
    } else {
        null
    }
    if (existingMap != null) return existingMap
    val newMap = ArrayMap<Any?, Any?>()
    holder.a.tag = newMap
    return newMap
}

// Stores the float's bits in the low 32 bits and keeps the given high bits.
fun packFloatWithBits(f: Float, bits: Long): Long {
    // The AND matters for negative floats: floatToIntBits(-1.0f) is 0xBF800000, which toLong
    // sign-extends to 0xFFFFFFFFBF800000, and without the mask those ones would cover the high
    // bits given in bits. Any bits already set in the low 32 bits of bits are OR-ed with the
    // float's bits, not replaced.
    val result = bits or (java.lang.Float.floatToIntBits(f)
        .toLong() and 0xffffffffL)
    return result
}

/**
 * Accepts only single-bit values from 1 to 256 and returns the bit's position, so 8 (binary 1000)
 * gives 3 and 256 gives 8. Zero, combinations such as 3, negative values and anything above 256
 * throw IllegalArgumentException with the value in the message.
 */
fun mapTypeToIndex(type: Int): Int {
    return when (type) {
        1 -> 0

        2 -> 1

        4 -> 2

        8 -> 3

        16 -> 4

        32 -> 5

        64 -> 6

        128 -> 7

        256 -> 8

        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

/**
 * Uses compareTo between c.b and rhs, so the result is true when c.b orders before rhs or equal to
 * it.
 */
fun isBeforeOrEqual(c: Xd.F_2, rhs: Rg.u_2): Boolean {
    return c.b <= rhs
}

/**
 * Picks the plural form for count through getQuantityString on the object H4.n_2.s(composer)
 * returns. c0 and b0 run only when T.d_2.L() is true and always as a pair, so any early return
 * added here must still reach b0.
 */
fun pluralStringResource(id: Int, count: Int, composer: T.p_2): String {
    if (T.d_2.L()) {
        T.d_2.c0("androidx.compose.ui.res.pluralStringResource (StringResources.android.kt:73)")
    }
    val quantityString = H4.n_2.s(composer).getQuantityString(id, count)
    if (T.d_2.L()) {
        T.d_2.b0()
    }
    return quantityString
}

/**
 * Like pluralStringResource, but args are spread into getQuantityString as format arguments, so
 * their number and types must fit the format string of the chosen resource.
 */
fun pluralStringResourceWithArgs(id: Int, count: Int, args: Array<Any?>, composer: T.p_2): String {
    if (T.d_2.L()) {
        T.d_2.c0("androidx.compose.ui.res.pluralStringResource (StringResources.android.kt:88)")
    }
    val quantityString = H4.n_2.s(composer).getQuantityString(id, count, *args)
    if (T.d_2.L()) {
        T.d_2.b0()
    }
    return quantityString
}

/**
 * Wraps the given strings, first passed through gg.j_2.t0, in i4.f_2 and then in i4.g_2; with no
 * arguments the filter is built from an empty array.
 */
fun createFromStrings(
    vararg strings: String
): i4.g_2 {
    return i4.g_2(
        i4.f_2(gg.j_2.t0(strings))
    )
}

// True when the type byte (bits 32-39) is zero.
fun hasNoUpperBits(value: Long): Boolean {
    // Example: packDouble(1.0) gives 0x13F800000, whose bits 32 to 39 hold 0x01, so the result is
    // false; plain float bits below 2^32 give true.
    return (value and 0xff00000000L) == 0L
}

/**
 * Stores status for key with three outcomes: J9.f_2.h deletes the row, J9.d_2.h stores current
 * page -1, and a J9.e_2 stores its h. getPageStatus maps these back, so a J9.e_2 whose h is -1
 * reads back as J9.d_2.h rather than as a J9.e_2. Any other status throws Eg.v_2.
 */
fun H9.r_2.setPageStatus(
    key: String,
    status: H4.n_2
) {
    if (status == J9.f_2.h) {
        val database: D2.v_2 = this.s as VisitDatabase_Impl
        database.b()
        // The statement comes from this.u, gets key bound at index 1, and is handed back through h
        // in the outer finally, so it is returned even when execution throws.
        val deleteStatement: D2.G_2 = this.u as H9.b_2
        val sqliteStatement = deleteStatement.a()
        sqliteStatement.b(1, key)
        try {
            // database.l() sits in the inner finally and runs even when e() throws, while q() runs
            // only after e() completes; the c, e, q, l order must be kept.
            database.c()
            try {
                sqliteStatement.e()
                database.q()
            } finally {
                database.l()
            }
        } finally {
            deleteStatement.h(sqliteStatement)
        }
    } else if (status == J9.d_2.h) {
        this.p(I9.g_2(key, -1))
    } else {
        if (status !is J9.e_2) {
            // Reached for any status that is neither of the two singletons compared above nor a
            // J9.e_2.
            throw Eg.v_2(false, 19)
        }
        this.p(I9.g_2(key, status.h))
    }
}

fun stringResource(id: Int, composer: T.p_2): String {
    if (T.d_2.L()) {
        T.d_2.c0("androidx.compose.ui.res.stringResource (StringResources.android.kt:32)")
    }
    val string = H4.n_2.s(composer).getString(id)
    if (T.d_2.L()) {
        T.d_2.b0()
    }
    return string
}

fun stringResourceWithArgs(id: Int, args: Array<Any?>, composer: T.p_2): String {
    if (T.d_2.L()) {
        T.d_2.c0("androidx.compose.ui.res.stringResource (StringResources.android.kt:46)")
    }
    val string = H4.n_2.s(composer).getString(id, *args)
    if (T.d_2.L()) {
        T.d_2.b0()
    }
    return string
}

/**
 * Maps the receiver's ordinal to a label: 1 and 2 read two different string resources, 0 and 3
 * give the empty string, and any other ordinal throws the value built by c1_2.d. Each branch pairs
 * composer.R with composer.p(false), and the outer R(-1681585057) is closed by the final p(false),
 * so a new branch needs the same pairing. Ordinals 0 and 3 both use the key -1849604136.
 */
fun Td.u_2.title(composer: T.p_2): String {
    composer.R(-1681585057)
    if (T.d_2.L()) {
        T.d_2.c0("com.milarex.android.visit.profile.ui.connections.sections.connections.title (ConnectionPrivacyStatus.kt:8)")
    }
    val ordinal = this.ordinal
    val text: String
    if (ordinal != 0) {
        if (ordinal == 1) {
            composer.R(1602897802)
            text = stringResource(2132017827, composer)
            composer.p(false)
        } else if (ordinal == 2) {
            composer.R(1602892770)
            text = stringResource(2132017825, composer)
            composer.p(false)
        } else {
            if (ordinal != 3) {
                throw c1_2.d(1602890876, composer, false)
            }
            composer.R(-1849604136)
            composer.p(false)
            text = ""
        }
    } else {
        composer.R(-1849604136)
        composer.p(false)
        text = ""
    }
    if (T.d_2.L()) {
        T.d_2.b0()
    }
    composer.p(false)
    return text
}

/**
 * Creates the call from client r first because both parts, s from d() and t from content and e(),
 * take the call as their first argument; the same call object is returned with both fields filled
 * in.
 */
fun Ye.c_2.buildHttpRequest(content: io.ktor.utils.io.s_2): gf.a_2 {
    val client: Xe.d_2 = this.r
    val call = gf.a_2(client)
    val requestData = this.d()
    call.s = Ye.g_2(call, requestData)
    val responseData = this.e()
    call.t = gf.b_2(call, content, responseData)
    return call
}

/**
 * When resource.b counts fewer than remaining units, any positive count is first passed to f.a and
 * b reset to 0, then c.N(remaining) is awaited; with b already at least remaining, nothing is
 * awaited. Example: b 3, remaining 8 calls a(3), sets b to 0, then N(8). The result is
 * n(remaining) or, if that is null, n(1), which may itself be null.
 */
suspend fun awaitReadable(resource: C2.i, remaining: Int): Cf.b_2? {
    val count = resource.b

    if (count < remaining) {
        if (count > 0) {
            (resource.f as io.ktor.utils.io.internal.n_2).a(count)
            resource.b = 0
        }
        (resource.c as io.ktor.utils.io.o_2).N(remaining)
    }
    return resource.n(remaining) ?: resource.n(1)
}

// Maps a zero-based index back to its one-based value; falls back to 1.
fun inverseOneBased(
    value: Int
): Int {
    // Only 0, 1 and 2 match a candidate, giving 1, 2 and 3; every other value, including -1 and 3,
    // falls through to 1, so 0 and an unmatched value return the same result.
    listOf(1, 2, 3).forEach { candidate ->
        if (candidate?.minus(1) == value) return candidate
    }
    return 1
}

/**
 * For a B_2 channel, commits size units out of the count held in state.b; size must lie between 0
 * and state.b. Example: state.b 10, size 4 leaves 6, passes 4 to c.g with d and f, then passes the
 * remaining 6 to f.a and zeroes b before F() and L(). Negative size throws
 * IllegalArgumentException; size above state.b throws IllegalStateException quoting that count.
 * Every other channel goes through writeChunk.
 */
suspend fun writeFully(
    channel: io.ktor.utils.io.u_2,
    buffer: Bf.a_2,
    size: Int
) {
    if (channel is io.ktor.utils.io.B_2) {
        val state = (channel as io.ktor.utils.io.o_2).g

        if (size >= 0) {
            val available = state.b
            if (size <= available) {
                state.b = available - size

                ((state.c as io.ktor.utils.io.o_2).g(
                    state.d as ByteBuffer,
                    state.f as io.ktor.utils.io.internal.n_2,
                    size
                ))

                // Whatever is left in b after the commit goes to f.a and b is reset, so state.b is
                // 0 whenever this branch returns.
                val b = state.b
                if (b > 0) {
                    (state.f as io.ktor.utils.io.internal.n_2).a(b)
                    state.b = 0
                }
                (state.c as io.ktor.utils.io.o_2).F()
                (state.c as io.ktor.utils.io.o_2).L()
                return
            }
        }
        if (size < 0) {
            throw IllegalArgumentException("Written bytes count shouldn't be negative: $size")
        }
        throw IllegalStateException("Unable to mark $size bytes as written: only ${state.b} were pre-locked.")
    }
    writeChunk(channel, buffer)
}

/**
 * Only Cf.b_2 buffers are accepted; any other Bf.a_2 throws UnsupportedOperationException before
 * the channel is touched. The buffer then goes to Q, to S only when its c field exceeds its b
 * field (c 10, b 4 does; c equal to b does not), and finally to k with Bf.b_2.a.
 */
suspend fun writeChunk(
    channel: io.ktor.utils.io.u_2,
    buffer: Bf.a_2
) {
    if (buffer !is Cf.b_2) {
        throw UnsupportedOperationException("Only ChunkBuffer instance is supported.")
    }

    val internalChannel = channel as io.ktor.utils.io.o_2
    internalChannel.Q(buffer)
    
    if (buffer.c > buffer.b) {
        internalChannel.S(buffer)
    }
    buffer.k(Bf.b_2.a)
}

fun Int.intsEqual(other: Int): Boolean = this == other

/**
 * Two fixed filters short-circuit: i4.h_2.i matches everything and i4.h_2.h matches nothing. Any
 * other filter matches only when the collection at filter.h.a contains ministryType by equals, so
 * string matching is exact and case-sensitive.
 */
fun matchesFilter(
    filter: i4.g_2,
    ministryNames: Set<*>,
    ministryType: String,
    ministryTags: Set<*>
): Boolean {
    return when (filter) {
        i4.h_2.i -> true

        i4.h_2.h -> false

        else -> {
            @Suppress("UNCHECKED_CAST")
            (filter.h.a as Iterable<Any?>).contains(ministryType)
        }
    }
}

/**
 * Reads only the first row for key, resolving both columns by name; the cursor is closed and the
 * query released in finally even when reading throws. No row gives J9.f_2.h, current page -1 gives
 * J9.d_2.h, and any other value, 0 included, gives J9.e_2 of that page. Example: a row with
 * currentPage 4 yields J9.e_2(4).
 */
fun H9.r_2.getPageStatus(key: String): H4.n_2 {
    val query = D2.E_2.a(1, "\n            SELECT *\n            FROM page\n            WHERE `key` = ?\n        ")
    query.b(1, key)
    val database: D2.v_2 = this.s as VisitDatabase_Impl
    database.b()
    val cursor: Cursor = android.support.v4.media.session.a_2.L(database, query)
    val page: I9.g_2? = try {
        val keyIndex = a_2.u(cursor, "key")
        val currentPageIndex = a_2.u(cursor, "currentPage")
        if (cursor.moveToFirst()) {
            val pageKey = cursor.getString(keyIndex)
            val currentPage = cursor.getInt(currentPageIndex)
            I9.g_2(pageKey, currentPage)
        } else {
            null
        }
    } finally {
        cursor.close()
        query.n()
    }
    val status: H4.n_2
    if (page == null) {
        status = J9.f_2.h
    } else {
        val currentPage = page.b
        status = if (currentPage == -1) J9.d_2.h else J9.e_2(currentPage)
    }
    return status
}

/**
 * Fails with IllegalStateException and the long message when the bound on the scroll axis equals
 * Int.MAX_VALUE: Vertical checks the value d1.a_2.g returns, and any other orientation checks the
 * value from d1.a_2.h. Only the scroll axis is checked, so the cross axis may still be unbounded.
 */
fun checkScrollableConstraints(constraints: Long, orientation: C.Z_2) {
    if (orientation == C.Z_2.Vertical) {
        check(d1.a_2.g(constraints) != Int.MAX_VALUE) {
            "Vertically scrollable component was measured with an infinity maximum height " +
                "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                "like LazyColumn and Column(Modifier.verticalScroll()). " +
                "If you want to add a header before the list of items please add a header as a " +
                "separate item() before the main items() inside the LazyColumn scope. " +
                "There are could be other reasons for this to happen: your ComposeView was " +
                "added into a LinearLayout with some weight, you applied " +
                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                "Please try to remove the source of infinite constraints in the hierarchy above " +
                "the scrolling container."
        }
    } else {
        check(d1.a_2.h(constraints) != Int.MAX_VALUE) {
            "Horizontally scrollable component was measured with an infinity maximum width " +
                "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                "like LazyRow and Row(Modifier.horizontalScroll()). " +
                "If you want to add a header before the list of items please add a header as a " +
                "separate item() before the main items() inside the LazyRow scope. " +
                "There are could be other reasons for this to happen: your ComposeView was " +
                "added into a LinearLayout with some weight, you applied " +
                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                "Please try to remove the source of infinite constraints in the hierarchy above " +
                "the scrolling container."
        }
    }
}

/**
 * Each parameter takes a three-bit slot in dirty: 4 or 2 for text, 32 or 16 for selected, 256 or
 * 128 for onClick, the higher value when the composer's check returns true. Under mask 0x93 the
 * value 146 (2 + 16 + 128) appears only when all three got the lower value and bit 0 of changed is
 * clear; then, if composer.x() also returns true, composer.L() replaces the body.
 */
fun ChildItem(text: String, selected: Boolean, onClick: Function0<*>, composer: T.p_2, changed: Int) {
    composer.T(-179563045)
    val dirty = (if (composer.f(text)) 4 else 2) or changed or (if (composer.g(selected)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.onboarding.ui.experience.childmodal.ChildItem (OccupationTypeModal.kt:242)")
        }
        l3.e_2.y(onClick, Y8.m.b(), null, null, false, b0.f_2.b(-425643230, Jc.s_2(3, text, selected), composer),
            composer, ((dirty shr 6) and 0xe) or 0x30030, 28)
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    // Runs on both the skip path and the full path, storing in scope.d a lambda built from the
    // original arguments and the caller's changed.
    val scope = composer.r()
    if (scope != null) {
        scope.d = Jc.r_2(text, selected, onClick, changed, 3)
    }
}

/**
 * Packs 22 parameters into three flag words: dirty holds ten slots from sections to
 * onConnectionsLoadMore, dirtyHigh ten from onRequestsShown to onImpressionPrivacySettingsClick,
 * and dirtyLast the last two callbacks plus modifier. The body is skipped only when every slot
 * reads unchanged in all three words and composer.x() returns true. Otherwise it emits a node
 * holding the list built by Q5.g_2.h and, over it, the load-more error toast for impressions.
 */
fun ConnectionsScreen(
    sections: List<*>,
    badgeText: String,
    connectionsState: k1_2,
    requestsState: app.feature.B0_2,
    impressionState: app.feature.G_2,
    onConnectionsShown: Function0<*>,
    onConnectionsRetry: Function0<*>,
    onConnectionUserClick: Function1<*, *>,
    onConnectionsEvent: Function1<*, *>,
    onConnectionsLoadMore: Function0<*>,
    onRequestsShown: Function0<*>,
    onRequestsRetry: Function0<*>,
    onRequestUserClick: Function1<*, *>,
    onRequestPrimaryAction: Function1<*, *>,
    onRequestSecondaryAction: Function1<*, *>,
    onRequestsLoadMore: Function0<*>,
    onImpressionsShown: Function0<*>,
    onImpressionsRetry: Function0<*>,
    onImpressionUserClick: Function1<*, *>,
    onImpressionPrivacySettingsClick: Function2<*, *, *>,
    onImpressionsEvent: Function1<*, *>,
    onImpressionsLoadMore: Function0<*>,
    composer: T.p_2,
    changed: Int,
    changed1: Int
) {
    // modifier is fixed to h0.l_2.r rather than passed in, yet it still takes the third slot of
    // dirtyLast.
    val modifier = h0.l_2.r
    composer.T(-494788889)
    val flagsWithText = changed or (if (composer.h(sections)) 4 else 2) or (if (composer.f(badgeText)) 32 else 16)
    val connectionsStateChanged = composer.h(connectionsState)
    // 128 is the unchanged value of a third slot; it is reused below as modifier's unchanged flag.
    val unchangedFlag = 128
    val flagsWithConnections = flagsWithText or (if (connectionsStateChanged) 256 else 128)
    val flagsWithRequests = flagsWithConnections or (if (composer.h(requestsState)) 2048 else 1024)
    val flagsWithImpressions = flagsWithRequests or (if (composer.h(impressionState)) 16384 else 8192)
    val flagsWithConnectionsShown = flagsWithImpressions or (if (composer.h(onConnectionsShown)) 131072 else 65536)
    val flagsWithConnectionsRetry = flagsWithConnectionsShown or (if (composer.h(onConnectionsRetry)) 1048576 else 524288)
    val flagsWithConnectionUserClick =
        flagsWithConnectionsRetry or (if (composer.h(onConnectionUserClick)) 8388608 else 4194304)
    val flagsWithConnectionsEvent =
        flagsWithConnectionUserClick or (if (composer.h(onConnectionsEvent)) 67108864 else 33554432)
    val dirty = flagsWithConnectionsEvent or (if (composer.h(onConnectionsLoadMore)) 536870912 else 268435456)
    val dirtyHigh = (if (composer.h(onRequestsShown)) 4 else 2) or (if (composer.h(onRequestsRetry)) 32 else 16) or
        (if (composer.h(onRequestUserClick)) 256 else 128) or
        (if (composer.h(onRequestPrimaryAction)) 2048 else 1024) or
        (if (composer.h(onRequestSecondaryAction)) 16384 else 8192) or
        (if (composer.h(onRequestsLoadMore)) 131072 else 65536) or
        (if (composer.h(onImpressionsShown)) 1048576 else 524288) or
        (if (composer.h(onImpressionsRetry)) 8388608 else 4194304) or
        (if (composer.h(onImpressionUserClick)) 67108864 else 33554432) or
        (if (composer.h(onImpressionPrivacySettingsClick)) 536870912 else 268435456)
    var dirtyLow: Int
    // Slots of changed1 that the caller already filled are kept; only empty slots are checked
    // here. ConnectionsScreenRoot passes 384, which fills the 0x180 slot, so composer.f(modifier)
    // is not called from that call site.
    if ((changed1 and 6) == 0) {
        dirtyLow = changed1 or (if (composer.h(onImpressionsEvent)) 4 else 2)
    } else {
        dirtyLow = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirtyLow = dirtyLow or (if (composer.h(onImpressionsLoadMore)) 32 else 16)
    }
    val dirtyLast = if ((changed1 and 0x180) == 0) {
        dirtyLow or (if (composer.f(modifier)) 256 else unchangedFlag)
    } else {
        dirtyLow
    }
    // 306783378 is 0x12492492, the value 2 in each of the ten slots of a word, so any slot that
    // reads changed (4) or bit 0 of changed breaks the match.
    if ((dirty and 0x12492493) == 306783378 && (dirtyHigh and 0x12492493) == 306783378 &&
        (dirtyLast and 0x93) == 146 && composer.x()
    ) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.profile.ui.connections.ConnectionsScreen (ConnectionsScreen.kt:252)")
        }
        if (T.d_2.L()) {
            T.d_2.c0("androidx.compose.foundation.layout.<get-safeDrawing> (WindowInsets.android.kt:234)")
        }
        val windowInsets = F.b_2.e(composer)
        if (T.d_2.L()) {
            T.d_2.b0()
        }
        val contentModifier = androidx.compose.foundation.layout.a_2.m(
            F.j0_2.a(modifier, F.M_2(windowInsets.k)), 0f, 0f, 0f, 56f, 7
        )
        val fill: FillElement = androidx.compose.foundation.layout.c_2.c
        val filledModifier = contentModifier.e(fill)
        val measurePolicy = F.o_2.e(h0.b_2.r, false)
        val compositeKeyHash = T.d_2.H(composer)
        val localMap = composer.m()
        val materializedModifier = h0.a_2.d(composer, filledModifier)
        val nodeConstructor = G0.i.b
        // From V() to the last T.d_2.X the order must stay as is: a node is made through G0.i.b
        // only when composer.O is true, otherwise e0() is called, then the measure policy, locals
        // and modifier pass through T.d_2.X with G0.i.e, G0.i.d and G0.i.c. composer.p(true)
        // further down pairs with this V().
        composer.V()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.e0()
        }
        T.d_2.X(composer, measurePolicy, G0.i.e)
        T.d_2.X(composer, localMap, G0.i.d)
        val setCompositeKeyHash = G0.i.f
        // The composite key hash is written only when composer.O is true or composer.G() returns a
        // value other than compositeKeyHash.
        if (composer.O || composer.G() != compositeKeyHash) {
            t8.r_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        T.d_2.X(composer, materializedModifier, G0.i.c)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val nestedScrollConnection = H0.P_2.E(composer)
        val listState = G.F_2.a(composer)
        // Each R, G, b0, p(false) block below caches one value: the value from composer.G() is
        // reused unless it equals the sentinel T.l_2.a or one of the listed checks is true, in
        // which case a new value is built and passed to composer.b0. The scroll state here has no
        // inputs, so it is built from listState only on the first pass.
        composer.R(1679277432)
        var cachedScrollState = composer.G()
        val empty = T.l_2.a
        if (cachedScrollState == empty) {
            cachedScrollState = T.d_2.F(Bb.h_2(listState, 0))
            composer.b0(cachedScrollState)
        }
        val scrollState = cachedScrollState as P0_2
        composer.p(false)
        val noInputs = arrayOf<Any?>()
        composer.R(1679281137)
        var cachedInitialTab = composer.G()
        if (cachedInitialTab == empty) {
            // The provider from A4.a_2(2) is created once and, with an empty input array, passed
            // to mh.k_2.G, whose result is selectedTab.
            cachedInitialTab = A4.a_2(2)
            composer.b0(cachedInitialTab)
        }
        val initialTab = cachedInitialTab as Function0<*>
        composer.p(false)
        val selectedTab = mh.k_2.G(noInputs, null, initialTab, composer, 3072, 6) as T.a0_2
        composer.R(1679284963)
        // The load-more lambda is rebuilt when sections or selectedTab change, or when any of the
        // three load-more callbacks reads changed: 536870912 (0x20000000) is the changed value of
        // onConnectionsLoadMore's slot in dirty, 131072 does the same for onRequestsLoadMore in
        // dirtyHigh, and 32 for onImpressionsLoadMore in dirtyLast.
        val loadMoreInputsChanged = composer.h(sections) or composer.f(selectedTab) or
            ((dirty and 0x70000000) == 536870912)
        val impressionsLoadMoreDirty = dirtyLast and 0x70
        val loadMoreChanged = loadMoreInputsChanged or ((dirtyHigh and 0x70000) == 131072) or
            (impressionsLoadMoreDirty == 32)
        var cachedLoadMore = composer.G()
        if (loadMoreChanged || cachedLoadMore == empty) {
            val created = Bb.i(sections, onConnectionsLoadMore, onRequestsLoadMore, onImpressionsLoadMore, selectedTab, 0)
            composer.b0(created)
            cachedLoadMore = created
        }
        val loadMore = cachedLoadMore as Function0<*>
        composer.p(false)
        val latestLoadMore = T.d_2.T(loadMore, composer)
        val bottomPadding = 68f
        composer.R(1679299191)
        val latestLoadMoreChanged = composer.f(latestLoadMore)
        var cachedEffect = composer.G()
        // The effect lambda is rebuilt only when the value from T.d_2.T(loadMore) changes, while
        // T.d_2.f below always receives the constant Unit as its key.
        if (latestLoadMoreChanged || cachedEffect == empty) {
            cachedEffect = Bb.v_2(scrollState, latestLoadMore, null)
            composer.b0(cachedEffect)
        }
        val loadMoreEffect = cachedEffect as Function2<*, *, *>
        composer.p(false)
        T.d_2.f(composer, Unit, loadMoreEffect)
        val listModifier = androidx.compose.ui.input.nestedscroll.a_2.a(fill, nestedScrollConnection)
        val contentPadding = androidx.compose.foundation.layout.a_2.b(0f, 0f, bottomPadding, 7)
        composer.R(1679314082)
        // The list content is rebuilt when any input it captures changes. 0x70 equal to 32 is
        // badgeText; 0x70000, 0x380000, 0x1c00000 and 0xe000000 are the shown, retry, user-click
        // and event callbacks of connections; nine dirtyHigh slots are tested, all but
        // onRequestsLoadMore; dirtyLast 0xe equal to 4 is onImpressionsEvent. The load-more
        // callbacks are left out because they reach the list only through loadMore.
        val contentChanged = composer.h(sections) or composer.f(selectedTab) or ((dirty and 0x70) == 32) or
            composer.h(connectionsState) or ((dirty and 0x70000) == 131072) or
            ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608) or
            ((dirty and 0xe000000) == 67108864) or composer.h(requestsState) or ((dirtyHigh and 0xe) == 4) or
            ((dirtyHigh and 0x70) == 32) or ((dirtyHigh and 0x380) == 256) or ((dirtyHigh and 0x1c00) == 2048) or
            ((0xe000 and dirtyHigh) == 16384) or composer.h(impressionState) or
            ((0x380000 and dirtyHigh) == 1048576) or ((0x1c00000 and dirtyHigh) == 8388608) or
            ((0xe000000 and dirtyHigh) == 67108864) or ((dirtyHigh and 0x70000000) == 536870912) or
            ((dirtyLast and 0xe) == 4)
        var cachedContent = composer.G()
        if (contentChanged || cachedContent == empty) {
            val created = Bb.j_2(
                sections, connectionsState, onConnectionsShown, onConnectionsRetry, onConnectionUserClick,
                onConnectionsEvent, requestsState, onRequestsShown, onRequestsRetry, onRequestUserClick,
                onRequestPrimaryAction, onRequestSecondaryAction, impressionState, onImpressionsShown,
                onImpressionsRetry, onImpressionUserClick, onImpressionPrivacySettingsClick, onImpressionsEvent,
                badgeText, selectedTab
            )
            composer.b0(created)
            cachedContent = created
        }
        val listContent = cachedContent as Function1<*, *>
        composer.p(false)
        Q5.g_2.h(listModifier, listState, contentPadding, null, null, null, false, listContent, composer, 384, 248)
        // Only an impression state of type se.x_2 can supply a load-more error; for any other
        // state loadMoreError stays null.
        val impressionContent: se.x_2? = if (impressionState is se.x_2) {
            impressionState
        } else {
            null
        }
        val loadMoreError: se.i?
        if (impressionContent != null) {
            val entries = impressionContent.c
            // Starting the iterator at entries.size makes the loop walk backwards: for entries A,
            // z1, B, z2, C it stops at z2, and with no se.z_2 entry it ends with lastEntry null
            // and no error.
            val iterator = entries.listIterator(entries.size)
            var lastEntry: Any?
            // Finds the last load-more entry of the impression list.
            do {
                if (!iterator.hasPrevious()) {
                    lastEntry = null
                    break
                }
                lastEntry = iterator.previous()
            } while (lastEntry !is se.z_2)
            val loadMoreEntry: se.z_2? = if (lastEntry is se.z_2) {
                lastEntry
            } else {
                null
            }
            if (loadMoreEntry != null) {
                loadMoreError = loadMoreEntry.a
            } else {
                loadMoreError = null
            }
        } else {
            loadMoreError = null
        }
        // The last argument keeps only dirtyLast's 0x70 slot, onImpressionsLoadMore's flag, which
        // lines up with onRetry as the second parameter of LoadMoreErrorToastWithAnimation; its
        // error and modifier slots are zero, so that function checks them itself.
        LoadMoreErrorToastWithAnimation(
            loadMoreError, onImpressionsLoadMore,
            boxScope.a(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.a_2.k(modifier, 16f, 0f, 2), 0f, 0f, 0f, bottomPadding, 7
                ),
                h0.b_2.y
            ),
            composer, impressionsLoadMoreDirty
        )
        composer.p(true)
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        // Receives the caller's changed and changed1, not the computed words, so a later call
        // through scope.d recomputes every flag.
        scope.d = Bb.k_2(
            sections, badgeText, connectionsState, requestsState, impressionState, onConnectionsShown,
            onConnectionsRetry, onConnectionUserClick, onConnectionsEvent, onConnectionsLoadMore, onRequestsShown,
            onRequestsRetry, onRequestUserClick, onRequestPrimaryAction, onRequestSecondaryAction, onRequestsLoadMore,
            onImpressionsShown, onImpressionsRetry, onImpressionUserClick, onImpressionPrivacySettingsClick,
            onImpressionsEvent, onImpressionsLoadMore, changed, changed1
        )
    }
}

/**
 * Turns the four reactors into observed values through T.d_2.v, caches one callback per section
 * action, and passes everything to ConnectionsScreen. dirty has seven checked slots plus 0xc00000
 * preset in modifier's slot, so modifier is never compared; under mask 0x492493 the skip value
 * 0x492492 means every slot reads unchanged.
 */
fun ConnectionsScreenRoot(
    screenReactor: Bb.E_2,
    connectionsSectionReactor: app.store.J_2,
    connectionsRequestsSectionReactor: app.state.I_2,
    impressionSectionReactor: qe.G0_2,
    featureFlag: yh.d_2,
    onUserClick: Function1<*, *>,
    onImpressionSectionPrivacySettingsClick: Function1<*, *>,
    modifier: h0.l_2?,
    composer: T.p_2,
    changed: Int
) {
    composer.T(-831354510)
    val dirty = changed or (if (composer.h(screenReactor)) 4 else 2) or
        (if (composer.h(connectionsSectionReactor)) 32 else 16) or
        (if (composer.h(connectionsRequestsSectionReactor)) 256 else 128) or
        (if (composer.h(impressionSectionReactor)) 2048 else 1024) or
        (if (composer.h(featureFlag)) 16384 else 8192) or
        (if (composer.h(onUserClick)) 131072 else 65536) or
        (if (composer.h(onImpressionSectionPrivacySettingsClick)) 1048576 else 524288) or 0xc00000
    val resolvedModifier: h0.l_2?
    if ((dirty and 0x492493) == 4793490 && composer.x()) {
        composer.L()
        // On the skip path the passed modifier is kept for the lambda in scope.d; on the full path
        // h0.l_2.r is used there instead.
        resolvedModifier = modifier
    } else {
        resolvedModifier = h0.l_2.r
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.profile.ui.connections.ConnectionsScreenRoot (ConnectionsScreen.kt:128)")
        }
        val badgeReactor = screenReactor.s
        val badgeState = T.d_2.v(badgeReactor.state, badgeReactor.d(), null, composer, 0, 2)
        val connectionsStateHolder =
            T.d_2.v(connectionsSectionReactor.state, connectionsSectionReactor.d(), null, composer, 0, 2)
        val requestsStateHolder = T.d_2.v(
            connectionsRequestsSectionReactor.state, connectionsRequestsSectionReactor.d(),
            null, composer, 0, 2
        )
        val impressionStateHolder =
            T.d_2.v(impressionSectionReactor.state, impressionSectionReactor.d(), null, composer, 0, 2)
        composer.R(-1728990522)
        var cachedShownSections = composer.G()
        val empty = T.l_2.a
        // shownSections is created once and shared by the three shown callbacks below, which
        // Bb.c_2 builds with section indices 0, 1 and 2.
        if (cachedShownSections == empty) {
            cachedShownSections = e0.o_2()
            composer.b0(cachedShownSections)
        }
        val shownSections = cachedShownSections as e0.o_2
        var cachedSections = c1_2.g(-1728988165, composer, false)
        // The sections list is built from featureFlag only while the slot still holds T.l_2.a; a
        // different featureFlag on a later pass does not rebuild it.
        if (cachedSections == empty) {
            cachedSections = T.d_2.F(Ag.n_2(3, featureFlag))
            composer.b0(cachedSections)
        }
        val sectionsState = cachedSections as P0_2
        composer.p(false)
        val sections = sectionsState.value as List<*>
        val count = (badgeState.value as re.c_2).a
        // A count of 0 or less gives an empty badge, 1 to 99 their digits, and anything above 99
        // the text 99+; for example 5 gives "5" and 150 gives "99+".
        val badgeText = if (count <= 0) "" else if (count > 99) "99+" else count.toString()
        val connectionsState = connectionsStateHolder.value as k1_2
        val requestsState = requestsStateHolder.value as app.feature.B0_2
        val impressionState = impressionStateHolder.value as app.feature.G_2
        composer.R(-1728974159)
        // Callbacks tied to a reactor are rebuilt when composer.h returns true for that reactor;
        // the user-click callbacks test onUserClick's dirty slot instead.
        val connectionsShownChanged = composer.h(connectionsSectionReactor)
        var cachedConnectionsShown = composer.G()
        if (connectionsShownChanged || cachedConnectionsShown == empty) {
            cachedConnectionsShown = Bb.c_2(shownSections, 0, connectionsSectionReactor)
            composer.b0(cachedConnectionsShown)
        }
        val onConnectionsShown = cachedConnectionsShown as Function0<*>
        composer.p(false)
        composer.R(-1728961118)
        val connectionsRetryChanged = composer.h(connectionsSectionReactor)
        var cachedConnectionsRetry = composer.G()
        if (connectionsRetryChanged || cachedConnectionsRetry == empty) {
            cachedConnectionsRetry = Bb.d_2(connectionsSectionReactor, 0)
            composer.b0(cachedConnectionsRetry)
        }
        val onConnectionsRetry = cachedConnectionsRetry as Function0<*>
        composer.p(false)
        composer.R(-1728956564)
        // 0x70000 is onUserClick's slot and 131072 (0x20000) its changed value; the same test
        // rebuilds all three user-click lambdas, which Bb.e_2 builds with index 0, 1 or 2.
        val userClickDirty = dirty and 0x70000
        val connectionUserClickChanged = userClickDirty == 131072
        var cachedConnectionUserClick = composer.G()
        if (connectionUserClickChanged || cachedConnectionUserClick == empty) {
            cachedConnectionUserClick = Bb.e_2(0, onUserClick)
            composer.b0(cachedConnectionUserClick)
        }
        val onConnectionUserClick = cachedConnectionUserClick as Function1<*, *>
        composer.p(false)
        composer.R(-1728952962)
        val connectionsEventChanged = composer.h(connectionsSectionReactor)
        var cachedConnectionsEvent = composer.G()
        if (connectionsEventChanged || cachedConnectionsEvent == empty) {
            cachedConnectionsEvent = Ac.B_2(3, connectionsSectionReactor)
            composer.b0(cachedConnectionsEvent)
        }
        val onConnectionsEvent = cachedConnectionsEvent as Function1<*, *>
        composer.p(false)
        composer.R(-1728947566)
        val connectionsLoadMoreChanged = composer.h(connectionsSectionReactor)
        var cachedConnectionsLoadMore = composer.G()
        if (connectionsLoadMoreChanged || cachedConnectionsLoadMore == empty) {
            // Retry and load-more for one section come from the same builder, told apart by index
            // 0 and 1; the requests and impressions sections follow the same scheme with Bb.f_2
            // and Bb.q_2.
            cachedConnectionsLoadMore = Bb.d_2(connectionsSectionReactor, 1)
            composer.b0(cachedConnectionsLoadMore)
        }
        val onConnectionsLoadMore = cachedConnectionsLoadMore as Function0<*>
        composer.p(false)
        composer.R(-1728941988)
        val requestsShownChanged = composer.h(connectionsRequestsSectionReactor)
        var cachedRequestsShown = composer.G()
        if (requestsShownChanged || cachedRequestsShown == empty) {
            cachedRequestsShown = Bb.c_2(shownSections, 1, connectionsRequestsSectionReactor)
            composer.b0(cachedRequestsShown)
        }
        val onRequestsShown = cachedRequestsShown as Function0<*>
        composer.p(false)
        composer.R(-1728927342)
        val requestsRetryChanged = composer.h(connectionsRequestsSectionReactor)
        var cachedRequestsRetry = composer.G()
        if (requestsRetryChanged || cachedRequestsRetry == empty) {
            cachedRequestsRetry = Bb.f_2(connectionsRequestsSectionReactor, 0)
            composer.b0(cachedRequestsRetry)
        }
        val onRequestsRetry = cachedRequestsRetry as Function0<*>
        composer.p(false)
        composer.R(-1728922036)
        val requestUserClickChanged = userClickDirty == 131072
        var cachedRequestUserClick = composer.G()
        if (requestUserClickChanged || cachedRequestUserClick == empty) {
            cachedRequestUserClick = Bb.e_2(1, onUserClick)
            composer.b0(cachedRequestUserClick)
        }
        val onRequestUserClick = cachedRequestUserClick as Function1<*, *>
        composer.p(false)
        composer.R(-1728918697)
        val requestPrimaryActionChanged = composer.h(connectionsRequestsSectionReactor)
        var cachedRequestPrimaryAction = composer.G()
        if (requestPrimaryActionChanged || cachedRequestPrimaryAction == empty) {
            cachedRequestPrimaryAction = Bb.g_2(connectionsRequestsSectionReactor, 0)
            composer.b0(cachedRequestPrimaryAction)
        }
        val onRequestPrimaryAction = cachedRequestPrimaryAction as Function1<*, *>
        composer.p(false)
        composer.R(-1728911049)
        val requestSecondaryActionChanged = composer.h(connectionsRequestsSectionReactor)
        var cachedRequestSecondaryAction = composer.G()
        if (requestSecondaryActionChanged || cachedRequestSecondaryAction == empty) {
            cachedRequestSecondaryAction = Bb.g_2(connectionsRequestsSectionReactor, 1)
            composer.b0(cachedRequestSecondaryAction)
        }
        val onRequestSecondaryAction = cachedRequestSecondaryAction as Function1<*, *>
        composer.p(false)
        composer.R(-1728903579)
        val requestsLoadMoreChanged = composer.h(connectionsRequestsSectionReactor)
        var cachedRequestsLoadMore = composer.G()
        if (requestsLoadMoreChanged || cachedRequestsLoadMore == empty) {
            cachedRequestsLoadMore = Bb.f_2(connectionsRequestsSectionReactor, 1)
            composer.b0(cachedRequestsLoadMore)
        }
        val onRequestsLoadMore = cachedRequestsLoadMore as Function0<*>
        composer.p(false)
        composer.R(-1728896735)
        val impressionsShownChanged = composer.h(impressionSectionReactor)
        var cachedImpressionsShown = composer.G()
        if (impressionsShownChanged || cachedImpressionsShown == empty) {
            cachedImpressionsShown = Bb.c_2(shownSections, 2, impressionSectionReactor)
            composer.b0(cachedImpressionsShown)
        }
        val onImpressionsShown = cachedImpressionsShown as Function0<*>
        composer.p(false)
        composer.R(-1728883221)
        val impressionsRetryChanged = composer.h(impressionSectionReactor)
        var cachedImpressionsRetry = composer.G()
        if (impressionsRetryChanged || cachedImpressionsRetry == empty) {
            cachedImpressionsRetry = Bb.q_2(impressionSectionReactor, 0)
            composer.b0(cachedImpressionsRetry)
        }
        val onImpressionsRetry = cachedImpressionsRetry as Function0<*>
        composer.p(false)
        composer.R(-1728878321)
        val impressionUserClickChanged = userClickDirty == 131072
        var cachedImpressionUserClick = composer.G()
        if (impressionUserClickChanged || cachedImpressionUserClick == empty) {
            cachedImpressionUserClick = Bb.e_2(2, onUserClick)
            composer.b0(cachedImpressionUserClick)
        }
        val onImpressionUserClick = cachedImpressionUserClick as Function1<*, *>
        composer.p(false)
        composer.R(-1728871938)
        // 0x380000 is the privacy-settings callback's slot, and 1048576 (0x100000) its changed
        // value.
        val privacySettingsClickChanged = (dirty and 0x380000) == 1048576
        var cachedPrivacySettingsClick = composer.G()
        if (privacySettingsClickChanged || cachedPrivacySettingsClick == empty) {
            cachedPrivacySettingsClick = Bb.r_2(0, onImpressionSectionPrivacySettingsClick)
            composer.b0(cachedPrivacySettingsClick)
        }
        val onImpressionPrivacySettingsClick = cachedPrivacySettingsClick as Function2<*, *, *>
        composer.p(false)
        composer.R(-1728864757)
        val impressionsEventChanged = composer.h(impressionSectionReactor)
        var cachedImpressionsEvent = composer.G()
        if (impressionsEventChanged || cachedImpressionsEvent == empty) {
            cachedImpressionsEvent = Ac.B_2(4, impressionSectionReactor)
            composer.b0(cachedImpressionsEvent)
        }
        val onImpressionsEvent = cachedImpressionsEvent as Function1<*, *>
        composer.p(false)
        composer.R(-1728856996)
        val impressionsLoadMoreChanged = composer.h(impressionSectionReactor)
        var cachedImpressionsLoadMore = composer.G()
        if (impressionsLoadMoreChanged || cachedImpressionsLoadMore == empty) {
            cachedImpressionsLoadMore = Bb.q_2(impressionSectionReactor, 1)
            composer.b0(cachedImpressionsLoadMore)
        }
        val onImpressionsLoadMore = cachedImpressionsLoadMore as Function0<*>
        composer.p(false)
        // changed1 of 384 (0x180) fills the modifier slot so ConnectionsScreen skips comparing its
        // fixed modifier, while changed 0 leaves every other slot for ConnectionsScreen to check
        // itself.
        ConnectionsScreen(
            sections, badgeText, connectionsState, requestsState, impressionState, onConnectionsShown,
            onConnectionsRetry, onConnectionUserClick, onConnectionsEvent, onConnectionsLoadMore, onRequestsShown,
            onRequestsRetry, onRequestUserClick, onRequestPrimaryAction, onRequestSecondaryAction, onRequestsLoadMore,
            onImpressionsShown, onImpressionsRetry, onImpressionUserClick, onImpressionPrivacySettingsClick,
            onImpressionsEvent, onImpressionsLoadMore, composer, 0, 384
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Bb.s_2(
            screenReactor, connectionsSectionReactor, connectionsRequestsSectionReactor,
            impressionSectionReactor, featureFlag, onUserClick, onImpressionSectionPrivacySettingsClick,
            resolvedModifier, changed
        )
    }
}

/**
 * Lays out an image sized 128f, the caller's content and a retry button, spaced by 16f, inside the
 * given modifier after a_2.k. Slots the caller already filled in changed (masks 6, 0x30 and 0x180)
 * are trusted; empty ones are computed here, and 146 under mask 0x93 is the all-unchanged value.
 */
fun ErrorContent(onRetryClick: Function0<*>, modifier: h0.o_2, content: b0.a_2, composer: T.p_2, changed: Int) {
    composer.T(-1586592127)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(onRetryClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val resolvedDirty = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
    if ((resolvedDirty and 0x93) == 146 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.search.ui.error.ErrorContent (ErrorContent.kt:27)")
        }
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing, 0f, 2)
        val measurePolicy = F.u_2.a(F.j_2.g(spacing), h0.b_2.E, composer, 54)
        val compositeKeyHash = T.d_2.H(composer)
        val localMap = composer.m()
        val materializedModifier = h0.a_2.d(composer, paddedModifier)
        val nodeConstructor = G0.i.b
        composer.V()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.e0()
        }
        T.d_2.X(composer, measurePolicy, G0.i.e)
        T.d_2.X(composer, localMap, G0.i.d)
        val setCompositeKeyHash = G0.i.f
        if (composer.O || composer.G() != compositeKeyHash) {
            t8.r_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        T.d_2.X(composer, materializedModifier, G0.i.c)
        val imageModifier = androidx.compose.foundation.layout.c_2.i(h0.l_2.r, 128f)
        H9.u_2.f(H4.h_2.F(2131231109, composer), null, imageModifier, null, null, 0f, composer, 432, 120)
        // (resolvedDirty shr 6) and 0xe moves content's flag, 256 or 128, down to 4 or 2 as the
        // changed value content is invoked with.
        content.invoke(composer, (resolvedDirty shr 6) and 0xe)
        // The retry button gets onRetryClick's slot as is (and 0xe) plus the preset 0xc00000.
        Y8.v_2.a(
            onRetryClick, null, null, Y8.x_2.d.b, Y8.w_2.f, false, null, Hc.b_2.a, composer,
            (resolvedDirty and 0xe) or 0xc00000, 102
        )
        composer.p(true)
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Bb.m(onRetryClick, modifier, content, changed)
    }
}

/**
 * Keeps one cached state object whose a is the last message seen and whose b is the list of items,
 * each a key with its animated content. The first pass always rebuilds because a starts as a fresh
 * Any(), which equals no message, null included. When current changes, the keys already held plus
 * current form the new list and null keys are dropped: items A with current B give A and B, and a
 * later null current still gives A and B. Each item is then drawn inside composer.P keyed by its
 * key.
 */
fun FadeInFadeOutWithScale(current: w1_2?, modifier: h0.o_2, composer: T.p_2, changed: Int) {
    val content = R.Q_2.a
    composer.T(2036134589)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of changed decides whether current is compared through composer.f or composer.h.
        dirty = (if (if ((changed and 8) == 0) composer.f(current) else composer.h(current)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    // content's slot is computed only for this skip check and is not kept afterwards.
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty) and 0x93) == 146 &&
        composer.x()
    ) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("androidx.compose.material.FadeInFadeOutWithScale (SnackbarHost.kt:263)")
        }
        var cachedState = composer.G()
        if (cachedState == T.l_2.a) {
            val created = R.q0_2()
            cachedState = created
            created.a = Any()
            created.b = ArrayList()
            composer.b0(cachedState)
        }
        val state = cachedState as R.q0_2
        val sameMessage = current == state.a
        val items = state.b
        if (!sameMessage) {
            composer.R(1521898746)
            state.a = current
            val size = items.size
            val keys = ArrayList<Any?>(size)
            val itemCount = items.size
            for (index in 0 until itemCount) {
                keys.add((items[index] as R.p0_2).a)
            }
            val keysWithCurrent = gg.k_2.P0(keys)
            // current is appended only if absent, so the order of keys already held is preserved
            // and a repeated message does not create a second item.
            if (!keysWithCurrent.contains(current)) {
                keysWithCurrent.add(current)
            }
            items.clear()
            val keysSize = keysWithCurrent.size
            val nonNullKeys = ArrayList<Any?>(keysSize)
            val keysCount = keysWithCurrent.size
            for (index in 0 until keysCount) {
                val key = keysWithCurrent[index]
                if (key != null) {
                    nonNullKeys.add(key)
                }
            }
            val nonNullCount = nonNullKeys.size
            for (index in 0 until nonNullCount) {
                val key = nonNullKeys[index] as w1_2
                val animatedContent =
                    b0.f_2.b(1471040642, M.q0_2(key, current, keysWithCurrent, state, 1), composer)
                items.add(R.p0_2(key, animatedContent))
            }
            composer.p(false)
        } else {
            composer.R(1524065801)
            composer.p(false)
        }
        val measurePolicy = F.o_2.e(h0.b_2.r, false)
        val compositeKeyHash = T.d_2.H(composer)
        val localMap = composer.m()
        val materializedModifier = h0.a_2.d(composer, modifier)
        val nodeConstructor = G0.i.b
        composer.V()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.e0()
        }
        T.d_2.X(composer, measurePolicy, G0.i.e)
        T.d_2.X(composer, localMap, G0.i.d)
        val setCompositeKeyHash = G0.i.f
        if (composer.O || composer.G() != compositeKeyHash) {
            t8.r_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        T.d_2.X(composer, materializedModifier, G0.i.c)
        state.c = T.d_2.I(composer)
        composer.R(1801432280)
        val itemsSize = items.size
        for (index in 0 until itemsSize) {
            val item = items[index] as R.p0_2
            val key = item.a
            composer.P(2123976768, key)
            val wrapped = b0.f_2.b(2041982076, s1_2(key, 0), composer)
            val itemChanged: Int = 6
            item.b.invoke(wrapped, composer, itemChanged)
            composer.p(false)
        }
        if (t8.r_2.k(composer, false, true)) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = G.j_2(current, modifier, changed)
    }
}

/**
 * Shows one of two icons, described "Close" when expanded and "Open" otherwise; expanded is the
 * only parameter in the skip check, which passes when its slot reads 2 and bit 0 of changed is
 * clear.
 */
fun FilterArrowIcon(changed: Int, composer: T.p_2, expanded: Boolean) {
    composer.T(185436512)
    if ((((if (composer.g(expanded)) 4 else 2) or changed) and 3) == 2 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.search.ui.FilterArrowIcon (SearchBar.kt:203)")
        }
        R.u0_2.b(
            if (expanded) Na.a_2.H() else K4.i.x(), if (expanded) "Close" else "Open",
            androidx.compose.foundation.layout.c_2.i(h0.l_2.r, 24f), Y8.y_2.H, composer, 384, 0
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Gc.I_2(expanded, changed)
    }
}

/**
 * With no parameters besides changed, the body is skipped only when changed is 0 and composer.x()
 * returns true. The text style is the m field of the typography read through
 * composer.k(Y8.u0_2.d). Cb.j_2 is shared with FilterSeparator and SearchIcon and told apart by
 * its second argument, 13 here.
 */
fun FilterButtonLabel(changed: Int, composer: T.p_2) {
    composer.T(-2052404304)
    if (changed == 0 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.search.ui.FilterButtonLabel (SearchBar.kt:182)")
        }
        val label = stringResource(2132018156, composer)
        val color = Y8.y_2.I
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
        }
        val typography = composer.k(Y8.u0_2.d) as Y8.t0_2
        if (T.d_2.L()) {
            T.d_2.b0()
        }
        d2_2.b(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.m, composer, 0, 0, 65530)
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Cb.j_2(changed, 13)
    }
}

/**
 * Draws a box sized through c_2.m with 1f and c_2.d with 24f, filled with Y8.y_2.E; the lambda in
 * scope.d uses code 14 of Cb.j_2.
 */
fun FilterSeparator(changed: Int, composer: T.p_2) {
    composer.T(-1964437107)
    if (changed == 0 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.search.ui.FilterSeparator (SearchBar.kt:170)")
        }
        F.o_2.a(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.m(h0.l_2.r, 1f), 24f
                ),
                Y8.y_2.E, o0.o_2.a
            ),
            composer, 0
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Cb.j_2(changed, 14)
    }
}

/**
 * modifier is the only checked parameter, and the text uses color Y8.y_2.H with the j style of the
 * typography; the lambda in scope.d passes 0 as the second argument of Gc.J_2.
 */
fun HintText(modifier: h0.o_2, composer: T.p_2, changed: Int) {
    composer.T(241428417)
    if (((changed or (if (composer.f(modifier)) 4 else 2)) and 3) == 2 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.search.ui.HintText (SearchBar.kt:157)")
        }
        val hint = stringResource(2132018155, composer)
        val textModifier = androidx.compose.foundation.layout.c_2.o(modifier, 2)
        val color = Y8.y_2.H
        val textAlign = b1.g_2(5)
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
        }
        val typography = composer.k(Y8.u0_2.d) as Y8.t0_2
        if (T.d_2.L()) {
            T.d_2.b0()
        }
        d2_2.b(
            hint, textModifier, color, 0L, null, 0L, textAlign, 0L, 0, false, 1, 0, null, typography.j, composer,
            0, 3072, 56824
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Gc.J_2(changed, 0, modifier)
    }
}

/**
 * text's flag goes to d2_2.b's first slot as dirty and 0xe, and shl 12 moves onTextLayout's flag
 * from 32 or 16 to 0x20000 or 0x10000, inside the 0x70000 slot of the second flag word.
 */
fun InputText(text: String, onTextLayout: Function1<*, *>, modifier: h0.o_2, composer: T.p_2, changed: Int) {
    composer.T(-1810438774)
    val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.h(onTextLayout)) 32 else 16) or
        (if (composer.f(modifier)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.search.ui.InputText (SearchBar.kt:140)")
        }
        val textModifier = androidx.compose.foundation.layout.c_2.o(modifier, 2)
        val color = Y8.y_2.K
        val textAlign = b1.g_2(5)
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
        }
        val typography = composer.k(Y8.u0_2.d) as Y8.t0_2
        if (T.d_2.L()) {
            T.d_2.b0()
        }
        d2_2.b(
            text, textModifier, color, 0L, null, 0L, textAlign, 0L, 2, false, 1, 0, onTextLayout, typography.j,
            composer, dirty and 0xe, ((dirty shl 12) and 0x70000) or 0xc30, 22008
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Bb.n_2(text, onTextLayout, modifier, changed, 8)
    }
}

/**
 * Only error and onRetry enter the skip check. Padding uses Y8.s0_2.a: the start value resolved
 * for the current layout direction, 0f in the third position and the vertical value b in the
 * second and fourth.
 */
fun LoadMoreErrorToast(error: se.i?, onRetry: Function0<*>, modifier: h0.o_2, composer: T.p_2, changed: Int) {
    composer.T(-668035763)
    if ((((if (composer.h(error)) 4 else 2) or changed or (if (composer.h(onRetry)) 32 else 16)) and 0x93) == 146 &&
        composer.x()
    ) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.profile.ui.connections.LoadMoreErrorToast (ConnectionsScreen.kt:387)")
        }
        val layoutDirection = composer.k(H0.n0_2.l) as d1.k_2
        val toastStyle = Y8.s0_2.a()
        val defaultPadding = Y8.s0_2.a
        val startPadding = androidx.compose.foundation.layout.a_2.f(defaultPadding, layoutDirection)
        val verticalPadding = defaultPadding.b
        wh.f_2.c(
            3120, F.S_2(startPadding, verticalPadding, 0f, verticalPadding), composer, toastStyle,
            b0.f_2.b(-523940068, Bb.y_2(error, 0, onRetry), composer), modifier
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Bb.n_2(error, onRetry, modifier, changed, 0)
    }
}

fun LoadMoreErrorToastWithAnimation(
    error: se.i?,
    onRetry: Function0<*>,
    modifier: h0.o_2,
    composer: T.p_2,
    changed: Int
) {
    composer.T(-497739973)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(error)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onRetry)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.profile.ui.connections.LoadMoreErrorToastWithAnimation (ConnectionsScreen.kt:344)")
        }
        // 32f goes through the density from composer.k(H0.n0_2.f) and is rounded by P6.a_2.T into
        // offsetPx; the offset lambda Bb.l_2 is rebuilt only when that integer changes.
        val offsetPx = P6.a_2.T((composer.k(H0.n0_2.f) as d1.b_2).C(32f))
        composer.R(1731938490)
        val offsetChanged = composer.d(offsetPx)
        var cachedOffset = composer.G()
        if (offsetChanged || cachedOffset == T.l_2.a) {
            cachedOffset = Bb.l_2(offsetPx, 0)
            composer.b0(cachedOffset)
        }
        val slideOffset = cachedOffset as Function1<*, *>
        composer.p(false)
        // Flags passed on: error keeps its 0xe slot, (dirty shr 3) and 0x70 moves modifier's flag
        // from 256 or 128 to 32 or 16 to match modifier as the second argument, and 0x186000
        // presets further slots.
        l3.s_2.c(
            error, modifier, slideOffset, null, "LoadMoreErrorToast", null,
            b0.f_2.b(-1663737442, Bb.z_2(onRetry, 0), composer), composer,
            (dirty and 0xe) or 0x186000 or ((dirty shr 3) and 0x70)
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Bb.m(error, onRetry, modifier, changed, 0)
    }
}

/**
 * Six parameters take slots up to bottomPadding's 131072 or 65536, and 74898 (0x12492) under mask
 * 0x12493 means all unchanged. The list lambda from Kc.k_2 is rebuilt when occupationTypes, either
 * key or either callback changes; bottomPadding feeds only contentPadding through H4.h_2.E and is
 * not among those checks.
 */
fun OccupationTypeModalContent(
    occupationTypes: List<*>,
    selectedParentKey: String,
    selectedChildKey: String,
    onParentSelect: Function1<*, *>,
    onChildSelect: Function1<*, *>,
    bottomPadding: Float,
    composer: T.p_2,
    changed: Int
) {
    composer.T(-2056836078)
    val dirty = changed or (if (composer.h(occupationTypes)) 4 else 2) or
        (if (composer.f(selectedParentKey)) 32 else 16) or (if (composer.f(selectedChildKey)) 256 else 128) or
        (if (composer.h(onParentSelect)) 2048 else 1024) or (if (composer.h(onChildSelect)) 16384 else 8192) or
        (if (composer.c(bottomPadding)) 131072 else 65536)
    if ((0x12493 and dirty) == 74898 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.onboarding.ui.experience.childmodal.OccupationTypeModalContent (OccupationTypeModal.kt:138)")
        }
        val fill: FillElement = androidx.compose.foundation.layout.c_2.c
        val contentPadding = H4.h_2.E(bottomPadding, composer, 0)
        composer.R(612047161)
        val inputsChanged = composer.h(occupationTypes) or ((dirty and 0x70) == 32) or
            ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or ((dirty and 0x380) == 256)
        var cachedContent = composer.G()
        if (inputsChanged || cachedContent == T.l_2.a) {
            // Kc.k_2 takes its arguments in a different order from this function: selectedChildKey
            // follows both callbacks, and the last argument is 1.
            val created = Kc.k_2(occupationTypes, selectedParentKey, onParentSelect, onChildSelect, selectedChildKey, 1)
            composer.b0(created)
            cachedContent = created
        }
        val listContent = cachedContent as Function1<*, *>
        composer.p(false)
        Q5.g_2.h(fill, null, contentPadding, null, null, null, false, listContent, composer, 6, 250)
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = fb.i(
            occupationTypes, selectedParentKey, selectedChildKey, onParentSelect, onChildSelect, bottomPadding,
            changed
        )
    }
}

/**
 * Four slots take 4 or 2, 32 or 16, 256 or 128 and 2048 or 1024, and 1170 (2 + 16 + 128 + 1024)
 * under mask 0x493 is the all-unchanged value. (dirty shr 9) and 0xe moves onClick's flag from
 * 2048 or 1024 to 4 or 2 for the first argument of l3.e_2.y.
 */
fun ParentItem(
    text: String,
    isSelected: Boolean,
    isExpanded: Boolean,
    onClick: Function0<*>,
    composer: T.p_2,
    changed: Int
) {
    composer.T(1124430029)
    val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.g(isSelected)) 32 else 16) or
        (if (composer.g(isExpanded)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.onboarding.ui.experience.childmodal.ParentItem (OccupationTypeModal.kt:197)")
        }
        l3.e_2.y(
            onClick, Y8.m.b(), null, null, false, b0.f_2.b(327111526, fb.l_2(text, isExpanded, isSelected), composer),
            composer, ((dirty shr 9) and 0xe) or 0x30030, 28
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Ga.g_2(text, isSelected, isExpanded, onClick, changed)
    }
}

/**
 * The click handler from Bb.c_2 combines focusManager and onTextFieldClick with index 8 and is
 * rebuilt when either changes; 2048 under mask 0x1c00 is onTextFieldClick's changed value. The
 * semantics lambda Gc.n_2(5) is created only once. The card content captures inputText,
 * filterCount, onFilterButtonClick and isFilterOpen.
 */
fun SearchBar(
    inputText: String,
    isFilterOpen: Boolean,
    filterCount: Int,
    onTextFieldClick: Function0<*>,
    onFilterButtonClick: Function0<*>,
    modifier: h0.o_2,
    composer: T.p_2,
    changed: Int
) {
    composer.T(-1731537548)
    val dirty = changed or (if (composer.f(inputText)) 4 else 2) or (if (composer.g(isFilterOpen)) 32 else 16) or
        (if (composer.d(filterCount)) 256 else 128) or (if (composer.h(onTextFieldClick)) 2048 else 1024) or
        (if (composer.f(modifier)) 131072 else 65536)
    if ((0x12493 and dirty) == 74898 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.search.ui.SearchBar (SearchBar.kt:59)")
        }
        val focusManager = composer.k(H0.n0_2.j) as w0.a_2
        composer.R(941615969)
        val clickChanged = ((dirty and 0x1c00) == 2048) or composer.h(focusManager)
        var cachedClick = composer.G()
        val empty = T.l_2.a
        if (clickChanged || cachedClick == empty) {
            cachedClick = Bb.c_2(focusManager, 8, onTextFieldClick)
            composer.b0(cachedClick)
        }
        val onClick = cachedClick as Function0<*>
        composer.p(false)
        val shape = Y8.a0_2.d
        val borderColor = Y8.y_2.E
        val border = Y8.q_2(borderColor)
        val cardStyle = Y8.m.a(Y8.g0(null, shape, 0L, 0L, border, 0f, 45))
        val cardModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.layout.c_2.c(modifier, 1f), 16f, 6f
        )
        composer.R(941630964)
        var cachedSemantics = composer.G()
        if (cachedSemantics == empty) {
            cachedSemantics = Gc.n_2(5)
            composer.b0(cachedSemantics)
        }
        val semantics = cachedSemantics as Function1<*, *>
        composer.p(false)
        l3.e_2.y(
            onClick, cardStyle, N0.k_2.a(cardModifier, false, semantics), null, false,
            b0.f_2.b(1051504845, Gc.L_2(inputText, filterCount, onFilterButtonClick, isFilterOpen), composer),
            composer, 196608, 24
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Gc.B_2(inputText, isFilterOpen, filterCount, onTextFieldClick, onFilterButtonClick, modifier, changed)
    }
}

/**
 * Draws an icon described "Search" at 24f in color Y8.y_2.I; the lambda in scope.d uses code 12 of
 * Cb.j_2.
 */
fun SearchIcon(changed: Int, composer: T.p_2) {
    composer.T(-818142723)
    if (changed == 0 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.search.ui.SearchIcon (SearchBar.kt:191)")
        }
        R.u0_2.b(
            H9.u_2.L(2131231120, composer), "Search", androidx.compose.foundation.layout.c_2.i(h0.l_2.r, 24f),
            Y8.y_2.I, composer, 432, 0
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Cb.j_2(changed, 12)
    }
}

/**
 * (dirty shr 3) and 0xe moves selectedIndex's flag from 32 or 16 to 4 or 2 because it is the first
 * argument of Z1_2.a, and 9362 (0x2492) under mask 0x2493 is the all-unchanged value. The tab
 * lambda Bb.C_2 captures sections, badgeText, selectedIndex and onTabClick.
 */
fun SectionRow(
    sections: List<*>,
    selectedIndex: Int,
    badgeText: String,
    onTabClick: Function1<*, *>,
    modifier: h0.o_2,
    composer: T.p_2,
    changed: Int
) {
    composer.T(2091780861)
    val dirty = changed or (if (composer.h(sections)) 4 else 2) or (if (composer.d(selectedIndex)) 32 else 16) or
        (if (composer.f(badgeText)) 256 else 128) or (if (composer.h(onTabClick)) 2048 else 1024)
    if ((dirty and 0x2493) == 9362 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.profile.ui.connections.SectionRow (ConnectionsScreen.kt:454)")
        }
        Z1_2.a(
            selectedIndex, modifier, o0.t_2.h, 0L, 8f, b0.f_2.b(-1039257059, Bb.A_2(selectedIndex), composer),
            Bb.b_2.a, b0.f_2.b(-1088176099, Bb.C_2(sections, badgeText, selectedIndex, onTabClick), composer),
            composer, ((dirty shr 3) and 0xe) or 0xdb61b0
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Bb.o_2(sections, selectedIndex, badgeText, onTabClick, modifier, changed)
    }
}

/**
 * dirty shr 6 moves two flags into place for S1_2.a: selected's 256 or 128 becomes 4 or 2 in the
 * 0xe slot, and onClick's 2048 or 1024 becomes 32 or 16 in the 0x70 slot, matching selected and
 * onClick as its first two arguments.
 */
fun SectionTab(
    section: Bb.F_2,
    badgeText: String,
    selected: Boolean,
    onClick: Function0<*>,
    composer: T.p_2,
    changed: Int
) {
    composer.T(-1227528334)
    val dirty = changed or (if (composer.f(section)) 4 else 2) or (if (composer.f(badgeText)) 32 else 16) or
        (if (composer.g(selected)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.x()) {
        composer.L()
    } else {
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.profile.ui.connections.SectionTab (ConnectionsScreen.kt:496)")
        }
        val label = b0.f_2.b(-1634490721, Bb.D_2(section, badgeText, selected), composer)
        val shiftedDirty = dirty shr 6
        S1_2.a(
            selected, onClick, null, false, 0L, 0L, label, composer,
            (shiftedDirty and 0xe) or 0xc00000 or (shiftedDirty and 0x70)
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Bb.p_2(section, badgeText, selected, onClick, changed)
    }
}

/**
 * 0x1b0 presets the modifier and snackbar slots, so only hostState is checked; on the full path
 * both are replaced by h0.l_2.r and R.Q_2.a. The effect from t1_2 is rebuilt when the current
 * message or the value of composer.k(H0.n0_2.a) changes, and T.d_2.f is keyed by that message.
 * dirty and 0x3f0 clears hostState's slot and passes the other two on as modifier's and content's
 * slots of FadeInFadeOutWithScale.
 */
fun SnackbarHost(hostState: y1_2, modifier: h0.l_2?, snackbar: b0.a_2?, composer: T.p_2, changed: Int) {
    composer.T(431012348)
    val dirty = (if ((changed and 6) == 0) (if (composer.f(hostState)) 4 else 2) or changed else changed) or 0x1b0
    var resolvedModifier = modifier
    var resolvedSnackbar = snackbar
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.L()
    } else {
        resolvedModifier = h0.l_2.r
        resolvedSnackbar = R.Q_2.a
        if (T.d_2.L()) {
            T.d_2.c0("androidx.compose.material.SnackbarHost (SnackbarHost.kt:157)")
        }
        val currentData = hostState.b.value as w1_2?
        val accessibilityManager = composer.k(H0.n0_2.a) as H0.f_2
        val inputsChanged = composer.h(currentData) or composer.h(accessibilityManager)
        var cachedEffect = composer.G()
        if (inputsChanged || cachedEffect == T.l_2.a) {
            cachedEffect = t1_2(currentData, accessibilityManager, null)
            composer.b0(cachedEffect)
        }
        T.d_2.f(composer, currentData, cachedEffect as Function2<*, *, *>)
        FadeInFadeOutWithScale(hostState.b.value as w1_2?, resolvedModifier, composer, dirty and 0x3f0)
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = B.a_2(hostState, resolvedModifier, resolvedSnackbar, changed, 7)
    }
}

/**
 * Bit 8 of defaults means trailing was not supplied: its slot is preset to 0xc00, and on the full
 * path resolvedTrailing becomes null whatever was passed. Example: defaults 8 draws no trailing
 * content; defaults 0 with an empty 0xc00 slot in changed compares trailing through composer.h.
 * The lambda in scope.d gets resolvedTrailing and the same defaults.
 */
fun SuggestedItem(
    text: String,
    onClick: Function0<*>,
    trailing: b0.a_2?,
    composer: T.p_2,
    changed: Int,
    defaults: Int
) {
    val modifier = h0.l_2.r
    composer.T(1019596083)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    val trailingDefault = defaults and 8
    var resolvedTrailing: b0.a_2?
    if (trailingDefault != 0) {
        dirty = dirty or 0xc00
        resolvedTrailing = trailing
    } else if ((changed and 0xc00) == 0) {
        resolvedTrailing = trailing
        dirty = dirty or (if (composer.h(trailing)) 2048 else 1024)
    } else {
        resolvedTrailing = trailing
    }
    if ((dirty and 0x493) == 1170 && composer.x()) {
        composer.L()
    } else {
        if (trailingDefault != 0) {
            resolvedTrailing = null
        }
        if (T.d_2.L()) {
            T.d_2.c0("com.milarex.android.visit.onboarding.ui.experience.SuggestedItem (SuggestedItem.kt:26)")
        }
        val transparent = o0.t_2.h
        val border = Y8.q_2(transparent)
        l3.e_2.y(
            onClick, Y8.m.a(Y8.g0(null, null, 0L, 0L, border, -1f, 15)),
            androidx.compose.foundation.layout.c_2.c(modifier, 1f), null, false,
            b0.f_2.b(-391597190, Bb.y_2(resolvedTrailing, 7, text), composer), composer,
            ((dirty shr 3) and 0xe) or 0x30030, 24
        )
        if (T.d_2.L()) {
            T.d_2.b0()
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = Eb.k_2(text, onClick, resolvedTrailing, changed, defaults)
    }
}
