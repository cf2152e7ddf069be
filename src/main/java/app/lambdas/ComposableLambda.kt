/*
 * Turns a single string into one of several small Compose UI fragments, chosen by an integer when
 * the object is invoked as a two-argument function. The caller passes the composer and a change
 * bitmask. Each branch either skips, keeping its earlier output, or emits its content. Three kinds
 * of output exist: network images with a colored overlay on top inside a box node, text in a
 * spaced column, and plain text whose style comes from the theme typography local. The string is
 * read only during invoke and is never changed, so one instance can be composed repeatedly.
 */
package app.lambdas

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import compose.ComposeHelper
import foundation.Arrangement
import foundation.BoxKt
import foundation.ColumnLayoutKt
import foundation.ColumnMeasurePolicy
import foundation.SpacedArrangement
import graphics.ColorValues
import graphics.Shapes
import app.mapper.ImageKt
import layout.ContentScale
import layout.ContentScales
import layout.MeasurePolicy
import material.TextKt
import node.ComposeNodeFactory
import node.CompositeKeyHashSetter
import node.NodeUpdaters
import resources.StringResources
import runtime.ComposerImpl
import runtime.ComposerKt
import runtime.CompositionLocalMap
import runtime.ProvidableCompositionLocal
import text.TextStyle
import app.wds.button.AppColors
import theme.WdsThemeLocals
import app.wds.button.WdsTypography
import ui.AlignmentCompanion
import ui.ComposedModifierKt
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierCompanion

/** Composable content lambdas shared by several list items; [variant] selects which one is emitted for [text]. */
class ComposableLambda(
    @JvmField val text: String,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Both parameters are untyped so the class can satisfy Function2; the first must be a
     * ComposerImpl and the second a Number, or the casts in the branches throw ClassCastException.
     * Every branch returns Unit, whether it emitted content or skipped.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Variants 0 to 6 have dedicated branches; any other value, including negative ones, falls
        // through to the company-image branch at the end.
        when (this.variant) {
            0 -> {
                // The composer must be cast before the skip check, because isSkipping and
                // skipToGroupEnd are called on it.
                val composer = composerArg as ComposerImpl
                // Only the two low bits of the change mask are tested. For example, changed = 6
                // gives 6 and 3 = 2, so the branch skips if the composer allows it; changed = 3 or
                // 0 gives 3 or 0, so the content is always emitted.
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    // Skipping jumps past this group and leaves the nodes from the previous
                    // composition in place, so nothing below runs and no trace event is opened.
                    composer.skipToGroupEnd()
                } else {
                    // Trace events are opened only while a trace is running, and each start is
                    // matched by the traceEventEnd at the end of the branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.visit.profile.ui.connections.sections.connections.AvatarImage.<anonymous> (ConnectedUserItem.kt:92)")
                    }
                    val modifier = ModifierCompanion.INSTANCE
                    // A box measure policy with top-start alignment and no propagated minimum
                    // constraints. It is set on the node below so that the image and the overlay
                    // stack in the same corner.
                    val measurePolicy: MeasurePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.topStart, false)
                    // The key hash is read before the node starts, so it identifies this position
                    // in the composition and can be stored on the node below.
                    val keyHash = ComposerKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    // The plain companion modifier is materialized against this composer before
                    // node creation, so any composed elements are resolved in the current context.
                    val materialized: Modifier = ComposedModifierKt.materialize(composer, modifier)
                    val factory: ComposeNodeFactory = NodeUpdaters.constructor
                    // Opens the node group that composer.end(true) closes later. Every updateNode
                    // call and child emission between them targets this node, so that pairing must
                    // stay balanced.
                    composer.startReusableNode()
                    // On first composition a fresh node is built from the factory; on
                    // recomposition the existing node is reused and only changed properties are
                    // applied.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are applied in order: measure policy, composition locals,
                    // key hash, then modifier, all before any child is emitted.
                    ComposerKt.updateNode(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    ComposerKt.updateNode(composer, localMap, NodeUpdaters.setCompositionLocals)
                    val setKeyHash: CompositeKeyHashSetter = NodeUpdaters.setCompositeKeyHash
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs from the current hash. Recompositions at an unchanged position
                    // therefore leave the node alone.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is set last, after the locals, so it sees the composition
                    // locals that were just applied to the node.
                    ComposerKt.updateNode(composer, materialized, NodeUpdaters.setModifier)
                    val boxScope = BoxScopeInstance.INSTANCE
                    val imageModifier: Modifier = boxScope.b()
                    val contentScale: ContentScale = ContentScales.crop
                    // The avatar URL is this.text. The crop content scale fills the box and trims
                    // any overflow instead of letterboxing.
                    ImageKt.NetworkImage(this.text, "avatar image", imageModifier, null, null, null, null, contentScale, 0.0f, 0, composer, 12582960, 1912)
                    // Emitted after the image, so in the box it is drawn on top of the image as a
                    // rectangular overlay in the app's overlay color.
                    BoxKt.Box(BackgroundKt.background(boxScope.b(), AppColors.imageOverlay, Shapes.rectangle), composer, 0)
                    // Passing true closes the node group opened by startReusableNode, as opposed
                    // to an ordinary group.
                    composer.end(true)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                // Reached on both the skip path and the render path.
                return Unit
            }

            // Same box, image and overlay layout as variant 0, with only a different trace label.
            1 -> {
                val composer = composerArg as ComposerImpl
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.visit.profile.ui.connections.sections.connectionsrequests.AvatarImage.<anonymous> (ConnectionRequestedUserItem.kt:117)")
                    }
                    val modifier = ModifierCompanion.INSTANCE
                    val measurePolicy: MeasurePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.topStart, false)
                    val keyHash = ComposerKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierKt.materialize(composer, modifier)
                    val factory: ComposeNodeFactory = NodeUpdaters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    ComposerKt.updateNode(composer, localMap, NodeUpdaters.setCompositionLocals)
                    val setKeyHash: CompositeKeyHashSetter = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerKt.updateNode(composer, materialized, NodeUpdaters.setModifier)
                    val boxScope = BoxScopeInstance.INSTANCE
                    val imageModifier: Modifier = boxScope.b()
                    val contentScale: ContentScale = ContentScales.crop
                    ImageKt.NetworkImage(this.text, "avatar image", imageModifier, null, null, null, null, contentScale, 0.0f, 0, composer, 12582960, 1912)
                    BoxKt.Box(BackgroundKt.background(boxScope.b(), AppColors.imageOverlay, Shapes.rectangle), composer, 0)
                    composer.end(true)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }

            // Same layout as variants 0 and 1, except that NetworkImage receives a different
            // change flag argument.
            2 -> {
                val composer = composerArg as ComposerImpl
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.visit.profile.ui.connections.sections.impression.ImpressionAvatarImage.<anonymous> (ImpressionAvatarImage.kt:32)")
                    }
                    val modifier = ModifierCompanion.INSTANCE
                    val measurePolicy: MeasurePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.topStart, false)
                    val keyHash = ComposerKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierKt.materialize(composer, modifier)
                    val factory: ComposeNodeFactory = NodeUpdaters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    ComposerKt.updateNode(composer, localMap, NodeUpdaters.setCompositionLocals)
                    val setKeyHash: CompositeKeyHashSetter = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerKt.updateNode(composer, materialized, NodeUpdaters.setModifier)
                    val boxScope = BoxScopeInstance.INSTANCE
                    val imageModifier: Modifier = boxScope.b()
                    val contentScale: ContentScale = ContentScales.crop
                    // The flag 48 here differs from the 12582960 used by the other image branches,
                    // while the other arguments are the same.
                    ImageKt.NetworkImage(this.text, "avatar image", imageModifier, null, null, null, null, contentScale, 0.0f, 0, composer, 48, 1912)
                    BoxKt.Box(BackgroundKt.background(boxScope.b(), AppColors.imageOverlay, Shapes.rectangle), composer, 0)
                    composer.end(true)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }

            // Emits a column of two texts: the item text followed by a secondary label read from a
            // string resource.
            3 -> {
                val composer = composerArg as ComposerImpl
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.visit.search.ui.suggest.CompanySuggestItem.<anonymous> (CompanySuggestItem.kt:57)")
                    }
                    // Children of the column are separated by a fixed gap of 8 and aligned to the
                    // start edge.
                    val arrangement: SpacedArrangement = Arrangement.spacedBy(8)
                    val alignment: HorizontalAlignment = AlignmentCompanion.start
                    val modifier = ModifierCompanion.INSTANCE
                    // The column measure policy is built from the composer, then applied to the
                    // node in the same order as in the box branches.
                    val measurePolicy: ColumnMeasurePolicy = ColumnLayoutKt.columnMeasurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = ComposerKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierKt.materialize(composer, modifier)
                    val factory: ComposeNodeFactory = NodeUpdaters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    ComposerKt.updateNode(composer, localMap, NodeUpdaters.setCompositionLocals)
                    val setKeyHash: CompositeKeyHashSetter = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerKt.updateNode(composer, materialized, NodeUpdaters.setModifier)
                    // The primary text is black regardless of theme; only its style comes from the
                    // typography local.
                    val textColor = ColorValues.black
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val typographyLocal: ProvidableCompositionLocal = WdsThemeLocals.LocalTypography
                    // Reading the typography local makes this group depend on it, so a change in
                    // the provided typography recomposes this content. The cast fails if the
                    // provided value is not WdsTypography.
                    val typography = composer.consume(typographyLocal) as WdsTypography
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val bodyStyle: TextStyle = typography.body
                    // The item text is shown in the body style.
                    TextKt.Text(this.text, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 384, 3120, 55290)
                    // The label is resolved through the composer, so it follows the current
                    // configuration and locale.
                    val label = StringResources.stringResource(2132018178, composer)
                    val labelColor = AppColors.textSecondary
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    // Reads the same typography local again to get the caption style for the
                    // label.
                    val labelTypography = composer.consume(typographyLocal) as WdsTypography
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The secondary label uses the caption style and the secondary text color, so
                    // it reads below the primary line.
                    TextKt.Text(label, null, labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, labelTypography.caption, composer, 0, 3120, 55290)
                    // Closes the column node opened above; the two Text calls are its only
                    // children.
                    composer.end(true)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }

            // Emits only the item text in black with the body style, without any wrapping node.
            4 -> {
                val composer = composerArg as ComposerImpl
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.visit.search.ui.suggest.KeywordSuggestItem.<anonymous> (KeywordSuggestItem.kt:41)")
                    }
                    val textColor = ColorValues.black
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    // Reads the typography local the same way as the other text branches, inside
                    // its own trace bracket.
                    val typography = composer.consume(WdsThemeLocals.LocalTypography) as WdsTypography
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val bodyStyle: TextStyle = typography.body
                    // The change flags are the same as for the primary text in variant 3, so the
                    // two suggestions render their text in the same way.
                    TextKt.Text(this.text, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 384, 3120, 55290)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }

            // Builds a formatted label from a string resource, with the text as its only format
            // argument, and shows it in the label style.
            5 -> {
                val composer = composerArg as ComposerImpl
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.visit.search.ui.suggest.SearchSuggestItem.<anonymous> (SearchSuggestItem.kt:34)")
                    }
                    val query = this.text
                    val label: String
                    // The resource is chosen by whether the text is empty. Any non-empty text,
                    // even whitespace, takes the else branch.
                    if (query.length == 0) {
                        // Each branch has its own replace group with a distinct key. When the text
                        // flips between empty and non-empty, the composer replaces that group's
                        // content rather than trying to match it against the other branch.
                        composer.startReplaceGroup(91070455)
                        label = StringResources.formattedStringResource(2132018181, arrayOf<Any?>(query), composer)
                        composer.end(false)
                    } else {
                        // The group is closed with end(false) because it holds only a resource
                        // lookup and no layout node.
                        composer.startReplaceGroup(91173437)
                        label = StringResources.formattedStringResource(2132018180, arrayOf<Any?>(query), composer)
                        composer.end(false)
                    }
                    val labelColor = AppColors.textSecondary
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    // The typography local is read after the label is resolved and just before the
                    // Text call that uses it.
                    val typography = composer.consume(WdsThemeLocals.LocalTypography) as WdsTypography
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The label style and secondary color apply to both resource choices.
                    TextKt.Text(label, null, labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, typography.label, composer, 0, 3120, 55290)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }

            // Emits the text with padding and the body style, using the default color instead of a
            // fixed one.
            6 -> {
                val composer = composerArg as ComposerImpl
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.visit.onboarding.ui.common.ListItem.<anonymous> (DropdownNumberList.kt:65)")
                    }
                    // Padding values 12 and 6 are applied to a plain modifier; this is the only
                    // branch that gives Text a non-default modifier.
                    val paddedModifier: Modifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 12, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val typography = composer.consume(WdsThemeLocals.LocalTypography) as WdsTypography
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val bodyStyle: TextStyle = typography.body
                    // The color and most options are left at zero or null, so the default mask
                    // 65532 makes Text use its own defaults for them.
                    TextKt.Text(this.text, paddedModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65532)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }

            else -> {
                // Covers every variant value not handled above. It builds the same box-and-overlay
                // layout as the avatar branches, but for a company image.
                val composer = composerArg as ComposerImpl
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart("com.example.android.visit.onboarding.ui.experience.workexprience.AvatarImage.<anonymous> (SuggestedCompnayList.kt:86)")
                    }
                    val modifier = ModifierCompanion.INSTANCE
                    val measurePolicy: MeasurePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.topStart, false)
                    val keyHash = ComposerKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifierKt.materialize(composer, modifier)
                    val factory: ComposeNodeFactory = NodeUpdaters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    ComposerKt.updateNode(composer, localMap, NodeUpdaters.setCompositionLocals)
                    val setKeyHash: CompositeKeyHashSetter = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerKt.updateNode(composer, materialized, NodeUpdaters.setModifier)
                    val boxScope = BoxScopeInstance.INSTANCE
                    val imageModifier: Modifier = boxScope.b()
                    // Fit scales the image to lie fully inside the box, keeping its aspect ratio,
                    // unlike the crop used for avatars, so a logo is not trimmed.
                    val contentScale: ContentScale = ContentScales.fit
                    // The content description differs from the avatar branches, while the change
                    // flags match variants 0 and 1.
                    ImageKt.NetworkImage(this.text, "company image", imageModifier, null, null, null, null, contentScale, 0.0f, 0, composer, 12582960, 1912)
                    BoxKt.Box(BackgroundKt.background(boxScope.b(), AppColors.imageOverlay, Shapes.rectangle), composer, 0)
                    composer.end(true)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                // As in the other branches, Unit is returned whether the content was skipped or
                // emitted.
                return Unit
            }
        }
    }
}
