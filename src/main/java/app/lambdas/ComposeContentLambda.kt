/*
 * Emits one of four pieces of UI content, chosen by branch, reading its four captured values by
 * position with casts whose target types depend on that branch. Branch 0 builds a connection list
 * with a reused click listener. Branch 1 lays out a job post item whose structure depends on
 * whether measurer.h is NaN. Branch 2 builds a filter column with one row per selected filter type
 * and a footer, and any other branch builds a row of a caller slot, a text column and an optional
 * icon. Each branch first tests the low two bits of the changed argument with composer.x(), and
 * objects kept across passes are read back with composer.G() and replaced through composer.b0()
 * only when a probe reports true or the slot equals T.l_2.a.
 */
package app.lambdas

import E0.J_2
import F.Z_2
import H0.n0_2
import H7.u0_2
import R.d2_2
import T.P_2
import T.W_2
import app.connections.ComposeButtonKt
import app.feature.Content
import app.impression.compose.FilterClickLambda
import app.login.FilterNameMapper
import app.model.FilterState
import app.profile.data.FilterSelection
import app.profile.ui.CompanyHeaderContent
import app.profile.ui.FilterItemLambda
import app.profile.ui.FilterSectionKind
import app.profile.ui.JobFilterType
import app.profile.ui.JobPostItemLayout
import app.profile.ui.ProfileContentLambda
import app.profile.ui.SearchFilterPopupKt
import app.profile.ui.SemanticsLambda
import app.search.SearchQuery
import app.ui.helpers.ComposeHelper
import app.wds.button.AppColors
import app.wds.button.WdsThemeLocals
import app.wds.button.WdsTypography
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Composable content lambda; [branch] selects which content is emitted with the captured values.
 */
class ComposeContentLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val capturedFourth: Any?,
    val branch: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes branch to 2 and stores the arguments in the order branch 2 reads them:
     * onFilterItemClick goes to capturedSecond and filterSelection to capturedThird, the reverse
     * of the parameter order, and onDismiss becomes capturedFourth. Reordering either side alone
     * makes the casts in branch 2 throw ClassCastException.
     */
    constructor(
        selectedFilterTypes: Set<*>,
        filterSelection: FilterSelection,
        onFilterItemClick: Function1<*, *>,
        onDismiss: Function0<*>
    ) : this(
        selectedFilterTypes,
        onFilterItemClick,
        filterSelection,
        onDismiss,
        2
    )

    /**
     * In every branch composerObject must be a T.p_2 and changedObject a Number, or the casts
     * throw, and the result is always Unit. For the skip check, changed 6 gives 6 and 3 = 2, so
     * only composer.L() runs when composer.x() is also true; changed 7 gives 3, so the content is
     * emitted.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        return when (branch) {
            0 -> {
                val composer = composerObject as T.p_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // The label is passed only when T.d_2.L() is true, and the matching T.d_2.b0()
                    // below sits behind the same check, so the two calls must change together.
                    if (T.d_2.L()) {
                        T.d_2.c0("com.example.android.app.profile.ui.connections.sections.connections.connectionsLoadedContent.<anonymous>.<anonymous>.<anonymous> (ConnectionsLoadedContent.kt:56)")
                    }
                    val connectionPrivacyStatus = (capturedFirst as Content).connectionPrivacyStatus
                    composer.R(-2032830467)
                    // capturedSecond, capturedThird and capturedFourth must be the click function,
                    // a SearchQuery and an R.Q0_2 in that order, or these casts throw.
                    val onConnectionsClick = capturedSecond as Function1<Any?, Unit>
                    val clickChanged = composer.f(onConnectionsClick)
                    val searchQuery = capturedThird as SearchQuery
                    // Boolean or does not short-circuit in Kotlin, so all three probes run on
                    // every pass even after one returns true, keeping the sequence of calls on the
                    // composer the same.
                    val queryChanged = clickChanged or composer.h(searchQuery)
                    val selectionState = capturedFourth as R.Q0_2
                    val changed = queryChanged or composer.h(selectionState)
                    var listener = composer.G()
                    // A new ConnectionsLoadedLambda is built and stored when any probe reported
                    // true or the slot holds T.l_2.a. Otherwise the stored instance is passed on,
                    // so ConnectionList gets the same listener across passes while no probe
                    // reports true.
                    if (changed || listener == T.l_2.a) {
                        listener = ConnectionsLoadedLambda(onConnectionsClick, searchQuery, selectionState, 0)
                        composer.b0(listener)
                    }
                    // Pairs with composer.R(-2032830467) above, around the listener lookup only;
                    // ConnectionList is emitted after it.
                    composer.p(false)
                    ComposeButtonKt.ConnectionList(
                        connectionPrivacyStatus,
                        listener as Function1<Any?, Unit>,
                        androidx.compose.foundation.layout.c_2.c,
                        composer,
                        384
                    )
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                }
                Unit
            }

            1 -> {
                val composer = composerObject as T.p_2
                val num = (changedObject as Number).toInt() and 3
                if (num == 2 && composer.x()) {
                    composer.L()
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("com.example.android.app.search.ui.JobPostItem.<anonymous> (JobPostItem.kt:81)")
                    }
                    val constraintSet = JobPostItemLayout.constraintSet
                    val companion = h0.l_2.r
                    // modifierD comes from c_2.c(companion, 1.0f) passed through a_2.j with 16f
                    // and 12f. It is used as is on the NaN path and as the input to l0.k_2.y on
                    // the other path.
                    val modifierD = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                        16f,
                        12f
                    )
                    composer.R(-1998673515)
                    var needsUpdate = composer.G()
                    val empty = T.l_2.a
                    if (needsUpdate == empty) {
                        needsUpdate = T.d_2.P(0L)
                        composer.b0(needsUpdate)
                    }
                    // Created once from Unit and P_2.t when the slot is empty, then shared as
                    // tracker with the measure policy and, on the NaN path only, with
                    // CompanyHeaderContent.
                    var contentTracker = composer.G()
                    if (contentTracker == empty) {
                        contentTracker = T.d_2.Q(Unit, P_2.t)
                        composer.b0(contentTracker)
                    }
                    val tracker = contentTracker as W_2
                    val density = composer.k(n0_2.f) as d1.b_2
                    // The measurer is built from density only when the slot is empty. No probe
                    // checks density here, so a stored measurer is kept even if n0_2.f later
                    // yields a different value.
                    var measurerRemember = composer.G()
                    if (measurerRemember == empty) {
                        measurerRemember = i1.s_2(density)
                        composer.b0(measurerRemember)
                    }
                    val measurer = measurerRemember as i1.s_2
                    // Both probes run because or is eager. The policy FilterItemLambda(tracker,
                    // measurer, constraintSet, 1) is rebuilt when either reports true or the slot
                    // is empty, and the same object goes to E0.b0_2.a on both paths.
                    val policyChanged = composer.h(measurer) or composer.d(257)
                    var measurePolicyRemember = composer.G()
                    if (policyChanged || measurePolicyRemember == empty) {
                        measurePolicyRemember = FilterItemLambda(tracker, measurer, constraintSet, 1)
                        composer.b0(measurePolicyRemember)
                    }
                    val measurePolicyJ = measurePolicyRemember as J_2
                    // Chooses the layout path: a number such as 1.5f takes the wrapped node built
                    // below with a scaled modifier, while Float.NaN takes a single E0.b0_2.a call
                    // on the unmodified modifierD.
                    val isNaN = measurer.h.isNaN()
                    // Both paths pass these same four captures, a FilterState and three Function0
                    // callbacks, to their content lambdas.
                    val filterState = capturedFirst as FilterState
                    val onClick = capturedSecond as Function0<Unit>
                    val onFirstAction = capturedThird as Function0<Unit>
                    val onSecondAction = capturedFourth as Function0<Unit>
                    if (!isNaN) {
                        composer.R(-1997256040)
                        // Combines modifierD with measurer.h through l0.k_2.y; this is reached
                        // only when h is not NaN.
                        val modifierScaled = l0.k_2.y(modifierD, measurer.h)
                        val boxPolicy = F.o_2.e(h0.b_2.r, false)
                        val currentCompositeKeyHash = T.d_2.H(composer)
                        val currentCompositionLocalScope = composer.m()
                        val modifierD2 = h0.a_2.d(composer, companion)
                        val factory = G0.i.b
                        // Node setup sequence: composer.V(), then l(factory) when composer.O is
                        // true or e0() otherwise, then the policy, local scope and modifier set
                        // through T.d_2.X with the G0.i setters. The same sequence recurs in
                        // branch 2 and twice in the last branch.
                        composer.V()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.e0()
                        }
                        T.d_2.X(composer, boxPolicy, G0.i.e)
                        T.d_2.X(composer, currentCompositionLocalScope, G0.i.d)
                        val setCompositeKeyHash = G0.i.f
                        // The key hash is written when composer.O is true or the slot value
                        // differs from currentCompositeKeyHash, so an equal hash on a later pass
                        // skips the call.
                        if (composer.O || composer.G() != currentCompositeKeyHash) {
                            ComposeHelper.updateCompositeKeyHash(
                                currentCompositeKeyHash,
                                composer,
                                currentCompositeKeyHash,
                                setCompositeKeyHash
                            )
                        }
                        T.d_2.X(composer, modifierD2, G0.i.c)
                        val changedProbe = composer.h(measurer)
                        var rememberedValue = composer.G()
                        if (changedProbe || rememberedValue == empty) {
                            // Tag 2 here and tag 3 on the NaN path; each SemanticsLambda is
                            // rebuilt only when the measurer probe reports true or the slot is
                            // empty.
                            rememberedValue = SemanticsLambda(measurer, 2)
                            composer.b0(rememberedValue)
                        }
                        // The content lambda keyed 1131308473 gets the state and callbacks but not
                        // the tracker, unlike the NaN path's content.
                        E0.b0_2.a(
                            N0.k_2.a(
                                modifierScaled,
                                false,
                                rememberedValue as Function1<Any?, Unit>
                            ),
                            b0.f_2.b(
                                1131308473,
                                ProfileContentLambda(filterState, onClick, onFirstAction, onSecondAction),
                                composer
                            ),
                            measurePolicyJ,
                            composer,
                            48
                        )
                        // p(true) follows the node begun with composer.V() above and p(false)
                        // follows R(-1997256040). The NaN path calls only p(false) because it
                        // begins no node of its own.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.R(-1996827620)
                        val changedProbe2 = composer.h(measurer)
                        var rememberedValue2 = composer.G()
                        if (changedProbe2 || rememberedValue2 == empty) {
                            rememberedValue2 = SemanticsLambda(measurer, 3)
                            composer.b0(rememberedValue2)
                        }
                        // Here the content gets tracker as its first argument, and the semantics
                        // wrapper goes on modifierD.
                        E0.b0_2.a(
                            N0.k_2.a(
                                modifierD,
                                false,
                                rememberedValue2 as Function1<Any?, Unit>
                            ),
                            b0.f_2.b(
                                -207512644,
                                CompanyHeaderContent(tracker, filterState, onClick, onFirstAction, onSecondAction),
                                composer
                            ),
                            measurePolicyJ,
                            composer,
                            48
                        )
                        composer.p(false)
                    }
                    // Pairs with R(-1998673515) and runs after either path.
                    composer.p(false)
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                }
                Unit
            }

            2 -> {
                val composer = composerObject as T.p_2
                val num = (changedObject as Number).toInt()
                if (num and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("com.example.android.app.search.ui.SearchFilterPopupContent.<anonymous> (SearchFilterPopup.kt:117)")
                    }
                    val companion = h0.l_2.r

                    // The column policy comes from F.u_2.a with F.j_2.c and h0.b_2.D. Every row,
                    // divider and the footer below are emitted between this node's V() call and
                    // the p(true) after the footer.
                    val measurePolicyA = F.u_2.a(
                        F.j_2.c,
                        h0.b_2.D,
                        composer,
                        0
                    )
                    val currentCompositeKeyHash = T.d_2.H(composer)

                    val currentCompositionLocalScope = composer.m()

                    val modifierD = h0.a_2.d(
                        composer,
                        companion
                    )

                    val factory = G0.i.b

                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }

                    T.d_2.X(composer, measurePolicyA, G0.i.e)
                    T.d_2.X(composer, currentCompositionLocalScope, G0.i.d)

                    val setCompositeKeyHash = G0.i.f
                    if (composer.O || composer.G() != currentCompositeKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    T.d_2.X(composer, modifierD, G0.i.c)

                    // Read once and reused as the join separator for every section's names.
                    val separator = u0_2.Q(2132018163, composer)

                    composer.R(-1346108632)
                    val selectedFilterTypes = capturedFirst as Set<*>
                    // Sections are tested with contains in a fixed order (occupations, hiring
                    // types, areas, features), so their order on screen does not depend on the
                    // Set's iteration order. An empty set emits only the footer.
                    val showOccupations = selectedFilterTypes.contains(JobFilterType.OccupationTypes)
                    val empty = T.l_2.a
                    // Matches how the secondary constructor stores its arguments: filterSelection
                    // in capturedThird, the click function in capturedSecond.
                    val filterSelection = capturedThird as FilterSelection
                    val onFilterItemClick = capturedSecond as Function1<Any?, Unit>
                    if (showOccupations) {
                        val strQ2 = u0_2.Q(2132018161, composer)
                        val list = ArrayList<Any?>()

                        // A group without selected options is shown by the group's own name
                        for (group in filterSelection.occupations) {
                            // Options win over the parent: two groups, one with options X and Y
                            // and one empty with parent P, give the list X, Y, P.
                            val names = if (group.options.isNotEmpty()) {
                                group.options.map { it.name }
                            } else {
                                listOf(group.parent.name)
                            }
                            list.addAll(names)
                        }

                        // Each entry passes through FilterNameMapper(26) and the results are
                        // joined with separator. Three entries give three parts and two
                        // separators, and an empty occupations list gives an empty string.
                        val strV0 = list.joinToString(separator, transform = FilterNameMapper(26))
                        val kind = FilterSectionKind.OccupationTypes
                        composer.R(-1346086526)
                        // FilterClickLambda(2, ...) is rebuilt only when the f probe on
                        // onFilterItemClick reports true or the slot is empty. The later sections
                        // follow the same rule with tags 3, 4 and 5 on the same callback.
                        val clickChanged = composer.f(onFilterItemClick)
                        var onClick = composer.G()
                        if (clickChanged || onClick == empty) {
                            onClick = FilterClickLambda(2, onFilterItemClick)
                            composer.b0(onClick)
                        }
                        composer.p(false)
                        // Each shown section emits a FilterRow and then a FilterDivider, so a
                        // divider also sits between the last shown section and the footer.
                        SearchFilterPopupKt.FilterRow(
                            strQ2,
                            strV0,
                            kind,
                            onClick as Function0<Unit>,
                            composer,
                            0
                        )
                        SearchFilterPopupKt.FilterDivider(
                            0,
                            composer
                        )
                    }

                    // Outside the if, so it follows R(-1346108632) whether or not the section was
                    // shown; the same holds for each section below.
                    composer.p(false)

                    composer.R(-1346081547)
                    if (selectedFilterTypes.contains(JobFilterType.HiringTypes)) {
                        val strQ3 = u0_2.Q(
                            2132018159,
                            composer
                        )
                        // Hiring types are joined directly, with no fallback to a parent name;
                        // each passes through FilterNameMapper(27).
                        val strV02 = filterSelection.hiringTypes.joinToString(separator, transform = FilterNameMapper(27))
                        val kind = FilterSectionKind.HiringTypes
                        composer.R(-1346059906)
                        val clickChanged = composer.f(onFilterItemClick)
                        var onClick = composer.G()
                        if (clickChanged || onClick == empty) {
                            onClick = FilterClickLambda(3, onFilterItemClick)
                            composer.b0(onClick)
                        }
                        composer.p(false)
                        SearchFilterPopupKt.FilterRow(
                            strQ3,
                            strV02,
                            kind,
                            onClick as Function0<Unit>,
                            composer,
                            0
                        )
                        SearchFilterPopupKt.FilterDivider(
                            0,
                            composer
                        )
                    }

                    composer.p(false)

                    composer.R(-1346055094)
                    if (selectedFilterTypes.contains(JobFilterType.Areas)) {
                        val strQ4 = u0_2.Q(
                            2132018157,
                            composer
                        )
                        // Areas use FilterNameMapper(24). An empty list joins to an empty string
                        // that is still passed to FilterRow as the row value.
                        val strV03 = filterSelection.areas.joinToString(separator, transform = FilterNameMapper(24))
                        val kind = FilterSectionKind.Areas
                        composer.R(-1346034600)
                        val clickChanged = composer.f(onFilterItemClick)
                        var onClick = composer.G()
                        if (clickChanged || onClick == empty) {
                            onClick = FilterClickLambda(4, onFilterItemClick)
                            composer.b0(onClick)
                        }
                        composer.p(false)
                        SearchFilterPopupKt.FilterRow(
                            strQ4,
                            strV03,
                            kind,
                            onClick as Function0<Unit>,
                            composer,
                            0
                        )
                        SearchFilterPopupKt.FilterDivider(
                            0,
                            composer
                        )
                    }

                    composer.p(false)

                    composer.R(-1346029953)
                    if (selectedFilterTypes.contains(JobFilterType.Features)) {
                        val strQ5 = u0_2.Q(
                            2132018160,
                            composer
                        )
                        // Features use FilterNameMapper(25), joined the same way as hiring types
                        // and areas.
                        val strV04 = filterSelection.features.joinToString(separator, transform = FilterNameMapper(25))
                        val kind = FilterSectionKind.Features
                        composer.R(-1346008901)
                        val clickChanged = composer.f(onFilterItemClick)
                        var onClick = composer.G()
                        if (clickChanged || onClick == empty) {
                            onClick = FilterClickLambda(5, onFilterItemClick)
                            composer.b0(onClick)
                        }
                        composer.p(false)
                        SearchFilterPopupKt.FilterRow(
                            strQ5,
                            strV04,
                            kind,
                            onClick as Function0<Unit>,
                            composer,
                            0
                        )
                        SearchFilterPopupKt.FilterDivider(
                            0,
                            composer
                        )
                    }

                    composer.p(false)

                    // capturedFourth is the onDismiss given to the secondary constructor; the
                    // footer is emitted even when no section is shown.
                    SearchFilterPopupKt.FilterFooter(
                        capturedFourth as Function0<Unit>,
                        composer,
                        0
                    )

                    // Follows the column's V() call, so all rows, dividers and the footer are
                    // emitted inside that column node.
                    composer.p(true)
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                }
                Unit
            }

            else -> {
                val composer = composerObject as T.p_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("com.example.android.app.onboarding.ui.experience.ExperienceItem.<anonymous> (ExperienceItem.kt:49)")
                    }
                    val companion = h0.l_2.r
                    val spacing = 12f
                    // The same 12f goes to a_2.i for the row modifier and to F.j_2.g for the row
                    // policy, aligned with h0.b_2.B.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, spacing)
                    val rowPolicy = F.W_2.a(F.j_2.g(spacing), h0.b_2.B, composer, 54)
                    val rowKeyHash = T.d_2.H(composer)
                    val rowLocalScope = composer.m()
                    val rowModifier = h0.a_2.d(composer, paddedModifier)
                    val factory = G0.i.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = G0.i.e
                    T.d_2.X(composer, rowPolicy, setMeasurePolicy)
                    val setLocalScope = G0.i.d
                    T.d_2.X(composer, rowLocalScope, setLocalScope)
                    val setCompositeKeyHash = G0.i.f
                    if (composer.O || composer.G() != rowKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = G0.i.c
                    T.d_2.X(composer, rowModifier, setModifier)
                    val rowScope = Z_2.a
                    (capturedFirst as b0.a_2).invoke(composer, 0)
                    // capturedFirst, invoked just above as a b0.a_2 with composer and 0, becomes
                    // the row's first child. weightModifier from Z_2.a(rowScope) then goes on the
                    // text column that follows it.
                    val weightModifier = Z_2.a(rowScope)
                    val columnPolicy = F.u_2.a(F.j_2.c, h0.b_2.D, composer, 0)
                    val columnKeyHash = T.d_2.H(composer)
                    val columnLocalScope = composer.m()
                    val columnModifier = h0.a_2.d(composer, weightModifier)
                    // The column reuses factory and the row's G0.i setters and is nested inside
                    // the row node, whose closing calls come after the column's.
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    T.d_2.X(composer, columnPolicy, setMeasurePolicy)
                    T.d_2.X(composer, columnLocalScope, setLocalScope)
                    if (composer.O || composer.G() != columnKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    T.d_2.X(composer, columnModifier, setModifier)
                    // capturedSecond is the value, capturedThird the description and
                    // capturedFourth the placeholder; all three must be Strings or the casts
                    // throw.
                    val value = capturedSecond as String
                    // An empty value shows the placeholder in the placeholder color
                    val text = if (value.length == 0) capturedFourth as String else value
                    // The same empty test picks the color, so text and color switch together: an
                    // empty value shows capturedFourth in AppColors.TextPlaceholder, and the value
                    // abc shows abc in AppColors.TextPrimary.
                    val textColor = if (value.length == 0) AppColors.TextPlaceholder else AppColors.TextPrimary
                    if (T.d_2.L()) {
                        T.d_2.c0("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val typographyLocal = WdsThemeLocals.LocalTypography
                    // Typography is read through composer.k from WdsThemeLocals.LocalTypography.
                    // The main text uses its body style and the description its caption style.
                    val typography = composer.k(typographyLocal) as WdsTypography
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                    d2_2.b(text, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, typography.body, composer, 0, 3120, 55290)
                    composer.R(1859929172)
                    val description = capturedThird as String
                    // The description is emitted only when it is non-empty; the R(1859929172)
                    // before it and the p(false) after it run either way.
                    if (description.length > 0) {
                        if (T.d_2.L()) {
                            T.d_2.c0("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                        }
                        val descriptionTypography = composer.k(typographyLocal) as WdsTypography
                        if (T.d_2.L()) {
                            T.d_2.b0()
                        }
                        d2_2.b(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionTypography.caption, composer, 0, 0, 65534)
                    }
                    composer.p(false)
                    // p(false) pairs with R(1859929172) and p(true) follows the column's V(). The
                    // remaining closing calls go through
                    // ComposeHelper.endGroupsAndCheckTrace(composer, false, true), whose true
                    // result triggers T.d_2.b0().
                    composer.p(true)
                    composer.R(-546746406)
                    // The trailing icon, with description "input" and c_2.i(companion, 20f) as its
                    // modifier, appears only when value is non-empty, so it is absent while the
                    // placeholder is shown.
                    if (value.length > 0) {
                        R.u0_2.b(
                            r7.b_2.x(),
                            "input",
                            androidx.compose.foundation.layout.c_2.i(companion, 20f),
                            0L,
                            composer,
                            432,
                            8
                        )
                    }
                    if (ComposeHelper.endGroupsAndCheckTrace(composer, false, true)) {
                        T.d_2.b0()
                    }
                }
                Unit
            }
        }
    }
}
