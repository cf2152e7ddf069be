/*
 * Builds one of four row bodies, chosen by index: a connection privacy-status row (0), a
 * decoration box wrapping a captured content lambda (1), a privacy-status option row with icon
 * (2), and a prefecture row (every other index). Every body takes the composer as p1 and an Int
 * flag word as p2. It skips its body through composer.L() when the word's low two bits equal 2 and
 * composer.x() is true. Otherwise it opens nested layout nodes with the same V/l-or-e0/setter
 * sequence and fills them from captured. In bodies 0, 2 and 3, flag decides whether a checkmark is
 * added; in body 1 it changes the padding.
 */
package app.lambdas

import E0.J_2
import F.W_2
import F.Z_2
import F.u_2
import R.d2_2
import R.u0_2
import T.p_2
import app.composeutil.ComposeHelper
import app.connections.ConnectionPrivacyStatus
import app.wds.button.AppColors
import app.designsystem.ThemeLocals
import app.designsystem.Typography
import app.graphql.models.ErrorFactory
import app.icons.SelectionIcons
import app.location.Prefecture
import app.privacy.PrivacyStatusOption
import app.resources.ComposeHelpers
import app.suggest.DecorationBoxMeasurePolicy
import app.ui.util.ViewUtils

/** Composable lambda bodies, selected by [index]. */
class ComposableLambda2(
    @JvmField val captured: Any?,
    @JvmField val flag: Boolean,
    @JvmField val index: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes flag and captured in the opposite order but stores them in the same fields as the
     * primary constructor.
     */
    constructor(flag: Boolean, captured: Any?, index: Int) : this(captured, flag, index)

    /**
     * Needed for the unchecked cast of captured to Function2 in body 1; every other cast is to a
     * concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // index is fixed at construction, so each instance always runs the same branch. Any index
        // other than 0, 1 or 2, including negatives, reaches the prefecture body and casts
        // captured to Prefecture.
        return when (this.index) {
            0 -> {
                val composer = p1 as p_2
                // p2 must be a Number. For example, p2 = 6 gives 6 and 3 = 2, so when composer.x()
                // is also true the whole body is replaced by composer.L(). p2 = 7 gives 3 and
                // always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Every c0 call with a source label is guarded by T.d_2.L() and is matched
                    // later by a b0 call under the same guard, so start and end stay paired.
                    if (T.d_2.L()) {
                        T.d_2.c0("com.exampleapp.android.visit.profile.ui.connections.sections.connections.Item.<anonymous> (ConnectionPrivacyStatusModalContent.kt:72)")
                    }
                    // This base modifier starts the row chain and is reused later for the
                    // checkmark size.
                    val modifier = h0.l_2.r
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f, 12f)
                    val verticalAlignment = h0.b_2.B
                    val rowPolicy = W_2.a(F.j_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = T.d_2.H(composer)
                    val rowLocals = composer.m()
                    val rowMaterialized = h0.a_2.d(composer, rowModifier)
                    val constructor = G0.i.b
                    // Node sequence used for each layout: call V(), then create with
                    // l(constructor) when composer.O is true, else reuse with e0(). Then apply the
                    // setters in order: measure policy, locals, key hash, modifier.
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = G0.i.e
                    T.d_2.X(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = G0.i.d
                    T.d_2.X(composer, rowLocals, setLocals)
                    val setKeyHash = G0.i.f
                    // The key-hash setter runs only when composer.O is true or the value read by
                    // G() differs from rowKeyHash, so an unchanged hash is not written again.
                    if (composer.O || composer.G() != rowKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = G0.i.c
                    T.d_2.X(composer, rowMaterialized, setModifier)
                    // The column is opened inside the still-open row node, using the row scope
                    // Z_2.a, so its children sit inside the row.
                    val columnModifier = Z_2.a(Z_2.a)
                    val columnPolicy = u_2.a(F.j_2.g(2f), h0.b_2.D, composer, 6)
                    val columnKeyHash = T.d_2.H(composer)
                    val columnLocals = composer.m()
                    val columnMaterialized = h0.a_2.d(composer, columnModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    T.d_2.X(composer, columnPolicy, setMeasurePolicy)
                    T.d_2.X(composer, columnLocals, setLocals)
                    if (composer.O || composer.G() != columnKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    T.d_2.X(composer, columnMaterialized, setModifier)
                    // captured must be a ConnectionPrivacyStatus here; any other value throws
                    // ClassCastException before the title is read.
                    val status = this.captured as ConnectionPrivacyStatus
                    val title = ComposeHelpers.connectionsSectionTitle(status, composer)
                    val titleColor = AppColors.titleTextColor
                    if (T.d_2.L()) {
                        T.d_2.c0("com.exampleapp.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val typographyLocal = ThemeLocals.LocalTypography
                    // The typography is read from the ThemeLocals.LocalTypography local through
                    // composer.k; its titleStyle is used for the title.
                    val typography = composer.k(typographyLocal) as Typography
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                    d2_2.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.titleStyle, composer, 0, 0, 65530)
                    // Group -2086645701 wraps the whole description choice and is closed by the
                    // p(false) after the when-chain. Each branch inside opens and closes its own
                    // keyed group, so the group structure stays balanced whichever ordinal is
                    // taken.
                    composer.R(-2086645701)
                    if (T.d_2.L()) {
                        T.d_2.c0("com.exampleapp.android.visit.profile.ui.connections.sections.connections.description (ConnectionPrivacyStatus.kt:19)")
                    }
                    // Maps the status ordinal to a description. 1 gives resource 2132017828 and 2
                    // gives resource 2132017826. Both 0 and 3 give an empty string, and any other
                    // ordinal throws. For example, ordinal 3 yields "" under group key -558914796.
                    val ordinal = status.ordinal
                    val description: String
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            composer.R(1644532570)
                            description = ComposeHelpers.stringResource(2132017828, composer)
                            composer.p(false)
                        } else if (ordinal == 2) {
                            composer.R(1644527154)
                            description = ComposeHelpers.stringResource(2132017826, composer)
                            composer.p(false)
                        } else {
                            if (ordinal != 3) {
                                // For any ordinal other than 0 to 3, the error built by
                                // ErrorFactory.whenBranchError is thrown from inside the open
                                // group.
                                throw ErrorFactory.whenBranchError(1644525272, composer, false)
                            }
                            composer.R(-558914796)
                            composer.p(false)
                            description = ""
                        }
                    } else {
                        // Ordinal 0 uses the same group key, -558914796, as ordinal 3 and also
                        // yields "", so both paths leave identical group structure.
                        composer.R(-558914796)
                        composer.p(false)
                        description = ""
                    }
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                    // Closes the -2086645701 group opened before the ordinal check.
                    composer.p(false)
                    val descriptionColor = AppColors.secondaryTextColor
                    if (T.d_2.L()) {
                        T.d_2.c0("com.exampleapp.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    // The same typography local is read a second time for the caption style of the
                    // description.
                    val descriptionTypography = composer.k(typographyLocal) as Typography
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                    d2_2.b(description, null, descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionTypography.captionStyle, composer, 0, 0, 65530)
                    // p(true) closes the column node, so the checkmark that follows becomes a
                    // sibling of the column inside the row.
                    composer.p(true)
                    // Group -983457862 surrounds the optional checkmark, so the slot layout is the
                    // same whether flag is true or false.
                    composer.R(-983457862)
                    if (this.flag) {
                        u0_2.b(SelectionIcons.checkmark(), "selected", androidx.compose.foundation.layout.c_2.i(modifier, 20f), AppColors.selectedColor, composer,
                                432, 0)
                    }
                    // endGroups closes the remaining group and the row node; its Boolean result
                    // gates the b0 that pairs with the opening c0.
                    if (ComposeHelper.endGroups(composer, false, true)) {
                        T.d_2.b0()
                    }
                }
                Unit
            }
            1 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("com.exampleapp.android.visit.search.ui.suggest.DecorationBox.<anonymous>.<anonymous> (SuggestTextField.kt:295)")
                    }
                    val modifier = h0.l_2.r
                    // flag true sets the first padding argument to 0f and false sets it to 8f; the
                    // second argument is 4f in both cases.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, if (this.flag) 0f else 8f, 4f)
                    // Remembered-value pattern inside group 451277627. G() is read, and only when
                    // it equals the T.l_2.a sentinel is a new DecorationBoxMeasurePolicy created
                    // and stored with b0. Later passes therefore reuse the stored instance.
                    composer.R(451277627)
                    var remembered = composer.G()
                    if (remembered === T.l_2.a) {
                        remembered = DecorationBoxMeasurePolicy()
                        composer.b0(remembered)
                    }
                    // The stored value must be a J_2, since it is passed as the measure policy of
                    // the outer node.
                    val measurePolicy = remembered as J_2
                    // Closes group 451277627 before the outer node is opened, so the remembered
                    // slot sits outside the node.
                    composer.p(false)
                    val outerKeyHash = T.d_2.H(composer)
                    val outerLocals = composer.m()
                    val outerMaterialized = h0.a_2.d(composer, paddedModifier)
                    val constructor = G0.i.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = G0.i.e
                    T.d_2.X(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = G0.i.d
                    T.d_2.X(composer, outerLocals, setLocals)
                    val setKeyHash = G0.i.f
                    if (composer.O || composer.G() != outerKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = G0.i.c
                    T.d_2.X(composer, outerMaterialized, setModifier)
                    // The inner box's modifier is built from the base modifier with the string
                    // "content" through androidx.compose.ui.layout.a_2.c.
                    val contentModifier = androidx.compose.ui.layout.a_2.c(modifier, "content")
                    // The box's policy comes from F.o_2.e with h0.b_2.r and false.
                    val boxPolicy = F.o_2.e(h0.b_2.r, false)
                    val boxKeyHash = T.d_2.H(composer)
                    val boxLocals = composer.m()
                    val boxMaterialized = h0.a_2.d(composer, contentModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    T.d_2.X(composer, boxPolicy, setMeasurePolicy)
                    T.d_2.X(composer, boxLocals, setLocals)
                    if (composer.O || composer.G() != boxKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    // The captured lambda is invoked with the composer and 0 only after this
                    // setter, so whatever it emits goes inside the box.
                    T.d_2.X(composer, boxMaterialized, setModifier)
                    (this.captured as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    // The two p(true) calls close the inner box and then the outer node, in
                    // reverse order of opening.
                    composer.p(true)
                    composer.p(true)
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                }
                Unit
            }
            2 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("com.exampleapp.android.visit.onboarding.ui.experience.childmodal.ListItem.<anonymous> (PrivacyStatusModal.kt:102)")
                    }
                    // The row fills its width with fraction 1.0f before padding is applied.
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(h0.l_2.r, 1.0f)
                    // The spacing value 16f serves both as the first padding argument and as the
                    // argument to F.j_2.g for the row policy.
                    val spacing = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(fillModifier, spacing, 8f)
                    val rowPolicy = W_2.a(F.j_2.g(spacing), h0.b_2.B, composer, 54)
                    val rowKeyHash = T.d_2.H(composer)
                    val rowLocals = composer.m()
                    val rowMaterialized = h0.a_2.d(composer, rowModifier)
                    val constructor = G0.i.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = G0.i.e
                    T.d_2.X(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = G0.i.d
                    T.d_2.X(composer, rowLocals, setLocals)
                    val setKeyHash = G0.i.f
                    if (composer.O || composer.G() != rowKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = G0.i.c
                    T.d_2.X(composer, rowMaterialized, setModifier)
                    val rowScope = Z_2.a
                    // captured must be a PrivacyStatusOption; it supplies the icon, title and
                    // description.
                    val option = this.captured as PrivacyStatusOption
                    // The icon is emitted before the column opens, so it is the row's first child.
                    u0_2.b(option.icon, "privacy status icon", null, AppColors.iconColor, composer, 48, 4)
                    val columnModifier = Z_2.a(rowScope)
                    val columnPolicy = u_2.a(F.j_2.c, h0.b_2.D, composer, 0)
                    val columnKeyHash = T.d_2.H(composer)
                    val columnLocals = composer.m()
                    val columnMaterialized = h0.a_2.d(composer, columnModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    T.d_2.X(composer, columnPolicy, setMeasurePolicy)
                    T.d_2.X(composer, columnLocals, setLocals)
                    if (composer.O || composer.G() != columnKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    T.d_2.X(composer, columnMaterialized, setModifier)
                    if (T.d_2.L()) {
                        T.d_2.c0("com.exampleapp.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val typographyLocal = ThemeLocals.LocalTypography
                    val typography = composer.k(typographyLocal) as Typography
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                    // The body style for the title and the caption style for the description come
                    // from two separate reads of the same typography local.
                    val bodyStyle = typography.bodyStyle
                    val titleColor = AppColors.primaryTextColor
                    d2_2.b(option.title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530)
                    if (T.d_2.L()) {
                        T.d_2.c0("com.exampleapp.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val descriptionTypography = composer.k(typographyLocal) as Typography
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                    val captionStyle = descriptionTypography.captionStyle
                    val descriptionColor = AppColors.secondaryTextColor
                    d2_2.b(option.description, null, descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
                    // Closes the column so the optional checkmark is added to the row after it.
                    composer.p(true)
                    // Group -1105453705 keeps the slot layout the same whether or not the
                    // checkmark is emitted.
                    composer.R(-1105453705)
                    if (this.flag) {
                        u0_2.b(SelectionIcons.checkmark(), "selected", null, AppColors.selectedColor, composer, 48, 4)
                    }
                    // endGroups closes the remaining group and the row; its result gates the b0
                    // paired with the opening c0.
                    if (ComposeHelper.endGroups(composer, false, true)) {
                        T.d_2.b0()
                    }
                }
                Unit
            }
            else -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("com.exampleapp.android.visit.onboarding.ui.location.PrefectureItem.<anonymous> (LocationModalContent.kt:194)")
                    }
                    val modifier = h0.l_2.r
                    // Of the four float arguments to a_2.m, only the first (24f) is non-zero; 14
                    // is passed as the final argument.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 24f, 0.0f, 0.0f, 0.0f, 14)
                    val verticalAlignment = h0.b_2.B
                    val rowPolicy = W_2.a(F.j_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = T.d_2.H(composer)
                    val rowLocals = composer.m()
                    val rowMaterialized = h0.a_2.d(composer, rowModifier)
                    val constructor = G0.i.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    T.d_2.X(composer, rowPolicy, G0.i.e)
                    T.d_2.X(composer, rowLocals, G0.i.d)
                    val setKeyHash = G0.i.f
                    if (composer.O || composer.G() != rowKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    T.d_2.X(composer, rowMaterialized, G0.i.c)
                    val rowScope = Z_2.a
                    // captured must be a Prefecture; its nameRes is resolved to a string before
                    // any text is emitted.
                    val name = ComposeHelpers.stringResource((this.captured as Prefecture).nameRes, composer)
                    // The text modifier starts from the row scope Z_2.a and is then given the 16f
                    // and 10f arguments.
                    val textModifier = androidx.compose.foundation.layout.a_2.j(Z_2.a(rowScope), 16f, 10f)
                    if (T.d_2.L()) {
                        T.d_2.c0("com.exampleapp.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val typography = composer.k(ThemeLocals.LocalTypography) as Typography
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                    val bodyStyle = typography.bodyStyle
                    // Unlike the other bodies, this text call passes a modifier instead of null,
                    // and its last argument is 65528 instead of 65530.
                    d2_2.b(name, textModifier, AppColors.primaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528)
                    composer.R(-1334237150)
                    // The check icon comes from ViewUtils.checkIcon() with a modifier chain of 48f
                    // then 14f, rather than from SelectionIcons.checkmark().
                    if (this.flag) {
                        u0_2.b(ViewUtils.checkIcon(), "checked",
                                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.i(modifier,
                                48f), 14f), AppColors.selectedColor, composer, 432, 0)
                    }
                    if (ComposeHelper.endGroups(composer, false, true)) {
                        T.d_2.b0()
                    }
                }
                Unit
            }
        }
    }
}
