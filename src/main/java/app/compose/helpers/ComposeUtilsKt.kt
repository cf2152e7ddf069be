/*
 * Provides top-level helpers for a Compose UI: saveable-state remembering, filling in text style
 * defaults, reading theme and motion-easing attributes, setting window system-UI flags, queueing
 * profile events, and the composables that draw a personality card. The composables nest:
 * PersonalityTypeSection puts Header above PersonalityTypeCard, which wraps CardContent, which
 * places an illustration beside or above Descriptions, which shows TypeNameWithSymbol, the
 * description, Rarity and a read-more button. Some functions share process-wide state: rarityIcon
 * and lockIcon cache built vectors, PlatformLocales.cache keeps the last converted locale list,
 * and ProfileEvents.pending gathers encoded values across flushPendingEvents calls.
 * resolveMotionEasing depends on isFunctionCall and parseControlPoint, and postBindingRunnable
 * depends on getOrCreateTagMap.
 */
package app.compose.helpers

import activity.BaseActivity
import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.graphics.Path
import android.util.ArrayMap
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.DefaultBackgroundColor
import androidx.compose.ui.text.DefaultColor
import androidx.compose.ui.text.DefaultFontSize
import androidx.compose.ui.text.DefaultLetterSpacing
import androidx.compose.ui.text.DefaultLineHeight
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import contextmenu.ContextMenuGestureKey
import contextmenu.ContextMenuItem
import contextmenu.ContextMenuItems
import contextmenu.ContextMenuState
import contextmenu.Shown
import contextmenu.detectContextMenuGestures
import crashshield.CrashShield
import datetime.Instant2
import datetime.TimeUnit
import app.wds.button.AppColors
import app.wds.button.ButtonSize
import app.wds.button.ButtonVariants
import designsystem.CardStyle
import designsystem.ColorValue
import app.wds.button.WdsButton
import designsystem.WdsSymbols
import designsystem.WdsTheme
import events.PendingTask
import events.ProfileEvents
import app.experience.share.BaseForm
import app.experience.share.ExperienceBase
import app.experience.share.LocalMode
import experience.Mode
import app.experience.share.SkillForm
import graphics.PathParser
import http.ButtonStyle
import http.UrlOpener
import icons.rarityIcon
import image.PersonalityIllustration
import input.ComposeKey
import input.PointerEventState
import intl.PlatformLocales
import items.Item
import java.io.IOException
import java.time.DateTimeException
import java.time.Instant
import java.util.regex.Pattern
import kotlin.reflect.KClass
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import loading.PostSkeleton
import material.AnchoredDragState
import material.RestartSignal
import menu.ContextMenuContent
import mutation.ExperienceUpdate
import owner.ViewTreeOwner
import app.wds.button.ColorHolder
import personality.PersonalityColors
import personality.PersonalityType
import personalityui.readMoreButtonContent
import placeholder.PostSkeletonItem
import request.RequestBuilder
import sanitize.Sanitizer
import sdk.SdkContext
import search.SearchModalState
import search.SearchModalWithHeader
import serialcontext.ContextualDescriptor
import serialnullable.NullableDescriptor
import app.mapping.UserSession
import shared.LayoutHolder
import shared.ProfileIcon
import shared.WdsCard
import theme.ThemeUtils
import timemath.SecondsAndNanos
import timemath.TimeConverter
import vector.PathNode

var enabled = true

/**
 * Looks up the value stored for key in the pointer event state's value map and returns null when
 * the key has no entry.
 */
fun getLocalValue(pointerEventState: PointerEventState, key: ComposeKey): Any? {
    return pointerEventState.values[key]
}

/**
 * Returns a mutable map kept in the holder layout's tag, creating it on first use, so later calls
 * on the same layout see the same entries. The layout must be a FrameLayout or the cast throws
 * ClassCastException. A tag that is not a map fails the safe cast and is replaced by a new empty
 * ArrayMap.
 */
fun getOrCreateTagMap(holder: LayoutHolder): MutableMap<String, Any> {
    val layout = holder.layout as FrameLayout
    var map = layout.tag as? MutableMap<String, Any>
    if (map == null) {
        map = ArrayMap()
        layout.tag = map
    }
    return map
}

/**
 * Reads the style's current value once and passes it to the callback.
 */
fun applyToValue(style: ButtonStyle, function: (Any?) -> Unit) {
    function(style.value())
}

/**
 * Matches text shaped as name(...): "path(M0,0)" with functionName "path" gives true, while "path"
 * alone or "pathx(1)" gives false. Only the prefix and the closing parenthesis are checked, not
 * what lies between them.
 */
