/*
 * Gathers static helpers for a Compose-based Android screen layer, plus an abstract worker
 * factory. The composable helpers take a composer and a caller-supplied changed mask. Each one
 * builds a bitmask with one three-bit slot per argument and compares it with a fixed pattern to
 * choose between composer.L() and emitting content. Afterwards it gives composer.r()'s result an
 * object built from the same arguments. The binding helpers keep one mutable map in each root
 * view's tag; postBindRunnable and getProject reach that map through getConstraintTagMap. The
 * remaining helpers are pure conversions or platform calls. In the abstract class, j is the entry
 * point and relies on the subclass's i before falling back to reflection.
 */
package H4

import A.B_2
import Eg.C_2
import Eg.F_2
import F.W_2
import F.Z_2
import H7.u0_2
import H9.CoordinatorBinding
import K7.MeetupHeldAtBinding
import Ke.FilterSelection
import M.T_2
import M.X_2
import Od.ConnectedUserFragment
import P0.J_2
import R.d2_2
import Td.EmploymentType
import U0.D_2
import U0.u_2
import U0.v_2
import U0.x_2
import Xc.GradientSpan
import Xd.Project
import Y8.AppColors
import Y8.CardTokens
import Y8.ShapeTokens
import Y8.SupportingText
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.work.WorkerParameters
import c3.E_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.nio.file.Files
import java.nio.file.Paths
import app.profile.action.K0_2
import kotlin.coroutines.CoroutineContext
import app.executors.DateParser
import t8.ComposeHelper

/**
 * Subclasses only supply i; callers go through j, which adds the reflective fallback and the reuse
 * check. The companion helpers use no instance state.
 */
abstract class n_2 {