fun isFunctionCall(value: String, functionName: String): Boolean {
    return value.startsWith(functionName + "(") && value.endsWith(")")
}

/**
 * Adds a duration given in any TimeUnit to an instant by first splitting it into whole seconds and
 * leftover nanoseconds.
 */
fun plusDuration(instant: Instant2, value: Long, unit: TimeUnit): Instant2 {
    return try {

        // Lets the addition below work on two parts with java.time's plusSeconds and plusNanos
        // instead of one unit-specific amount.
        val split: SecondsAndNanos = TimeConverter.toSecondsAndNanos(value, unit.value)
        val seconds: Long = split.seconds
        val nanos: Long = split.nanos

        val result: Instant = instant.value.plusSeconds(seconds).plusNanos(nanos)

        Instant2(result)
    }
    catch (e: Exception) {
        // Saturates instead of failing when the result leaves the Instant range or the arithmetic
        // overflows: a positive value gives Instant2.MAX and zero or a negative value gives
        // Instant2.MIN. Other exceptions are rethrown unchanged.
        if (e is DateTimeException || e is ArithmeticException) {
            if (value > 0L) Instant2.MAX else Instant2.MIN
        } else
            throw e
    }
}

/**
 * Remembers a MutableState whose inner value survives saving and restoring by way of the given
 * saver. The wrapping Saver saves a state by saving its value and, on restore, builds a fresh
 * mutableStateOf from the restored value, leaving it null when nothing was saved.
 */
@Composable
fun rememberSaveableState(
    values: Array<out Any?>,
    saver: Saver<Any?, out Any>,
    init: () -> MutableState<Any?>,
): MutableState<Any?> {
    @Suppress("UNCHECKED_CAST")
    val innerSaver = saver as Saver<Any?, Any>
    val stateSaver = Saver<MutableState<Any?>, MutableState<Any?>>(
        save = { state -> mutableStateOf(with(innerSaver) { save(state.value) }) },
        restore = { restored -> mutableStateOf(restored.value?.let { innerSaver.restore(it) }) },
    )
    // The values are passed on as inputs: when they change, rememberSaveableImpl calls init again
    // instead of reusing the held state.
    return rememberSaveableImpl(*values, saver = stateSaver, init = init)
}

/**
 * Remembers a value across recomposition and across saved-state restoration, keyed by the
 * composition's position.
 */
@Composable
fun <T : Any> rememberSaveableImpl(
    vararg values: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T,
): T {
    // Derives the registry key from the current composite key hash written in base 36, so the same
    // call site at the same place in the tree finds its saved entry again after restoration.
    val key = currentCompositeKeyHash.toString(36)
    @Suppress("UNCHECKED_CAST")
    saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current

    // Built once per composition slot: it first tries to take a restored entry from the registry
    // and falls back to init only when nothing was restored, or when there is no registry.
    val holder = remember {
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        SaveableHolder(saver, registry, key, restored ?: init(), values)
    }

    @Suppress("UNCHECKED_CAST")
    val value = (if (values.contentEquals(holder.inputs)) holder.value as T? else null) ?: init()

    // Runs after the composition is applied, so the holder and its registry entry are updated only
    // for compositions that actually commit, not for ones that are thrown away.
    SideEffect {
        holder.update(saver, registry, key, value, values)
    }
    return value
}

/**
 * Returns a copy of the text style in which every unspecified span and paragraph attribute is
 * replaced by a concrete default, and the text direction is fixed against the given layout
 * direction.
 */
fun resolveTextStyle(textStyle: TextStyle, layoutDirection: LayoutDirection): TextStyle {

    val spanStyle = textStyle.spanStyle

    var localeList = spanStyle.localeList
    if (localeList == null) {
        // Converts the platform locales once and reuses the result while they stay the same.
        val cache = PlatformLocales.cache
        val platformLocales = android.os.LocaleList.getDefault()
        synchronized(cache.lock) {
            localeList = cache.lastLocaleList
            // Compares by identity: the conversion runs again only when LocaleList.getDefault
            // returns a different object than last time, or nothing is cached yet.
            if (localeList == null || platformLocales !== cache.lastPlatformLocales) {
                val size = platformLocales.size()
                val locales = ArrayList<Locale>(size)
                for (index in 0 until size) {
                    locales.add(Locale(platformLocales.get(index)))
                }
                localeList = LocaleList(locales)
                cache.lastPlatformLocales = platformLocales
                cache.lastLocaleList = localeList
            }
        }
    }

    // Each attribute keeps its value when set. Otherwise the default shown is used, for example an
    // unspecified fontSize becomes DefaultFontSize and a null fontWeight becomes
    // FontWeight.Normal.
    val resolvedSpanStyle = SpanStyle(
        textForegroundStyle = spanStyle.textForegroundStyle.takeOrElse { TextForegroundStyle.from(DefaultColor) },
        fontSize = if (spanStyle.fontSize.isUnspecified) DefaultFontSize else spanStyle.fontSize,
        fontWeight = spanStyle.fontWeight ?: FontWeight.Normal,
        fontStyle = spanStyle.fontStyle ?: FontStyle.Normal,
        fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All,
        fontFamily = spanStyle.fontFamily ?: FontFamily.Default,
        fontFeatureSettings = spanStyle.fontFeatureSettings ?: "",
        letterSpacing = if (spanStyle.letterSpacing.isUnspecified) DefaultLetterSpacing else spanStyle.letterSpacing,
        baselineShift = spanStyle.baselineShift ?: BaselineShift.None,
        textGeometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransform.None,
        localeList = localeList,
        background = if (spanStyle.background == Color.Unspecified) DefaultBackgroundColor else spanStyle.background,
        textDecoration = spanStyle.textDecoration ?: TextDecoration.None,
        shadow = spanStyle.shadow ?: Shadow.None,
        drawStyle = spanStyle.drawStyle ?: Fill,
    )

    val paragraphStyle = textStyle.paragraphStyle

    // Content resolves to ContentOrLtr or ContentOrRtl and Unspecified resolves to Ltr or Rtl
    // according to the layout direction; for example Content with Rtl layout gives ContentOrRtl.
    // Explicit directions pass through unchanged.
    val textDirection = when (paragraphStyle.textDirection) {
        TextDirection.Content -> when (layoutDirection) {
            LayoutDirection.Ltr -> TextDirection.ContentOrLtr
            LayoutDirection.Rtl -> TextDirection.ContentOrRtl
        }
        TextDirection.Unspecified -> when (layoutDirection) {
            LayoutDirection.Ltr -> TextDirection.Ltr
            LayoutDirection.Rtl -> TextDirection.Rtl
        }
        else -> paragraphStyle.textDirection
    }

    // platformStyle and lineHeightStyle are copied as they are, since they have no default
    // substituted here.
    val resolvedParagraphStyle = ParagraphStyle(
        textAlign = if (paragraphStyle.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraphStyle.textAlign,
        textDirection = textDirection,
        lineHeight = if (paragraphStyle.lineHeight.isUnspecified) DefaultLineHeight else paragraphStyle.lineHeight,
        textIndent = paragraphStyle.textIndent ?: TextIndent.None,
        platformStyle = paragraphStyle.platformStyle,
        lineHeightStyle = paragraphStyle.lineHeightStyle,
        lineBreak = if (paragraphStyle.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraphStyle.lineBreak,
        hyphens = if (paragraphStyle.hyphens == Hyphens.Unspecified) Hyphens.None else paragraphStyle.hyphens,
        textMotion = paragraphStyle.textMotion ?: TextMotion.Static,
    )

    return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, textStyle.platformStyle)
}

/**
 * Returns the theme attribute's data only when it resolves to a decimal integer (TYPE_INT_DEC). A
 * missing attribute, or any other type such as a hex integer, returns defaultValue.
 */
fun getThemeIntOrDefault(context: Context, attr: Int, defaultValue: Int): Int {
    val typedValue: TypedValue? = ThemeUtils.resolveAttribute(context, attr)
    return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) {
        typedValue.data
    } else defaultValue
}

/**
 * Turns a motion-easing theme attribute into an interpolator. An unresolved attribute returns the
 * fallback, a non-string value throws, a "cubic-bezier(...)" or "path(...)" string is parsed, and
 * any other string is loaded as an interpolator resource by its id.
 */