    companion object {

        /**
         * All five flags are 0, so combining any of them with or leaves a value unchanged.
         */
        const val LAYOUT_FLAGS_A: Int = 0
        const val LAYOUT_FLAGS_B: Int = 0
        const val LAYOUT_FLAGS_C: Int = 0
        const val LAYOUT_FLAGS_D: Int = 0
        const val LAYOUT_FLAGS_G: Int = 0

        /**
         * Shared mutable static fields that start as null; every reader must handle null until
         * something assigns them.
         */
        @JvmField
        var secondaryTextStyle: u0.e_2? = null

        @JvmField
        var primaryTextStyle: u0.e_2? = null

        @JvmStatic
        fun getCoordinatorTagMap(viewHolder: CoordinatorBinding): MutableMap<Any?, Any?> {
            val tag = (viewHolder.root as CoordinatorLayout).tag
            // The generic as? only checks for MutableMap, so any map already in the tag is
            // returned regardless of its key and value types; any other non-null tag is
            // overwritten by the new map.
            @Suppress("UNCHECKED_CAST")
            val tagMap = tag as? MutableMap<Any?, Any?> ?: run {
                // The new ArrayMap is written back as the tag, so each later call on the same root
                // returns this same instance and sees earlier entries.
                ArrayMap<Any?, Any?>()
                    .also { (viewHolder.root as CoordinatorLayout).tag = it }
            }
            return tagMap
        }

        @JvmStatic
        fun getConstraintTagMap(viewHolder: MeetupHeldAtBinding): MutableMap<Any?, Any?> {
            val tag = (viewHolder.root as ConstraintLayout).tag
            @Suppress("UNCHECKED_CAST")
            val tagMap = tag as? MutableMap<Any?, Any?> ?: run {
                ArrayMap<Any?, Any?>()
                    .also { (viewHolder.root as ConstraintLayout).tag = it }
            }
            return tagMap
        }

        @JvmStatic
        fun getLinkedTagMap(viewHolder: l3.r_2): MutableMap<Any?, Any?> {
            val tag = (viewHolder.s as ConstraintLayout).tag
            @Suppress("UNCHECKED_CAST")
            val tagMap = tag as? MutableMap<Any?, Any?> ?: run {
                mutableMapOf<Any?, Any?>()
                    .also { (viewHolder.s as ConstraintLayout).tag = it }
            }
            return tagMap
        }

        @JvmStatic
        fun applySpanToText(stringToUpdate: SpannableString, text: String, style: GradientSpan) {
            // Only the first occurrence is styled: for "Hello world" and "world", start is 6 and
            // the span covers 6 until 11. A missing text gives -1 and nothing happens. An empty
            // text matches at 0 and yields a zero-length span.
            val start = stringToUpdate.indexOf(text)
            if (start >= 0) {
                // INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the span, while
                // text inserted at its end stays outside.
                stringToUpdate.setSpan(style, start, start + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun avatarImage(
            civilUserImage: String,
            composer: T.p_2,
            changed: Int,
        ) {
            composer.T(-58675434)
            // Slot 0 of the mask holds 4 when composer.f reports the string and 2 otherwise. With
            // changed 0, a false result gives 2 and 3 = 2, which leads to the composer.x() test; a
            // true result gives 4 and 3 = 0, which always emits.
            if ((((if (composer.f(civilUserImage)) 4 else 2) or changed) and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                if (T.d_2.L()) {
                    T.d_2.c0("com.example.android.app.profile.ui.connections.sections.connections.AvatarImage (ConnectedUserItem.kt:83)")
                }
                l3.e_2.z(
                    androidx.compose.foundation.layout.c_2.i(h0.l_2.r, 48f),
                    j_2.e(1f, AppColors.border),
                    ShapeTokens.avatar,
                    0L,
                    0L,
                    null,
                    0.0f,
                    b0.f_2.b(-1814606501, Cb.g_2(civilUserImage, 0), composer),
                    composer,
                    12582918,
                    120,
                )
                if (T.d_2.L()) {
                    T.d_2.b0()
                }
            }
            val endRestartGroup = composer.r()
            if (endRestartGroup != null) {
                // The object is built from the original changed value, not from the computed mask,
                // together with the same image string.
                endRestartGroup.d = Cb.f_2(changed, 0, civilUserImage)
            }
        }

        @JvmStatic
        fun canvasBox(
            modifier: h0.o_2,
            onDraw5: (Any?) -> Unit,
            composer: T.p_2,
            changed: Int,
        ) {
            composer.T(-932836462)
            // Modifier fills slot 0 (4 or 2) and onDraw5 fills slot 1 (32 or 16). Both false gives
            // 18, and 18 and 0x13 = 18, so only then is composer.x() consulted; a changed modifier
            // gives 20 and 0x13 = 16, which emits.
            val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(onDraw5)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                if (T.d_2.L()) {
                    T.d_2.c0("androidx.compose.foundation.Canvas (Canvas.kt:42)")
                }
                // The draw lambda is attached to the caller's modifier through
                // androidx.compose.ui.draw.a_2.a, and the combined modifier is the only input
                // F.c_2.b receives.
                F.c_2.b(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw5))
                if (T.d_2.L()) {
                    T.d_2.b0()
                }
            }
            val endRestartGroup = composer.r()
            if (endRestartGroup != null) {
                endRestartGroup.d = B_2(changed, 0, modifier, onDraw5)
            }
        }

        @JvmStatic
        fun connectedUserItem(
            connectedUserFragment: ConnectedUserFragment,
            onClick: () -> Unit,
            modifier: h0.o_2,
            composer: T.p_2,
            changed: Int,
        ) {
            composer.T(-1609217491)
            // Three slots, one per argument; 0x93 keeps bit 0 and the low bit of each slot. With
            // no argument reported, the mask is 2 | 16 | 128 = 146, the only value that reaches
            // composer.x().
            val fors = (if (composer.h(connectedUserFragment)) 4 else 2) or changed or
                    (if (composer.h(onClick)) 32 else 16) or
                    (if (composer.f(modifier)) 256 else 128)
            if ((fors and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                if (T.d_2.L()) {
                    T.d_2.c0("com.example.android.app.profile.ui.connections.sections.connections.ConnectedUserItem (ConnectedUserItem.kt:53)")
                }
                l3.e_2.y(
                    onClick,
                    CardTokens.itemShape(),
                    modifier,
                    null,
                    false,
                    b0.f_2.b(-160003898, Ab.b_2(2, connectedUserFragment), composer),
                    composer,
                    ((fors shr 3) and 0xe) or 0x30030 or (fors and 0x380),
                    24,
                )
                if (T.d_2.L()) {
                    T.d_2.b0()
                }
            }
            val endRestartGroup = composer.r()
            if (endRestartGroup != null) {
                endRestartGroup.d = Bb.n_2(connectedUserFragment, onClick, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun employmentTypeModalContent(
            currentSelection: EmploymentType,
            options: List<EmploymentType>,
            onSelect: (EmploymentType) -> Unit,
            composer: T.p_2,
            changed: Int,
        ) {
            composer.T(-2038417686)
            // A slot is recomputed only when changed leaves it zero. If the caller already filled
            // slot 0 or slot 2, those bits are kept and that argument is not checked again;
            // options is always checked.
            var fors = (if ((changed and 6) == 0) (if (composer.f(currentSelection)) 4 else 2) or changed else changed) or
                    (if (composer.h(options)) 32 else 16)
            if ((changed and 0x180) == 0) {
                fors = fors or (if (composer.h(onSelect)) 256 else 128)
            }
            if ((fors and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                if (T.d_2.L()) {
                    T.d_2.c0("com.example.android.app.onboarding.ui.experience.childmodal.EmploymentTypeModalContent (EmploymentTypeModal.kt:48)")
                }
                val listModifier = androidx.compose.foundation.layout.c_2.c(h0.l_2.r, 1.0f)
                val contentPadding = h_2.E(0.0f, composer, 1)
                // composer.R(1858429102) and composer.p(false) bracket the cached-lambda block.
                // Inside, the invalid test treats (fors and 0xe)==4 as currentSelection changed
                // and (fors and 0x380)==256 as onSelect changed, and checks options through
                // composer.h again.
                composer.R(1858429102)
                // Rebuild the list content only when one of its inputs changed
                val invalid = ((fors and 0xe) == 4) or composer.h(options) or ((fors and 0x380) == 256)
                var content = composer.G()
                // The lambda from composer.G() is reused unless invalid is true or it equals
                // T.l_2.a. In either of those cases a new one from Cb.n_2 over options,
                // currentSelection and onSelect is stored with composer.b0 for the next call.
                if (invalid || content === T.l_2.a) {
                    content = Cb.n_2(options, currentSelection, onSelect, 17)
                    composer.b0(content)
                }
                @Suppress("UNCHECKED_CAST")
                val listContent = content as (Any?) -> Unit
                composer.p(false)
                // The list gets the full-size modifier, the padding from h_2.E and the cached
                // content; flags 6 and 250 are passed through unchanged.
                Q5.g_2.h(listModifier, null, contentPadding, null, null, null, false, listContent, composer, 6, 250)
                if (T.d_2.L()) {
                    T.d_2.b0()
                }
            }
            val endRestartGroup = composer.r()
            if (endRestartGroup != null) {
                endRestartGroup.d = Bb.m(currentSelection, options, onSelect, changed, 8)
            }
        }

        @JvmStatic
        fun listItem(
            label: String,
            isSelected: Boolean,
            onClick: () -> Unit,
            composer: T.p_2,
            changed: Int,
        ) {
            composer.T(-1734220386)
            val fors = (if (composer.f(label)) 4 else 2) or changed or
                    (if (composer.g(isSelected)) 32 else 16) or
                    (if (composer.h(onClick)) 256 else 128)

            if ((fors and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                if (T.d_2.L()) {
                    T.d_2.c0("com.example.android.app.onboarding.ui.experience.childmodal.ListItem (EmploymentTypeModal.kt:74)")
                }
                l3.e_2.y(
                    onClick,
                    CardTokens.itemShape(),
                    null,
                    null,
                    false,
                    b0.f_2.b(1998619511, Jc.s_2(2, label, isSelected), composer),
                    composer,
                    ((fors shr 6) and 0xe) or 0x30030,
                    28,
                )
                if (T.d_2.L()) {
                    T.d_2.b0()
                }
            }
            val endRestartGroup = composer.r()
            if (endRestartGroup != null) {
                endRestartGroup.d = Jc.r_2(label, isSelected, onClick, changed, 2)
            }
        }

        @JvmStatic
        fun startEndField(
            startPeriod: String,
            endPeriod: String,
            startHint: String,
            endHint: String,
            currentPeriod: String,
            period: String,
            isStartError: Boolean,
            isEndError: Boolean,
            onStartClick: () -> Unit,
            onEndClick: () -> Unit,
            modifier: h0.o_2,
            enabled: Boolean,
            composer: T.p_2,
            changed: Int,
        ) {
            composer.T(-1887572171)
            // Each check mirrors the one for slot 0: if the caller already set a slot's bits in
            // changed, they are taken as is. Otherwise composer.f, composer.g or composer.h
            // decides between the upper and lower value for that slot.
            var fors = if ((changed and 6) == 0) (if (composer.f(startPeriod)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                fors = fors or (if (composer.f(endPeriod)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                fors = fors or (if (composer.f(startHint)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                fors = fors or (if (composer.f(endHint)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                fors = fors or (if (composer.f(currentPeriod)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                fors = fors or (if (composer.f(period)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                fors = fors or (if (composer.g(isStartError)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                fors = fors or (if (composer.g(isEndError)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                fors = fors or (if (composer.h(onStartClick)) 67108864 else 33554432)
            }
            // Slot 9 occupies bits 28 to 30, which is why onEndClick uses 536870912 or 268435456.
            val fors1 = if ((changed and 0x30000000) == 0) {
                fors or (if (composer.h(onEndClick)) 536870912 else 268435456)
            } else {
                fors
            }
            // enabled goes into slot 1 of fors2, with 6 setting slot 0's bits. A false result
            // gives 16 | 6 = 22, and 22 and 0x13 = 18, which meets the skip pattern.
            val fors2 = (if (composer.g(enabled)) 32 else 16) or 6
            val restartModifier: h0.o_2
            // 0x12492493 keeps bit 0 and the low bit of each of the ten slots, so 306783378 means
            // every slot reported unchanged. Both masks must match before composer.x() is even
            // called.
            if ((fors1 and 0x12492493) == 306783378 && (fors2 and 0x13) == 18 && composer.x()) {
                composer.L()
                // restartModifier holds the caller's modifier on this path and h0.l_2.r on the
                // emitting path; the object built after composer.r() receives whichever was
                // chosen.
                restartModifier = modifier
            } else {
                val companion = h0.l_2.r
                if (T.d_2.L()) {
                    T.d_2.c0("com.example.android.app.onboarding.ui.experience.StartEndField (StartEndField.kt:31)")
                }
                // Column
                val columnPolicy = F.u_2.a(F.j_2.c, h0.b_2.D, composer, 0)
                // The column and the row below use the same fixed sequence: measure policy,
                // composer.m() locals and modifier. The value i from T.d_2.H must be read before
                // composer.V() so that it can be compared afterwards.
                val i = T.d_2.H(composer)
                val g = composer.m()
                val columnModifier = h0.a_2.d(composer, companion)
                val c = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(c)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = G0.i.e
                T.d_2.X(composer, columnPolicy, setMeasurePolicy)
                val setLocals = G0.i.d
                T.d_2.X(composer, g, setLocals)
                val f1 = G0.i.f
                // ComposeHelper.updateKeyHash runs only when composer.O is set or composer.G() no
                // longer equals i; otherwise the stored value already matches.
                if (composer.O || composer.G() != i) {
                    ComposeHelper.updateKeyHash(i, composer, i, f1)
                }
                val setModifier = G0.i.c
                T.d_2.X(composer, columnModifier, setModifier)

                // Row with the start and end fields
                val rowPolicy = W_2.a(F.j_2.g(8f), h0.b_2.A, composer, 6)
                val i1 = T.d_2.H(composer)
                val g1 = composer.m()
                val rowModifier = h0.a_2.d(composer, companion)
                composer.V()
                if (composer.O) {
                    composer.l(c)
                } else {
                    composer.e0()
                }
                T.d_2.X(composer, rowPolicy, setMeasurePolicy)
                T.d_2.X(composer, g1, setLocals)
                if (composer.O || composer.G() != i1) {
                    ComposeHelper.updateKeyHash(i1, composer, i1, f1)
                }
                T.d_2.X(composer, rowModifier, setModifier)
                val rowScope = Z_2.a
                val startModifier = Z_2.a(rowScope)
                val shifted3 = fors1 shr 3
                val shifted12 = fors1 shr 12
                // enabled's slot 1 (bits 4 to 6) moves by shl 24 to bits 28 to 30, slot 9 of
                // selectField. For example, 16 becomes 268435456; both selectField calls share
                // this value.
                val enabledBits = (fors2 shl 24) and 0x70000000
                // Flag mapping for the first field: startPeriod stays in slot 0, and startHint
                // moves from slot 2 to 1 through shr 3. onStartClick moves from slot 8 to 4
                // through shr 12, and isStartError from slot 6 to 7 through shl 3. The constant
                // 0xd80 fills slots 2 and 3 for the literal "" and false.
                J4.SelectFieldKt.selectField(
                    startPeriod, startHint, "", false, onStartClick, startModifier, null, isStartError, null, enabled, composer,
                    (fors1 and 0xe) or 0xd80 or (shifted3 and 0x70) or (shifted12 and 0xe000) or
                            ((fors1 shl 3) and 0x1c00000) or enabledBits,
                    320,
                )
                // For the second field, endPeriod moves from slot 1 to 0, endHint from 3 to 1 and
                // period from 5 to 2. onEndClick moves from 9 to 4, isEndError stays in slot 7,
                // and 0xc00 covers the literal false.
                J4.SelectFieldKt.selectField(
                    endPeriod, endHint, period, false, onEndClick, Z_2.a(rowScope), null, isEndError, null, enabled, composer,
                    (shifted3 and 0xe) or 0xc00 or ((fors1 shr 6) and 0x70) or ((fors1 shr 9) and 0x380) or
                            ((fors1 shr 15) and 0xe000) or (fors1 and 0x1c00000) or enabledBits,
                    320,
                )
                composer.p(true)
                composer.R(745969675)
                // The supporting text is emitted only for a non-empty currentPeriod. Its slot 4
                // moves to slot 0 through shifted12 and 0xe, and the group opened by
                // composer.R(745969675) is entered either way.
                if (currentPeriod.length > 0) {
                    d2_2.b(
                        currentPeriod, androidx.compose.foundation.layout.a_2.k(companion, 12f, 0f, 2), SupportingText.color,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, SupportingText.style(composer), composer,
                        (shifted12 and 0xe) or 0x30, 0, 65528,
                    )
                }
                // ComposeHelper.endGroups closes the open groups, and T.d_2.b0() runs only when it
                // returns true.
                if (ComposeHelper.endGroups(composer, false, true)) {
                    T.d_2.b0()
                }
                restartModifier = companion
            }
            val endRestartGroup = composer.r()
            if (endRestartGroup != null) {
                endRestartGroup.d = eb.p_2(
                    startPeriod,
                    endPeriod,
                    startHint,
                    endHint,
                    currentPeriod,
                    period,
                    isStartError,
                    isEndError,
                    onStartClick,
                    onEndClick,
                    restartModifier,
                    enabled,
                    changed,
                )
            }
        }

        /**
         * Four slots cover name, greetings, bio and displayedTagsCount. Skipping needs 2 + 16 +
         * 128 + 1024 = 1170 under mask 0x493.
         */
        @JvmStatic
        fun userDetail(
            name: String,
            greetings: String?,
            bio: String?,
            displayedTagsCount: Int,
            composer: T.p_2,
            changed: Int,
        ) {
            composer.T(1872740547)
            val fors = changed or (if (composer.f(name)) 4 else 2) or
                    (if (composer.f(greetings)) 32 else 16) or
                    (if (composer.f(bio)) 256 else 128) or
                    (if (composer.d(displayedTagsCount)) 2048 else 1024)

            if ((fors and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                if (T.d_2.L()) {
                    T.d_2.c0("com.example.android.app.profile.ui.connections.sections.connections.UserDetail (ConnectedUserItem.kt:114)")
                }
                val companion = h0.l_2.r
                // Column holding the texts
                val columnPolicy = F.u_2.a(F.j_2.c, h0.b_2.D, composer, 0)
                val i = T.d_2.H(composer)
                val g = composer.m()
                val columnModifier = h0.a_2.d(composer, companion)
                val c = G0.i.b
                composer.V()
                if (composer.O) {
                    composer.l(c)
                } else {
                    composer.e0()
                }
                T.d_2.X(composer, columnPolicy, G0.i.e)
                T.d_2.X(composer, g, G0.i.d)
                val f1 = G0.i.f
                if (composer.O || composer.G() != i) {
                    ComposeHelper.updateKeyHash(i, composer, i, f1)
                }
                T.d_2.X(composer, columnModifier, G0.i.c)

                val textColor = AppColors.textPrimary
                // The name always renders with the title style, at most one line as the code
                // passes it, with its slot-0 bits forwarded as fors and 0xe.
                d2_2.b(
                    name, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    DateParser.typography(composer).title, composer, fors and 0xe, 3120, 55290,
                )
                composer.R(1728088284)
                // A null or empty greeting emits nothing, but the surrounding composer.R and
                // composer.p(false) still run, so the group calls stay paired.
                if (greetings != null && greetings.length != 0) {
                    d2_2.b(
                        greetings, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        DateParser.typography(composer).body, composer, (fors shr 3) and 0xe, 3120, 55290,
                    )
                }
                composer.p(false)
                composer.R(1728099400)
                // Inside the bio block, the inner composer.R calls each have their own
                // composer.p(false), so an empty bio skips them without unbalancing the groups.
                if (bio != null && bio.length != 0) {
                    composer.R(1728101265)
                    val builder = P0.c_2()
                    X_2.n(builder)
                    // The annotated text starts with the count and the bio, so a count of 3 and
                    // bio "x" give "3 x". Because 3 > 1, the resource string is then appended,
                    // formatted with 3 - 1 = 2.
                    builder.c("$displayedTagsCount $bio")
                    composer.R(1728106459)
                    if (displayedTagsCount > 1) {
                        builder.c(u0_2.R(2132017845, arrayOf<Any>(displayedTagsCount - 1), composer))
                    }
                    composer.p(false)
                    val annotatedText = builder.g()
                    composer.p(false)
                    // The inline content is registered under the key "imageId", and the annotated
                    // text must use that same key to show it.
                    val inlineContent = T_2(P0.u_2(u0_2.D(16), u0_2.D(14)), Cb.b_2.a)
                    val inlineContentMap = mapOf("imageId" to inlineContent)
                    d2_2.c(
                        annotatedText, null, AppColors.textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0,
                        inlineContentMap, null, DateParser.typography(composer).caption, composer, 0, 3120, 88058,
                    )
                }
                if (ComposeHelper.endGroups(composer, false, true)) {
                    T.d_2.b0()
                }
            }
            val endRestartGroup = composer.r()
            if (endRestartGroup != null) {
                endRestartGroup.d = Bb.m(name, greetings, bio, displayedTagsCount, changed, 1)
            }
        }

        @JvmStatic
        fun postBindRunnable(meetupHeldAtBinding: MeetupHeldAtBinding) {
            val tagMap = getConstraintTagMap(meetupHeldAtBinding)
            val runnable = tagMap.getOrPut("bindRunnable") {
                Ba.a_2(0, meetupHeldAtBinding)
            } as Runnable
            val root: View = meetupHeldAtBinding.root as ConstraintLayout
            root.removeCallbacks(runnable)
            root.post(runnable)
        }

        @JvmStatic
        fun getProject(binding: MeetupHeldAtBinding): Project? {
            return getConstraintTagMap(binding)
                .get("project") as? Project
        }

        /**
         * Returns a URI for [file]: a content URI from the [FileProvider], then one for a cached copy,
         * then a manually built content URI, and finally a file URI.
         */
        @JvmStatic
        fun getCropFileUri(
            context: Context,
            file: File
        ): Uri {
            // The authority is derived from the package name: a package "org.sample" gives
            // "org.sample.cropper.fileprovider", and each later FileProvider call uses this same
            // authority.
            val authority = "${context.packageName}.cropper.fileprovider"
            return try {
                Log.i("AIC", "Try get URI for scope storage - content://")
                val uri = FileProvider.getUriForFile(
                    context,
                    authority,
                    file
                )
                uri
            } catch (e: Exception) {
                try {
                    Log.e("AIC", e.message.toString())
                    Log.w(
                        "AIC",
                        "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
                    )

                    // The copy keeps the original file name inside the CROP_LIB_CACHE folder of
                    // the app's cache directory. Any exception from opening, copying or the second
                    // lookup goes to the inner catch.
                    val dir = File(context.cacheDir, "CROP_LIB_CACHE")
                    val cachedFile = File(dir, file.name)

                    var out: OutputStream? = null
                    var input: InputStream? = null
                    try {
                        input = FileInputStream(file)
                        out = FileOutputStream(cachedFile)
                        // copyTo reads the whole input into out in one call, so large files block
                        // this thread for the full copy.
                        input.copyTo(out = out)
                        Log.i(
                            "AIC",
                            "Completed Android N+ file copy. Attempting to return the cached file",
                        )
                        val uri = FileProvider.getUriForFile(
                            context,
                            authority,
                            cachedFile
                        )
                        // The finally block runs before this value is returned. An exception
                        // thrown by close replaces the return and reaches the outer catch.
                        return uri
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        Log.e("AIC", message)
                        Log.i("AIC", "Trying to provide URI manually")
                        // if above fails, build the URI manually
                        val location = "content://$authority/files/my_images/"
                        Files.createDirectories(Paths.get(location))
                        val file2 = Uri.parse(location + file.name)
                        return file2
                    } finally {
                        input?.close()
                        out?.close()
                    }
                } catch (e: Exception) {
                    // Reached when the manual branch itself throws, or when closing a stream
                    // throws.
                    Log.e("AIC", e.message.toString())
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { // <= 28
                        val externalCacheDir = context.externalCacheDir
                        if (externalCacheDir != null) {
                            try {
                                Log.i("AIC", "Use External storage, do not work for OS 29 and above")
                                // Used only below API 29 when an external cache directory exists;
                                // if building this URI throws, the code falls through to the plain
                                // file URI.
                                val uri = Uri.fromFile(File(externalCacheDir.path, file.absolutePath))
                                return uri
                            } catch (e: Exception) {
                                Log.e("AIC", e.message.toString())
                            }
                        }
                    }
                    Log.i("AIC", "Try get URI using file://")
                    // Last resort: a file URI for the original path, with no further exception
                    // handling.
                    val uri = Uri.fromFile(file)
                    return uri
                }
            }
        }

        @JvmStatic
        fun setLightStatusBar(window: Window, lightStatusBar: Boolean) {
            when {
                // The API 35 check must come first, because a device on 35 also satisfies the >= R
                // test below.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                    C1.a_2.f(window, lightStatusBar)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    C1.a_2.e(window, lightStatusBar)
                }
                else -> {
                    // Below API 30, true adds the light status bar flag and false clears it,
                    // leaving all other visibility bits as they were.
                    val decorView = window.decorView
                    @Suppress("DEPRECATION")
                    val sysBarFlag = decorView.systemUiVisibility
                    @Suppress("DEPRECATION")
                    decorView.systemUiVisibility = when {
                        lightStatusBar -> sysBarFlag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        else -> sysBarFlag and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
            }
        }

        @JvmStatic
        fun resolveTypeface(
            synthesis: Int,
            result: Any?,
            font: V0.b_2,
            weight: x_2,
            style: Int,
        ): Any? {
            if (result !is Typeface) return result

            // needsWeight requires the requested weight to differ from font.c, to be at least
            // boldWeight through weight.a, and the font's r to be below boldWeight's r. If the
            // font is already at or above boldWeight, nothing is synthesized.
            val boldWeight = x_2.u
            // Weight is synthesized when bold is requested but the font itself is lighter
            val needsWeight = (v_2.a(synthesis, 1) || v_2.a(synthesis, 2)) && font.c != weight &&
                    weight.a(boldWeight) >= 0 && font.c.r < boldWeight.r

            // needsStyle is false whenever style matches 0 under u_2.a, even if synthesis allows
            // it.
            val needsStyle = (v_2.a(synthesis, 1) || v_2.a(synthesis, 3)) && !u_2.a(style, 0)

            return when {
                // Each unsynthesized part keeps the font's value: the font's weight r, and
                // u_2.a(0, 1) for style.
                needsWeight || needsStyle -> D_2.a.a(
                    result,
                    if (needsWeight) weight.r else font.c.r,
                    if (needsStyle) u_2.a(style, 1) else u_2.a(0, 1),
                )
                else -> result
            }
        }

        @JvmStatic
        fun toExtractedText(state: W0.x_2): ExtractedText {
            return ExtractedText().apply {
                text = state.a.r
                startOffset = 0
                partialEndOffset = state.a.r.length
                partialStartOffset = -1 // -1 means Whole text provided.

                val startOffset = state.b
                selectionStart = J_2.e(
                    startOffset
                )
                selectionEnd = J_2.d(
                    startOffset
                )
                // Text without line breaks is reported as single line
                flags = if (state.a.r.contains('\n')) {
                    0
                } else {
                    ExtractedText.FLAG_SINGLE_LINE
                }
            }
        }

        @JvmStatic
        fun toFilterMap(
            option: FilterSelection
        ): Map<String, Any> {
            return buildMap {
                this["keywords"] = option.keywords.map { it.value }

                // Store occupation type id information
                this["occupation_types"] = option.occupations.map { it.occupationType.type.id }

                // Store occupation id information (flattened from every occupation group)
                this["fields_for_filter"] = option.occupations.flatMap { it.occupations }.map { it.occupation.id }

                this["hiring_types"] = option.hiringTypes.map { it.id }
                this["locations"] = option.locations.map { it.id }
                this["feature_tags"] = option.featureTags.map { it.id }

                // The key is added only when the flag is true, so a false flag is sent as an
                // absent key rather than false.
                if (option.workingFriendFilter) {
                    this["working_friend_filter"] = true
                }
            }
        }

        @JvmStatic
        fun packIntPair(a: Int, b: Int): Long {
            val aLong = a.toLong()
            val bLong = b.toLong()

            // Pack the first Int into the high 32 bits:
            // Shift 'a' left by 32 bits (shl 32) to place it in the high half.
            val aShifted = aLong shl 32

            // Isolate the second Int in the low 32 bits:
            // the mask keeps only the lower 32 bits, so sign bits of a negative 'b'
            // do not interfere with 'a'.
            val bMasked = bLong and 0xFFFFFF_FFL

            // Combine the high and low parts using bitwise OR:
            return aShifted or bMasked
        }

        @JvmStatic
        fun packedToIntSize(packed: Long): Long {
            val width = (packed shr 32).toInt()
            val height = (packed and 0xFFFF_FFFFL).toInt()
            return K0_2.i(width, height)
        }

        @JvmStatic
        fun multiplyAlpha(alpha: Float, color: Long): Long {
            return if (!alpha.isNaN() && !(alpha >= 1.0f)) {
                o0.t_2.b(o0.t_2.d(color) * alpha, color)
            } else {
                color
            }
        }

        @JvmStatic
        fun readStyleAttributes(context: Context): GradientSpan {
            val typedArray = context
                .obtainStyledAttributes(
                    intArrayOf(
                        2130970014,
                        2130970013,
                        2130970012,
                    )
                )
            val startColor = typedArray.getColor(0, Color.BLACK)
            val endColor = typedArray.getColor(1, Color.BLACK)
            val direction = typedArray.getInteger(2, 0)
            // The array is recycled only after all three reads, because it must not be accessed
            // after recycling.
            typedArray.recycle()
            return GradientSpan(startColor, endColor, direction)
        }

        @JvmStatic
        fun resources(composer: T.p_2): Resources {
            if (T.d_2.L()) {
                T.d_2.c0("androidx.compose.ui.res.resources (Resources.android.kt:33)")
            }

            composer.k(AndroidCompositionLocals_androidKt.a)
            // The cast throws ClassCastException if the local does not hold a Context.
            val resources = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).resources

            if (T.d_2.L()) {
                T.d_2.b0()
            }
            return resources
        }

        @JvmStatic
        fun produceChannel(
            parent: C_2,
            coroutineContext: CoroutineContext,
            read: Boolean,
            block: (Any?, Any?) -> Any?,
        ): io.ktor.utils.io.v_2 {
            val channel = io.ktor.utils.io.o_2(read, io.ktor.utils.io.internal.f_2.c, 8)
            // The safe cast yields null when the context element is missing, and that null is
            // passed on to io.ktor.utils.io.x_2.
            val dispatcher = parent.c().v0(Eg.y_2.s) as Eg.y_2?
            val job = F_2.A(
                parent,
                coroutineContext,
                null,
                io.ktor.utils.io.x_2(channel, block, dispatcher, null),
                2,
            )
            job.x(io.ktor.utils.io.n_2(channel, 2))
            return io.ktor.utils.io.v_2(job, channel)
        }
    }

    /**
     * Returning null makes j fall back to reflective construction. A non-null result still goes
     * through j's check.
     */
    abstract fun i(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): c3.u_2?

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * The factory result is tried first. Reflection is used only when i returns null, and the
     * result from either path must not have d set.
     */
    fun j(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): c3.u_2 {
        // Try creating worker from factory
        var worker: c3.u_2? = i(
            appContext,
            workerClassName,
            workerParameters,
        )

        if (worker == null) {
            // Fall back to reflection
            val clazz = try {
                // asSubclass throws ClassCastException for a class that is not a c3.u_2. That
                // exception, like any Throwable from loading, is logged and then rethrown
                // unchanged.
                Class.forName(workerClassName).asSubclass(c3.u_2::class.java)
            } catch (e: Throwable) {
                c3.v_2.d().c(E_2.a, "Invalid class: $workerClassName", e)
                throw e
            }

            worker = try {
                // The class must declare a constructor taking exactly a Context and a
                // WorkerParameters; any failure here is logged and rethrown.
                val constructor = clazz.getDeclaredConstructor(
                    Context::class.java,
                    WorkerParameters::class.java
                )
                constructor.newInstance(appContext, workerParameters)
            } catch (e: Throwable) {
                c3.v_2.d()
                    .c(E_2.a, "Could not instantiate $workerClassName", e)
                throw e
            }
        }

        // Validate worker state
        check(!worker.d) {
            "WorkerFactory (${javaClass.name}) returned an instance of a ListenableWorker ($workerClassName) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
        }

        // Reached only after the check, which throws IllegalStateException when worker.d is true,
        // so the returned worker always has d false at this point.
        return worker
    }
}