fun resolveMotionEasing(
    context: Context,
    attr: Int,
    fallback: Interpolator
): TimeInterpolator {
    val typedValue = TypedValue()
    // The third argument resolves references, so an attribute that points at another resource
    // yields that final value.
    if (!context.theme.resolveAttribute(attr, typedValue, true)) {
        return fallback
    }

    if (typedValue.type != TypedValue.TYPE_STRING) {
        throw IllegalArgumentException(
            "Motion easing theme attribute must be an @interpolator resource for "
                    + "?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* "
                    + "attributes."
        )
    }

    val value = "${typedValue.string}"
    if (!isFunctionCall(value, "cubic-bezier") && !isFunctionCall(value, "path")) {
        return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
    }
    return when {
        isFunctionCall(value, "cubic-bezier") -> {

            // Takes the text between "cubic-bezier(" and the closing parenthesis and splits it on
            // commas: "cubic-bezier(0.2,0,0,1)" yields the four strings "0.2", "0", "0" and "1".
            val controlPoints =
                Pattern.compile(",").split(value.substring("cubic-bezier".length + 1, value.length - 1))

            if (controlPoints.size != 4) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must have 4 control points if using bezier"
                            + " curve format; instead got: "
                            + controlPoints.size
                )
            }

            // The four points go in as x1, y1, x2 and y2 of a cubic curve from (0,0) to (1,1);
            // each must lie in [0,1].
            PathInterpolator(
                parseControlPoint(controlPoints, 0),
                parseControlPoint(controlPoints, 1),
                parseControlPoint(controlPoints, 2),
                parseControlPoint(controlPoints, 3)
            )
        }
        isFunctionCall(value, "path") -> {

            // Strips "path(" and the final ")" to leave the path data passed to PathParser.
            val pathData =
                value.substring("path".length + 1, value.length - 1)

            val path = Path()
            val nodes: Array<PathNode> = PathParser.parsePathString(pathData)

            // Parsing failures while building the Path are rethrown with the path data in the
            // message so the broken attribute value can be found.
            try {
                PathNode.toPath(nodes, path)
            }
            catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }

            PathInterpolator(path)
        }
        else -> {

            throw IllegalArgumentException("Invalid motion easing type: $value")
        }
    }
}

/**
 * Parses one control point and checks it against the closed range [0,1]: "1" passes and "1.5"
 * throws IllegalArgumentException. Text that is not a number throws NumberFormatException from
 * toFloat before the range check.
 */
fun parseControlPoint(controlPoints: Array<String>, index: Int): Float {

    val controlPoint = controlPoints[index].toFloat()
    if (controlPoint < 0 || controlPoint > 1) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: $controlPoint"
        )
    }
    return controlPoint
}

const val defaultIntB: Int = 0

const val defaultIntC: Int = 0

const val defaultIntE: Int = 0

/**
 * Stores the owner as a keyed view tag under a fixed resource id, so code holding the same id can
 * read it back with getTag.
 */
fun setViewTag(view: View, owner: ViewTreeOwner) {
    view.setTag(2131363138, owner)
}

/**
 * Adds SYSTEM_UI_FLAG_LAYOUT_STABLE and SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION to the decor view's
 * flags with a bitwise OR, keeping every flag already set.
 */
fun setLightStatusBar(activity: BaseActivity) {
    val view: View = activity.window.decorView
    view.systemUiVisibility = view.systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
}

/**
 * Encodes each map entry, merges it into ProfileEvents.pending, then hands the whole pending set
 * to a background task. Nothing runs while CrashShield marks ProfileEvents as crashing, and any
 * throwable is reported to CrashShield instead of being thrown.
 */
fun flushPendingEvents(map: HashMap<String, String>) {

    if (CrashShield.isObjectCrashing(ProfileEvents::class.java))
        return

    try {
        val initialized = ProfileEvents.isInitialized.get()
        val events = ProfileEvents
        // Initialization is done lazily here, so the encode call below always runs on an
        // initialized ProfileEvents.
        if (!initialized) {
            events.initialize()
        }

        for ((key, value) in map) {

            // Values are trimmed of leading and trailing characters up to and including space
            // before encoding, so "  a " and "a" produce the same hash.
            val encoded = Sanitizer.hash(events.encode(key, value.trim { it <= ' ' }))

            val pendingEvents = ProfileEvents.pending

            if (pendingEvents.containsKey(key)) {

                val existingEventsStr = pendingEvents[key]

                val existingEvents = existingEventsStr?.split(Regex(","))?.toTypedArray()

                val eventsArr = existingEvents ?: arrayOf()

                val eventsSet = mutableSetOf(*eventsArr)

                // A hash already listed for this key is skipped, so repeated values never produce
                // duplicates in the list.
                if (eventsSet.contains(encoded)) continue

                // Keeps at most the five latest values per key.
                val updatedEvents = StringBuilder().apply {

                    // With fewer than five stored hashes the new one is appended. With five, the
                    // oldest is dropped: "a,b,c,d,e" plus f becomes "b,c,d,e,f".
                    if (eventsArr.isEmpty()) {
                        append(encoded)
                    }
                    else if (eventsArr.size < 5) {

                        append(existingEventsStr)
                        append(",")
                        append(encoded)
                    }
                    else {
                        for (i in 1 until 5) {
                            append(eventsArr[i])
                            append(",")
                        }
                        append(encoded)
                        eventsSet.remove(eventsArr[0])
                    }
                }.toString()
                pendingEvents[key] = updatedEvents
            } else {
                pendingEvents[key] = encoded
            }
        }
        // Joins the whole pending map, not just this call's entries, so each task carries every
        // key gathered so far.
        val jsonArray = Sanitizer.join(ProfileEvents.pending)

        // Checked again because the work above may itself have caused the object to be marked as
        // crashing.
        if (CrashShield.isObjectCrashing(events)) return

        try {
            SdkContext.executor().execute(PendingTask(jsonArray, 0))
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, events)
        }

    } catch (throwable: Throwable) { CrashShield.handleThrowable(throwable, ProfileEvents::class.java)
    } }

/**
 * Sets or clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view, depending on isLight, leaving
 * all other flags untouched.
 */
fun setLightNavigationBar(activity: Activity, isLight: Boolean) {
    activity.window.decorView.run { systemUiVisibility = if (isLight) (systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    else (systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
    }
}

/**
 * Maps the holder's ordinal to one of nine app colors, 0 giving personalityColor1 up to 8 giving
 * personalityColor9; any other ordinal throws NoWhenBranchMatchedException.
 */
fun toColorLong(colorHolder: ColorHolder): Color {
    return when (colorHolder.ordinal) {
        0 -> AppColors.personalityColor1
        1 -> AppColors.personalityColor2
        2 -> AppColors.personalityColor3
        3 -> AppColors.personalityColor4
        4 -> AppColors.personalityColor5
        5 -> AppColors.personalityColor6
        6 -> AppColors.personalityColor7
        7 -> AppColors.personalityColor8
        8 -> AppColors.personalityColor9
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Picks the mutation kind by checking types in order, so a value that matches an earlier branch
 * never reaches a later one. Saved entries in LocalMode and BaseForm entries whose mode is a Mode
 * give POST, SkillForm gives ADD_SKILL, and everything else gives UPDATE.
 */
fun toMutationType(experience: ExperienceBase): ExperienceUpdate {

    return when (experience) {
        is ExperienceBase.Saved -> if (experience.getMode() is LocalMode)
            ExperienceUpdate.POST
        else ExperienceUpdate.UPDATE

        is BaseForm -> if (experience.getMode() is Mode)
            ExperienceUpdate.POST
        else ExperienceUpdate.UPDATE

        is SkillForm -> ExperienceUpdate.ADD_SKILL

        else -> ExperienceUpdate.UPDATE
    }
}

/**
 * Opens the URL string using the request builder's url.
 */
fun openUrl(builder: RequestBuilder, urlString: String) {
    UrlOpener.open(builder.url, urlString)
}

/**
 * Stacks the illustration above the descriptions, centred at 256dp, when compact; otherwise puts a
 * 296dp illustration to the left of them in a vertically centred row.
 */
@Composable
fun CardContent(kind: PersonalityType, isCompact: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {

    if (isCompact) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .padding(top = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            PersonalityIllustration(
                kind.imageUrl,
                contentDescription = "character illustration",
                modifier = Modifier.size(256.dp),
            )

            Descriptions(kind, isCompact, onClick)
        }
    }
    else {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .padding(start = 24.dp, end = 40.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            PersonalityIllustration(
                kind.imageUrl,
                contentDescription = "character illustration",
                modifier = Modifier.size(296.dp),
            )

            Descriptions(kind, isCompact, onClick)
        }
    }
}

/**
 * Shows one PostSkeleton followed by four PostSkeletonItem rows in a full-width column.
 */
@Composable
fun ConnectionsRequestsLoadingContent() {

    //Loading Skeleton
    Column (
        modifier = Modifier.fillMaxWidth(),
    )
    {

        PostSkeleton()

        repeat (4) {

            PostSkeletonItem()
        }
    }
}

/**
 * Draws the menu only while the state's value is Shown. The item is rebuilt when the Shown value
 * changes, with its position rounded to whole pixels by round().
 */
@Composable
fun ContextMenu(state: ContextMenuState, onDismiss: () -> Unit, modifier: Modifier = Modifier, menuContent: ContextMenuContent) {

    val status = state.value

    if (status is Shown) {

        val item = remember(status) { ContextMenuItem(status.items.round()) }

        ContextMenuItems(item, onDismiss, menuContent)
    }
}

/**
 * Wraps content in a Box that can open a context menu over it. The gesture detector is attached
 * only when enabledArea is true; its fixed ContextMenuGestureKey keeps the same detector running
 * across recompositions instead of restarting it.
 */
@Composable
fun ContextMenuArea(
    state: ContextMenuState,
    onDismiss: () -> Unit,
    menuContent: ContextMenuContent,
    modifier: Modifier = Modifier,
    enabledArea: Boolean,
    content: @Composable () -> Unit,
) {

    var boxModifier = modifier
    if (enabledArea) {

        boxModifier = boxModifier.pointerInput(ContextMenuGestureKey) {
            detectContextMenuGestures(state)
        }
    }

    // propagateMinConstraints passes the Box's minimum size to its children, and ContextMenu comes
    // after content so it is drawn above it.
    Box(modifier = boxModifier, propagateMinConstraints = true) {

        content()

        ContextMenu(state, onDismiss, menuContent = menuContent)
    }
}

/**
 * Lays out the type name, description and rarity in an inner column with a button below, all
 * centred with centred text when compact and start-aligned otherwise. The inner spacing is 12dp
 * when compact and 8dp when not, and the outer column adds 8dp of top padding only in the
 * non-compact case.
 */
@Composable
fun Descriptions(kind: PersonalityType, isCompact: Boolean, onClick: () -> Unit) {

    Column(
        modifier = Modifier.padding(top = if (isCompact) 0.dp else 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = if (isCompact) Alignment.CenterHorizontally else Alignment.Start,
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(if (isCompact) 12.dp else 8.dp),
            horizontalAlignment = if (isCompact) Alignment.CenterHorizontally else Alignment.Start,
        ) {

            TypeNameWithSymbol(kind)

            Text(
                text = kind.description,
                color = AppColors.bodyText,
                textAlign = if (isCompact) TextAlign.Center else TextAlign.Start,
                style = WdsTheme.typography.body,
            )

            Rarity(kind)
        }

        WdsButton(
            onClick = onClick,
            modifier = Modifier.padding(vertical = if (isCompact) 4.dp else 0.dp),
            variant = ButtonVariants.darkVariants.style,
            size = ButtonSize.large.copy(),
            content = readMoreButtonContent,
        )
    }
}

/**
 * The title takes the remaining width through weight(1f), so the profile icon is pushed to the end
 * of the row.
 */
@Composable
fun Header(kind: PersonalityType) {

    Row(
        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = stringResource(2132018024),
            modifier = Modifier.weight(1f),
            color = AppColors.headerText,
            style = WdsTheme.typography.header,
        )

        ProfileIcon(kind.icon, null)
    }
}

/**
 * Paints the card with the color registered for kind.type in PersonalityColors.map; checkNotNull
 * throws IllegalStateException when that type has no entry. The card content is always laid out in
 * compact form here.
 */
@Composable
fun PersonalityTypeCard(kind: PersonalityType, onReadMoreClick: () -> Unit) {

    val shape = RoundedCornerShape(24.dp)
    val colorHolder = checkNotNull(PersonalityColors.map[kind.type])

    WdsCard(
        style = CardStyle(shape = shape, color = ColorValue(toColorLong(colorHolder))),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {

        CardContent(
            kind = kind,
            isCompact = true,
            onClick = onReadMoreClick,
        )
    }
}

/**
 * Places the header 4dp above the card, both at full width.
 */
@Composable
fun PersonalityTypeSection(kind: PersonalityType, onReadMoreClick: () -> Unit, modifier: Modifier = Modifier) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {

        Header(kind = kind)

        PersonalityTypeCard(kind = kind, onReadMoreClick = onReadMoreClick)
    }
}

/**
 * Shows a tinted star, a label and the type's percentage, written as kind.percent followed by "%",
 * in one row.
 */
@Composable
fun Rarity(kind: PersonalityType) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Builds the star vector on first use and stores it in rarityIcon, so later compositions
        // reuse the same ImageVector.
        var icon = rarityIcon
        if (icon == null) {

            icon = ImageVector
                .Builder(
                    name = "Star",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                )
                .apply {
                    path(fill = SolidColor(Color(0xFF000000))) {
                        moveTo(12.0f, 2.0f)
                        lineTo(9.19f, 8.63f)
                        lineTo(2.0f, 9.24f)
                        lineTo(7.46f, 13.97f)
                        lineTo(5.82f, 21.0f)
                        lineTo(12.0f, 17.27f)
                        lineTo(18.18f, 21.0f)
                        lineTo(16.541f, 13.97f)
                        lineTo(22.0f, 9.24f)
                        lineTo(14.81f, 8.63f)
                        lineTo(12.0f, 2.0f)
                        close()
                    }
                }
                .build()

            rarityIcon = icon
        }

        // The tint comes from PersonalityColors.rarityMap; a type with no entry throws
        // IllegalStateException.
        val colorHolder = checkNotNull(PersonalityColors.rarityMap[kind.type])

        Icon(icon, "rarity", Modifier.size(20.dp), toColorLong(colorHolder))

        Spacer(Modifier.width(4.dp))

        Text(
            text = stringResource(2132018022),
            color = AppColors.bodyText,
            style = WdsTheme.typography.label,
        )

        Spacer(Modifier.width(2.dp))

        Text(
            text = "${kind.percent}%",
            color = AppColors.bodyText,
            fontWeight = FontWeight.Bold,
            style = WdsTheme.typography.label,
        )
    }
}

/**
 * Draws content full size and, while the modal state holds a value, overlays the modal above it
 * because it comes later in the Box.
 */
@Composable
fun SearchModalLayout(searchModalState: SearchModalState, modifier: Modifier = Modifier, content: @Composable () -> Unit) {

    Box(Modifier.fillMaxSize()) {

        content()

        val value = searchModalState.state.value

        if (value != null) {

            // Remembering the method reference keyed on the state keeps the same callback instance
            // across recompositions while the state object stays the same.
            val onDismiss: () -> Unit = remember(searchModalState) {
                searchModalState::dismissWithoutAnimation
            }
            // A header lambda is supplied only when the value is a SearchModalWithHeader;
            // otherwise null is passed on.
            val header: (@Composable () -> Unit)? =
                if (value is SearchModalWithHeader) {
                    { value.Header() }
                } else {
                    null
                }
            android.support.v4.media.session.a_2.s(onDismiss, { value.Content() }, header, value.title)
        }
    }
}

/**
 * Shows the type name in a muted card whose shape is WdsSymbols.personality.
 */
@Composable
fun TypeNameWithSymbol(kind: PersonalityType) {

    val symbol = WdsSymbols.personality

    val color = AppColors.muted

    WdsCard(
        style = CardStyle(shape = symbol, color = ColorValue(color)),
    ) {

        Text(text = kind.name)
    }
}

/**
 * Passes every parameter through to material3 Text unchanged.
 */
@Composable
fun WdsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * Follows session.score, then its value, to the stored Long, and returns 0 when either step is
 * null.
 */
fun getScoreValue(session: UserSession): Long {
    val score = session.score
    if (score != null) {
        val value = score.value
        if (value != null)
            return value.value
    }
    return 0L
}

/**
 * Scans items from last to first and takes the first whose value.flag is false, then returns that
 * item's key text. The result is an empty string when no such item exists, when the found object
 * is not an Item, or when any link in the chain is null.
 */
fun getLastItemText(session: UserSession): String {
    val items = session.items
    var found: Any? = null

    for (item in items.asReversed()) {
        if (!item.value.flag) {
            found = item
            break
        }
    }

    val lastItem = found as? Item
    if (lastItem != null) {
        val value = lastItem.value
        if (value != null) {
            val key = value.key
            if (key != null) {
                val text = key.value
                if (text != null)
                    return text
            }
        }
    }
    return ""
}

/**
 * Evaluates inputs inside the scope and passes the result to block; coroutineScope returns only
 * after block and any children it launched finish. A RestartSignal ends the call quietly, while
 * other exceptions propagate.
 */
suspend fun runCoroutine(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
    try {
        coroutineScope {
            block(inputs())
        }
    } catch (e: RestartSignal) {
    }
}

/**
 * Runs settle inside anchoredDrag at MutatePriority.Default, so the settle is a mutation that a
 * higher-priority one can interrupt.
 */
suspend fun animateValue(state: AnchoredDragState, value: Any?, velocity: Float) {
    state.anchoredDrag(value, MutatePriority.Default) {
        state.settle(velocity)
    }
}

/**
 * Appends using transform when one is given; otherwise CharSequence and null values go in
 * directly, with null written as "null", characters are appended as one char, and anything else
 * through toString.
 */
@Throws(IOException::class)
fun appendValue(builder: StringBuilder, value: Any?, transform: ((Any?) -> CharSequence)?) {
    if (transform != null)
        builder.append(transform(value))
    else if (value == null || value is CharSequence)
        builder.append(value)
    else if (value is Char)
        builder.append(value)
    else
    {
        builder.append(value.toString())
    }
}

/**
 * Returns 4 for a VISIBLE view with alpha 0; otherwise maps VISIBLE to 2, GONE to 3 and INVISIBLE
 * to 4, and throws for any other visibility value.
 */
fun getVisibilityValue(view: View): Int {

    val alpha = view.alpha
    return when {
        (alpha != 0f || view.visibility != android.view.View.VISIBLE) -> when (view.visibility) {

            android.view.View.VISIBLE -> 2
            android.view.View.INVISIBLE -> 4
            android.view.View.GONE -> 3
            else -> throw IllegalArgumentException("Unknown visibility ${view.visibility}")
        }
        else -> 4
    }
}

/**
 * Accepts 0 through size-1: with size 3, index 2 passes and index 3 throws.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Accepts 0 through size inclusive, so with size 3 the end position 3 passes and 4 throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before order: from 2 to 5 with size 4 throws IndexOutOfBoundsException, while
 * from 3 to 2 with size 4 throws IllegalArgumentException. An empty range such as 2 to 2 passes.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    else if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Schedules holder.bind on the layout's next message-loop pass, reusing one Runnable kept in the
 * tag map under "bindRunnable". Removing that Runnable before posting it means several calls
 * before it runs still produce a single bind.
 */
fun postBindingRunnable(holder: LayoutHolder) {
    val map = getOrCreateTagMap(holder)
    val existing = map["bindRunnable"]

    val runnable = if (existing == null) {

        Runnable { holder.bind() }.also {

            map["bindRunnable"] = it
        }
    }
    else existing as Runnable

    val layout = holder.layout as FrameLayout
    layout.removeCallbacks(runnable)
    layout.post(runnable)
}

/**
 * Builds the error text used when a value cannot be stored in the SaveableStateRegistry, starting
 * with the value's string form.
 */
fun unsavableMessage(value: Any?): String {

    return "$value cannot be saved using the current SaveableStateRegistry. The default " +
            "implementation only supports types which can be stored inside the Bundle. Please " +
            "consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * Unwraps nullable descriptors recursively until a contextual one is found and returns its kClass;
 * any other descriptor kind gives null.
 */
fun getKClass(descriptor: SerialDescriptor): KClass<out Any>? {
    return when (descriptor) {
        is ContextualDescriptor -> descriptor.kClass
        is NullableDescriptor -> getKClass(descriptor.original)
        else -> null
    }
}

var lockIcon: ImageVector? = null

/**
 * Builds the lock vector on the first call and stores it in lockIcon, so later calls return that
 * same instance.
 */
fun getLockIcon(): ImageVector {
    val existing = lockIcon
    if (existing != null) return existing
    val icon = buildLockIcon()
    lockIcon = icon
    return icon
}

/**
 * Describes three closed subpaths in a 24 by 24 viewport, all filled with one solid black brush.
 */
private fun buildLockIcon(): ImageVector {
    return ImageVector
            .Builder(
                name = "Lock",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            )
            .apply {
                path(fill = SolidColor(Color(0xFF000000))) {
                    moveTo(7.0f, 7.0f)
                    verticalLineTo(5.0f)
                    curveTo(7.0f, 2.2387f, 9.2387f, 0.0f, 12.0f, 0.0f)
                    curveTo(14.7613f, 0.0f, 17.0f, 2.2387f, 17.0f, 5.0f)
                    verticalLineTo(7.0f)
                    horizontalLineTo(20.0f)
                    verticalLineTo(20.0f)
                    horizontalLineTo(4.0f)
                    verticalLineTo(7.0f)
                    horizontalLineTo(7.0f)
                    close()
                    moveTo(15.0f, 7.0f)
                    verticalLineTo(5.0f)
                    curveTo(15.0f, 3.3433f, 13.6567f, 2.0f, 12.0f, 2.0f)
                    curveTo(10.3433f, 2.0f, 9.0f, 3.3433f, 9.0f, 5.0f)
                    verticalLineTo(7.0f)
                    horizontalLineTo(15.0f)
                    close()
                    moveTo(14.0f, 12.0f)
                    curveTo(14.0f, 12.7398f, 13.5977f, 13.3862f, 13.0f, 13.7322f)
                    verticalLineTo(17.0f)
                    horizontalLineTo(11.0f)
                    verticalLineTo(13.7322f)
                    curveTo(10.4023f, 13.3862f, 10.0f, 12.7398f, 10.0f, 12.0f)
                    curveTo(10.0f, 10.896f, 10.896f, 10.0f, 12.0f, 10.0f)
                    curveTo(13.104f, 10.0f, 14.0f, 10.896f, 14.0f, 12.0f)
                    close()
                }
            }
            .build()
}
