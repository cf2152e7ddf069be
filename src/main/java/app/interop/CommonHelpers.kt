/*
 * Gathers unrelated helpers in one shared object: an anonymous device id cached in memory and in
 * shared preferences, JSON files kept in an instrument folder under the app cache and posted to a
 * per-application endpoint, error routing to a global handler or the thread's uncaught handler,
 * stack checks by class-name prefix, packed text ranges and lenient string templating. It also
 * bridges task and flow types to coroutines and observables. The rest are Compose UI pieces,
 * including a text field whose decoration box draws container, error border and supporting text. A
 * tendency section stacks a header, a card pager and clickable page dots that share one
 * PagerState. Every file helper resolves its folder through getInstrumentDir and quietly does
 * nothing when that folder cannot be made.
 */
package app.interop

import app.callback.CallbackAdapter
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.fonts.FontStyle
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.ArrayMap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import apierrors.ApiExceptions
import appevents.CacheStoreState
import assessment.PersonalityType
import binding.ProjectItemBinding
import checks.Checks
import colors.ColorTokens
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.I1_2
import components.ClickableSurfaceBox
import components.PersonalityTypeLabel
import components.SurfaceBox
import components.TextFieldContainer
import connections.MutualConnection
import crashshield.CrashShield
import designsystem.DecorationContent
import designsystem.SolidBackground
import designsystem.SurfaceSpec
import designsystem.SurfaceStyle
import designsystem.SurfaceStyles
import app.wds.button.WdsButton
import designsystem.WdsButtonSize
import designsystem.WdsButtonVariant
import designsystem.WdsColors
import designsystem.WdsShapes
import designsystem.WdsTextFieldDefaults
import designsystem.WdsTheme
import dispatch.BackDispatcher
import backhandling.BackPressHandler
import errors.BackpressureException
import errors.CompositeErrorException
import errors.OnErrorMissingException
import errors.UndeliverableErrorException
import executors.DirectExecutor
import flows.ProfileFormFlow
import fonts.WeightTokens
import graph.GraphRequest
import grouping.Section
import grouping.SectionKey
import handlers.ErrorHandlerLike
import icons.AppIcons
import impressions.ImpressionUserContent
import app.feature.ImpressionUserItem
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import lifecycle.LifecycleHost
import listeners.ContinuationListener
import lists.ListItemDefaults
import modifiers.IconModifiers
import observables.CreatedObservable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parcels.ParcelData
import personality.CardContent
import personality.CardPagerContent
import personality.TendencyCard
import personality.TendencyIconContent
import personality.tendencyCards
import profile.SaveProfileFormStep
import app.analytics.events.Project
import projects.ProjectItem
import runnables.BindRunnable
import rxutil.Errors
import schedulers.TaskScheduler
import sdk.ContextHolder
import sdk.RequestCallback
import search.OkButtonLabel
import streams.SourceFlow
import subscribers.FlowSubscriber
import tasks.PendingTask
import tasks.TaskSource
import tendency.PersonalityTendency
import usecase.SaveProfileFormUseCase
import userdetail.InlineLocationIcon
import utility.DeviceInfo
import vectors.CachedVector
import widgets.ContentDivider

/**
 * Being an object, all callers share its two mutable fields and the device id it keeps in
 * CacheStoreState.
 */
object CommonHelpers {

    var cachedVector: CachedVector? = null

    /**
     * Volatile so a handler set on one thread is seen by reportError on another; reportError reads
     * it once into a local so one call never mixes two handlers.
     */
    @Volatile
    var errorHandler: ErrorHandlerLike? = null

    /**
     * Returns the process-wide id, loading it from shared preferences or creating it on first use;
     * double-checked locking on the CacheStoreState lock lets only one thread load or create it,
     * while later calls skip the lock once the id is set.
     */
    fun getAnonymousDeviceGuid(context: Context): String {
        if (CacheStoreState.getAnonymousDeviceGuid() == null) {
            synchronized(CacheStoreState.getLock()) {
                // Checked again inside the lock because another thread may have set the id while
                // this one waited.
                if (CacheStoreState.getAnonymousDeviceGuid() == null) {
                    val prefs = context.getSharedPreferences(
                        SHARED_PREFERENCES_NAME,
                        Context.MODE_PRIVATE
                    )

                    // Null on first run or after the preferences were cleared.
                    val saved = prefs.getString(DEVICE_GUID, null)
                    // Each write to CacheStoreState is guarded: when CrashShield flags that class
                    // as crashing the write is skipped, and a throw is handed to CrashShield
                    // instead of escaping.
                    if (!CrashShield.isObjectCrashing(CacheStoreState::class.java)) {
                        try {
                            CacheStoreState.anonymousDeviceGuid = saved
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(e, CacheStoreState::class.java)
                        }
                    }

                    // Still null when nothing was saved or the guarded write was skipped; a random
                    // UUID with the marker appended is then made.
                    if (CacheStoreState.getAnonymousDeviceGuid() == null) {
                        val generated = UUID.randomUUID().toString() + EXTRA_MARKER
                        if (!CrashShield.isObjectCrashing(CacheStoreState::class.java)) {
                            try {
                                CacheStoreState.anonymousDeviceGuid = generated
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(e, CacheStoreState::class.java)
                            }
                        }

                        // Persists whatever CacheStoreState now holds so the same id comes back on
                        // the next launch; apply writes asynchronously.
                        prefs.edit()
                            .putString(DEVICE_GUID, CacheStoreState.getAnonymousDeviceGuid())
                            .apply()
                    }
                }
            }
        }
        // checkNotNull throws IllegalStateException if the guarded writes left the id unset, so
        // callers never receive null.
        return checkNotNull(CacheStoreState.getAnonymousDeviceGuid())
    }

    /**
     * Returns the instrument folder under the app cache dir, creating it with parents when
     * missing, or null when it neither exists nor can be made.
     */
    fun getInstrumentDir(): File? {
        val base = ContextHolder.get().cacheDir

        val dir = File(base, INSTRUMENT_DIR)
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    /**
     * Reads the whole file and parses it as one JSON object; any failure, a missing file or bad
     * JSON alike, deletes the file and returns null, so a corrupt file is not parsed again.
     */
    fun readJsonFile(filename: String): JSONObject? {
        val dir = getInstrumentDir() ?: return null
        val file = File(dir, filename)
        return try {
            val text = DeviceInfo.readStreamToString(FileInputStream(file))
            JSONObject(text)
        } catch (_: Exception) {
            deleteCacheFile(filename)
            null
        }
    }

    /**
     * No-op on a null name or a missing folder; the result of delete is ignored.
     */
    fun deleteCacheFile(filename: String?) {
        val dir = getInstrumentDir() ?: return
        if (filename == null) return
        File(dir, filename).delete()
    }

    /**
     * Overwrites the named file with the string's bytes in the platform default charset; null
     * inputs and write errors are swallowed, so callers get no sign of failure.
     */
    fun writeCacheFile(name: String?, json: String?) {
        val dir = getInstrumentDir() ?: return
        if (name == null || json == null) return
        val file = File(dir, name)
        try {
            FileOutputStream(file).use { stream ->
                stream.write(json.toByteArray())
            }
        } catch (_: Exception) {
            return
        }
    }

    /**
     * Posts the logs together with every key from DeviceInfo.instrumentInfo to the application's
     * instruments endpoint; an empty array sends nothing.
     */
    fun uploadInstrumentLogs(
        type: String,
        logs: JSONArray,
        callback: RequestCallback?
    ) {
        if (logs.length() == 0) return

        val json = JSONObject()
        try {
            // The array goes in as its JSON text under the type key, not as a nested array.
            json.put(type, logs.toString())
            val extra = DeviceInfo.instrumentInfo()
            if (extra != null) {
                // Device keys are copied after the log entry, so a device key equal to type would
                // replace the logs.
                extra.keys().forEach { key ->
                    json.put(key, extra.get(key))
                }
            }
        } catch (_: JSONException) {
            // A JSONException aborts the upload, and callback is never called.
            return
        }

        // For application id abc the path becomes abc/instruments.
        val endpoint = String.format(ENDPOINT, ContextHolder.getApplicationId())
        // Runs asynchronously; the outcome reaches callback, if one was given.
        GraphRequest.newPostRequest(null, endpoint, json, callback).executeAsync()
    }

    /**
     * Rebuilds an object from raw parcel bytes; the cast requires the creator to return a
     * ParcelData, otherwise ClassCastException is thrown.
     */
    fun unmarshallParcelable(data: ByteArray, creator: Parcelable.Creator<*>): ParcelData {
        ApiExceptions.checkNotNull(creator)
        val parcel = Parcel.obtain()
        parcel.unmarshall(data, 0, data.size)
        // Unmarshalling leaves the position at the end of the data, so it is rewound or the
        // creator would read nothing.
        parcel.setDataPosition(0)
        val result = creator.createFromParcel(parcel) as ParcelData
        parcel.recycle()
        return result
    }

    /**
     * Delivers this bundle under requestKey through the fragment's parent manager, reaching a
     * listener registered there under the same key.
     */
    fun Bundle.setFragmentResult(fragment: Fragment, requestKey: String) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, this)
    }

    fun Fragment.setFragmentResultListener(
        requestKey: String,
        listener: (requestKey: String, result: Bundle) -> Unit
    ) {
        // This fragment is the lifecycle owner, so results arrive only while it is at least
        // started and the listener is dropped when it is destroyed.
        parentFragmentManager.setFragmentResultListener(requestKey, this) { key, result ->
            listener(key, result)
        }
    }

    /**
     * Success passes data through to the task source, even when null; failure sets an exception
     * built from the status on its task.
     */
    fun handleStatusResult(status: Status, data: Parcelable?, tcs: TaskSource) {
        if (status.isSuccess) {
            tcs.success(data)
        } else {
            tcs.task.setException(ApiExceptions.fromStatus(status))
        }
    }

    /**
     * Computes years times 12 plus months in Long and keeps it only if narrowing to Int and
     * widening back gives the same value: 2 years 3 months gives 27, while 200000000 years gives
     * 2400000000, above Int max 2147483647, and throws.
     */
    fun Int.toTotalMonths(months: Int): Int {
        val total = this.times(12L) + months
        return if (total.toInt().toLong() == total) total.toInt() else
            throw IllegalArgumentException(
            "The total number of months in $this years and $months months overflows an Int"
        )
    }

    /**
     * Wraps formFlow in a new ProfileFormFlow driven by a SaveProfileFormStep; the ObjectRef is a
     * mutable holder shared with that step, starting with a null element.
     */
    fun saveProfileFormFlow(
        formFlow: ProfileFormFlow,
        saveProfileFormUseCase: SaveProfileFormUseCase,
        onResult: Function1<Any?, Any?>
    ): ProfileFormFlow {
        val latest = Ref.ObjectRef<Any?>()
        val step = SaveProfileFormStep(onResult, latest, saveProfileFormUseCase, null)
        return ProfileFormFlow(formFlow, step, 4)
    }

    /**
     * Creates the coroutine with the iterator as both receiver and completion but does not start
     * it, so block runs only once something resumes nextStep.
     */
    fun buildIterator(block: suspend BuilderIterator.() -> Unit): BuilderIterator {
        val iterator = BuilderIterator()
        iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
        return iterator
    }

    fun combineCallbacks(onValue: Function1<Any?, Any?>, onChange: Function2<Any?, Any?, Any?>): I1_2 {
        // Only onChange goes through the adapter; onValue is passed on as is.
        val adapter = CallbackAdapter(onChange)
        return I1_2(adapter, 18, onValue)
    }

    /**
     * Runs the callable on the calling thread; a null result, a throw from the call or a failed
     * cast to TaskScheduler all pass through Errors.wrapOrThrow and are rethrown.
     */
    fun callSchedulerTask(call: Callable<*>): TaskScheduler {
        try {
            val result = call.call()
            Checks.requireNonNull(result, "Scheduler Callable result can't be null")
            return result as TaskScheduler
        } catch (e: Throwable) {
            throw Errors.wrapOrThrow(e)
        }
    }

    /**
     * Returns a copy of the typeface reweighted by the user's font weight adjustment, or null for
     * no override: the field exists only from API 31, MAX_VALUE marks it undefined and 0 means no
     * change; weight 400 with adjustment 300 gives 700, and adjustment 800 gives 1200, clamped to
     * FONT_WEIGHT_MAX 1000.
     */
    fun Configuration.applyWeightOverrides(typeface: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT < 31) return null
        if (fontWeightAdjustment == Integer.MAX_VALUE) return null
        if (fontWeightAdjustment == 0) return null
        if (typeface == null) return null
        val newWeight = (typeface.weight + fontWeightAdjustment)
            .coerceIn(FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX)
        return Typeface.create(typeface, newWeight, typeface.isItalic)
    }

    /**
     * Reuses the root view's tag as its per-view map when it already is a map, else installs a new
     * ArrayMap as the tag, replacing any other tag; the cast does not check key or value types.
     */
    fun getTagMap(binding: ProjectItemBinding): MutableMap<String, Any> {
        val existing = binding.root.tag
        if (existing is MutableMap<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return existing as MutableMap<String, Any>
        }
        val map = ArrayMap<String, Any>()
        binding.root.tag = map
        return map
    }

    /**
     * Keeps one BindRunnable per view, cached in the tag map, and reposts it; removing the pending
     * copy first means several calls before it runs make it run only once.
     */
    fun ProjectItemBinding.setViewTag() {
        val tag = getTagMap(this)
        var runnable = tag["bindRunnable"]
        if (runnable == null) {
            runnable = BindRunnable(13, this)
            tag["bindRunnable"] = runnable
        }
        // A non-Runnable stored under that key would throw ClassCastException here.
        runnable as Runnable
        root.removeCallbacks(runnable)
        root.post(runnable)
    }

    /**
     * Null when no project is stored or the stored value has another type.
     */
    fun ProjectItemBinding.getProjectTag(): Project? = getTagMap(this)["project"] as? Project

    fun reportError(throwable: Throwable?) {
        val handler = errorHandler
        // A null throwable becomes a NullPointerException carrying this message.
        var resolved: Throwable = throwable ?: NullPointerException(
            "onError called with null. Null values are generally " +
                "not allowed in 2.x operators and sources."
        )
        // Any type outside this list, an IOException for example, is wrapped in
        // UndeliverableErrorException; listed types and the NPE made above pass through unwrapped.
        if (throwable != null &&
            throwable !is OnErrorMissingException &&
            throwable !is BackpressureException &&
            throwable !is IllegalStateException &&
            throwable !is NullPointerException &&
            throwable !is IllegalArgumentException &&
            throwable !is CompositeErrorException
        ) {
            resolved = UndeliverableErrorException(throwable)
        }
        // A normal return from the handler ends the call; if it throws, that throwable goes to the
        // uncaught handler and control falls through, so the resolved error is printed and sent
        // too.
        if (handler != null) {
            try {
                handler.accept(resolved)
                return
            } catch (t: Throwable) {
                t.printStackTrace()
                Thread.currentThread().let { thread ->
                    thread.uncaughtExceptionHandler.uncaughtException(thread, t)
                }
            }
        }
        resolved.printStackTrace()
        Thread.currentThread().let { thread ->
            thread.uncaughtExceptionHandler.uncaughtException(thread, resolved)
        }
    }

    /**
     * Matches class names against two fixed package prefixes, case-sensitively since ignoreCase is
     * false.
     */
    fun isSdkStackTraceElement(element: StackTraceElement): Boolean =
        element.className.startsWith("com.facebook", false) ||
            element.className.startsWith("com.meta", false)

    /**
     * Walks the current stack from the top; the first matching frame returns true unless it is in
     * one of the two excluded sub-packages and is a click or touch callback, in which case the
     * scan goes on, so a stack whose only matching frame is such an onClick returns false.
     */
    fun isCausedBySdk(thread: Thread): Boolean {
        val stackTrace = thread.stackTrace
        if (stackTrace != null) {
            for (element in stackTrace) {
                if (isSdkStackTraceElement(element)) {
                    if (!element.className.startsWith("com.facebook.appevents.codeless", false) &&
                        !element.className.startsWith("com.facebook.appevents.suggestedevents", false)
                    ) {
                        return true
                    }
                    // Click and touch handlers of codeless and suggested events are skipped.
                    if (element.methodName.startsWith("onClick", false) ||
                        element.methodName.startsWith("onItemClick", false) ||
                        element.methodName.startsWith("onTouch", false)
                    ) {
                        continue
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Thin wrappers over the kotlinx.serialization builders, so callers need not import them.
     */
    fun <E> listSerializer(elementSerializer: KSerializer<E>): KSerializer<List<E>> =
        ListSerializer(elementSerializer)

    fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> =
        MapSerializer(keySerializer, valueSerializer)

    @Suppress("UNCHECKED_CAST")
    fun wrapNullableSerializer(serializer: KSerializer<Any>): KSerializer<Any?> =
        if (serializer.descriptor.isNullable) serializer as KSerializer<Any?> else serializer.nullable

    /**
     * True when any char has code 128 or more or is a letter, so "123" gives false, "a1" true and
     * any non-ASCII char true; an empty string gives false.
     */
    fun String.hasLetters(): Boolean = any { it.code >= MIN_CODE_POINT || it.isLetter() }

    /** Packs [start] into the high 32 bits and [end] into the low 32 bits. */
    fun packTextRange(start: Int, end: Int): Long {
        // Both must be non-negative so the signed shift and mask in coerceTextRange give them
        // back; start 3 and end 7 pack to 0x0000000300000007.
        require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl BITS_32) or (end.toLong() and MAX_PACK_VALUE)
    }

    /**
     * Clamps the unpacked start and end each to 0..maxLength and returns the same Long if neither
     * moved, repacking otherwise; start 2, end 10 with maxLength 5 become 2 and 5. Start is not
     * forced below end, and a negative maxLength makes coerceIn throw.
     */
    fun Long.coerceTextRange(maxLength: Int): Long {
        val newStart = (this shr BITS_32).toInt().coerceIn(0, maxLength)
        val newEnd = (this and MAX_PACK_VALUE).toInt().coerceIn(0, maxLength)
        return if (newStart == (this shr BITS_32).toInt() &&
            newEnd == (this and MAX_PACK_VALUE).toInt()
        ) this else packTextRange(newStart, newEnd)
    }

    fun isDebugEnabled(): Boolean = ListItemDefaults.debugEnabled

    /** Adds [item] to the last section when its key matches, otherwise starts a new section. */
    fun appendToGroupedList(
        list: ArrayList<Section>,
        key: SectionKey,
        item: ProjectItem
    ) {
        val last = list.lastOrNull()
        // Only the last section is compared, so keys A, B, A give three sections; on an empty list
        // lastOrNull is null and a new section starts.
        if (last?.key == key) {
            val lastIndex = list.lastIndex
            val lastSection = list.last()
            val items = (list.last().items as Collection<ProjectItem>).plus(item)
            // The matched section is replaced by a new Section holding a copy of its items plus
            // item.
            list[lastIndex] = Section(lastSection.key, items)
        } else {
            list.add(Section(key, listOf(item)))
        }
    }

    /**
     * Wraps onBackPressed in a BackPressHandler; with an owner it goes through addScopedCallback,
     * otherwise addCallback.
     */
    fun BackDispatcher.addBackCallback(
        owner: LifecycleHost? = null,
        onBackPressed: (BackPressHandler) -> Unit
    ) {
        val callback = BackPressHandler(1, onBackPressed)
        if (owner != null) {
            addScopedCallback(owner, callback)
        } else {
            addCallback(callback)
        }
    }

    fun toObservable(source: SourceFlow): CreatedObservable {
        val subscriber = FlowSubscriber(3, source)
        return CreatedObservable(1, subscriber)
    }

    /**
     * On a finished task an exception wins over cancellation, which wins over the result;
     * otherwise the coroutine suspends until a ContinuationListener, run on the completing thread
     * by the direct executor, resumes it.
     */
    suspend fun awaitTask(task: PendingTask): Any? {
        if (task.isComplete()) {
            val exception = task.getException()
            if (exception != null) {
                throw exception
            }
            if (task.canceled) {
                // A CancellationException makes the calling coroutine end as cancelled rather than
                // failed.
                throw CancellationException("Task $task was cancelled normally.")
            }
            return task.getResult()
        }
        return suspendCancellableCoroutine { continuation ->
            task.addOnCompleteListener(DirectExecutor.INSTANCE, ContinuationListener(continuation))
        }
    }

    /**
     * Replaces each %s in order with an arg; no other specifier is recognized, and no arg's
     * toString can make the call fail.
     */
    fun formatTemplate(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (index in values.indices) {
            val arg = values[index]
            // Null prints as "null"; a throwing toString is logged as a warning and replaced by
            // text naming the class, identity hash and exception type.
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString =
                        arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings").log(
                        Level.WARNING,
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }
        val length = template.length
        // Reserves about 16 chars per arg to limit buffer growth.
        val sb = StringBuilder(length + values.size * 16)
        var i = 0
        var placeholderNum = 0
        // Stops when either the args or the %s markers run out.
        while (placeholderNum < values.size) {
            val placeholder = template.indexOf("%s", i)
            if (placeholder == -1) break
            sb.append(template, i, placeholder)
            sb.append(values[placeholderNum])
            // Skips the two chars of the marker.
            i = placeholder + 2
            placeholderNum++
        }
        // Leftover template text, including any unused %s, is kept as is, so "%s and %s" with one
        // arg x gives "x and %s".
        sb.append(template, i, length)
        // Extra args go in brackets: "a %s" with args 1, 2, 3 gives "a 1 [2, 3]".
        if (placeholderNum < values.size) {
            sb.append(" [")
            sb.append(values[placeholderNum])
            for (rest in (placeholderNum + 1) until values.size) {
                sb.append(SEPARATOR)
                sb.append(values[rest])
            }
            sb.append(']')
        }
        return sb.toString()
    }

    @Composable
    fun Card(item: TendencyCard, onReadMoreClick: (TendencyCard) -> Unit, modifier: Modifier) {
        // Full-width surface with large shape, card background and 6 dp elevation.
        SurfaceBox(
            SurfaceSpec(
                shape = WdsShapes.large,
                background = SolidBackground(WdsColors.cardBackground),
                elevation = 6.dp
            ),
            modifier.fillMaxWidth()
        ) {
            CardContent(item, onReadMoreClick)
        }
    }

    /**
     * Page width is fixed at 248 dp; the card height holder starts at 0 and is remembered, so
     * CardPagerContent gets the same state across recompositions.
     */
    @Composable
    fun CardPager(pagerState: PagerState, onReadMoreClick: (TendencyCard) -> Unit) {
        val pageWidth = 248.dp
        val cardHeight = remember { mutableIntStateOf(0) }
        val density = LocalDensity.current
        BoxWithConstraints {
            CardPagerContent(pagerState, pageWidth, onReadMoreClick, density, cardHeight)
        }
    }

    @Composable
    fun ConnectionsRequestsEmptyContent() {
        // A divider, then text taking the remaining width beside a 68 dp icon, aligned to the top.
        Column(Modifier.fillMaxWidth()) {
            ContentDivider()
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    stringResource(2132017846),
                    Modifier.weight(1f),
                    WdsColors.textSubtle,
                    style = WdsTheme.typography.body
                )
                Icon(
                    AppIcons.eyes,
                    "eyes",
                    IconModifiers.aligned().size(68.dp),
                    WdsColors.iconSubtle
                )
            }
        }
    }

    /**
     * Draws a field's chrome: a container holding the content, then optional supporting text
     * below.
     */
    @Composable
    fun DecorationBox(
        innerTextField: @Composable () -> Unit,
        style: SurfaceStyle,
        contentPadding: PaddingValues,
        value: String,
        isError: Boolean,
        placeholder: @Composable () -> Unit,
        supportingText: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        enabled: Boolean,
        singleLine: Boolean,
        interactionSource: MutableInteractionSource
    ) {
        Column {
            var containerStyle = style
            // Only on error is the style merged with a 1 dp border spec in the error color.
            if (isError) {
                containerStyle = style.merge(
                    SurfaceSpec(border = BorderStroke(1.dp, WdsTextFieldDefaults.errorColor))
                )
            }
            TextFieldContainer(
                containerStyle,
                Modifier.padding(vertical = 6.dp),
                interactionSource,
                enabled
            ) {
                DecorationContent(contentPadding, singleLine, trailingIcon, value, placeholder, innerTextField)
            }
            if (supportingText != null) {
                Box(
                    Modifier.padding(
                        start = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
                        end = contentPadding.calculateEndPadding(LocalLayoutDirection.current)
                    )
                ) {
                    // The error color applies to supporting text only when isError is set.
                    CompositionLocalProvider(
                        LocalTextStyle provides WdsTextFieldDefaults.supportingTextStyle().copy(
                            color = if (isError) WdsTextFieldDefaults.errorColor else ColorTokens.unspecified
                        ),
                        content = supportingText
                    )
                }
            }
        }
    }

    @Composable
    fun Header(type: PersonalityType) {
        // The title takes the remaining width, with the personality type label at the end.
        Row(
            Modifier.padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(2132018019),
                Modifier.weight(1f),
                WdsColors.textHeading,
                style = WdsTheme.typography.title
            )
            PersonalityTypeLabel(type, null)
        }
    }

    @Composable
    fun Icon(item: TendencyCard) {
        // Small surface tinted by the card's own icon colors.
        SurfaceBox(
            SurfaceSpec(
                shape = WdsShapes.small,
                contentColor = item.iconColor,
                background = SolidBackground(item.iconBackgroundColor)
            )
        ) {
            TendencyIconContent(item)
        }
    }

    @Composable
    fun ImpressionUser(
        impressionUserItem: ImpressionUserItem,
        onUserClick: (ImpressionUserItem) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The whole surface is clickable and reports the same item back.
        ClickableSurfaceBox({ onUserClick(impressionUserItem) }, SurfaceStyles.plain(), modifier) {
            ImpressionUserContent(impressionUserItem)
        }
    }

    @Composable
    fun OkButton(onClick: () -> Unit, modifier: Modifier) {
        WdsButton(
            onClick,
            modifier,
            size = WdsButtonSize.Regular.spec,
            variant = WdsButtonVariant.Primary
        ) {
            OkButtonLabel()
        }
    }

    /**
     * One 8 dp dot per page, spaced 8 dp apart; the current page's dot uses the active color.
     */
    @Composable
    fun PageIndicatorRow(pagerState: PagerState) {
        val dotSize = 8.dp
        Row(
            Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(dotSize)
        ) {
            // This scope is cancelled when the row leaves the composition, so a pending scroll
            // animation stops with it.
            val coroutineScope = rememberCoroutineScope()
            val pageCount = pagerState.pageCount
            for (page in 0 until pageCount) {
                ClickableSurfaceBox(
                    { coroutineScope.launch { pagerState.animateScrollToPage(page) } },
                    SurfaceStyles.from(
                        SurfaceSpec(
                            shape = WdsShapes.circle,
                            background = SolidBackground(
                                if (page == pagerState.currentPage) WdsColors.indicatorActive
                                else WdsColors.indicatorInactive
                            )
                        )
                    ),
                    Modifier.size(dotSize)
                ) {}
            }
        }
    }

    /**
     * The pager state is made here and shared by CardPager and PageIndicatorRow, so swiping cards
     * moves the dots and tapping a dot moves the cards.
     */
    @Composable
    fun PersonalityTendencySection(
        tendency: PersonalityTendency,
        onReadMoreClick: (TendencyCard) -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Header(tendency.type)
            // Page count comes from tendencyCards, not from tendency; the current page is
            // remembered across recompositions.
            val pagerState = rememberPagerState { tendencyCards.size }
            CardPager(pagerState, onReadMoreClick)
            PageIndicatorRow(pagerState)
        }
    }

    @Composable
    fun UserDetail(
        name: String,
        headline: String,
        connectionCount: Int,
        mutualConnection: MutualConnection?,
        location: String?,
        otherCount: Int
    ) {
        // Name and non-empty headline each take one ellipsized line, then one summary line
        // follows.
        Column {
            val textColor = WdsColors.textDefault
            Text(
                name,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = WdsTheme.typography.label
            )
            if (headline.length > 0) {
                Text(
                    headline,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = WdsTheme.typography.caption
                )
            }
            // With a mutual connection the summary puts fixed text around the count and the bold
            // name, adding the two extra pieces around the name only when quoted, then its suffix;
            // without one it is just the count.
            val text = buildAnnotatedString {
                if (mutualConnection != null) {
                    append(stringResource(2132017840))
                    append(pluralStringResource(2131886091, connectionCount, connectionCount))
                    append(stringResource(2132017844))
                    val quoted = mutualConnection.quoted
                    if (quoted) {
                        append(stringResource(2132017843))
                    }
                    withStyle(SpanStyle(fontWeight = WeightTokens.emphasized)) {
                        append(mutualConnection.name)
                    }
                    if (quoted) {
                        append(stringResource(2132017842))
                    }
                    append(mutualConnection.suffix)
                } else {
                    append(pluralStringResource(2131886091, connectionCount, connectionCount))
                }
                // A non-blank location adds an inline icon and the location, plus an others note
                // when otherCount is above 0.
                if (location != null && !location.isBlank()) {
                    // This id must equal the key in inlineContent below so the icon is placed
                    // here.
                    appendInlineContent("imageId")
                    append(location)
                    if (otherCount > 0) {
                        append(stringResource(2132017841, otherCount))
                    }
                }
            }
            val inlineContent = mapOf(
                "imageId" to InlineTextContent(Placeholder(14.sp, 14.sp)) { InlineLocationIcon() }
            )
            Text(
                text,
                color = WdsColors.textSubtle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                inlineContent = inlineContent,
                style = WdsTheme.typography.small
            )
        }
    }

    /**
     * Overload for TextFieldValue, which carries selection and composition with the text; the
     * decoration gets only value.text and no trailing icon, and maxLines defaults to 1 when
     * singleLine is set.
     */
    @Composable
    fun WdsTextField(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        style: SurfaceStyle,
        modifier: Modifier,
        contentPadding: PaddingValues = WdsTextFieldDefaults.contentPadding,
        isError: Boolean,
        textStyle: TextStyle,
        placeholder: @Composable () -> Unit,
        supportingText: (@Composable () -> Unit)?,
        enabled: Boolean,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions(),
        singleLine: Boolean,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        cursorBrush: Brush = WdsTextFieldDefaults.cursorBrush,
        selectionColors: TextSelectionColors = WdsTextFieldDefaults.selectionColors
    ) {
        // Providing these locals lets placeholder and supporting content inside read the same
        // style and selection colors.
        CompositionLocalProvider(
            LocalTextStyle provides textStyle,
            LocalTextSelectionColors provides selectionColors
        ) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = { innerTextField ->
                    DecorationBox(
                        innerTextField,
                        style,
                        contentPadding,
                        value.text,
                        isError,
                        placeholder,
                        supportingText,
                        null,
                        enabled,
                        singleLine,
                        interactionSource
                    )
                }
            )
        }
    }

    /**
     * String overload with the same wiring, but with defaults for most parameters and a trailing
     * icon passed to the decoration.
     */
    @Composable
    fun WdsTextField(
        value: String,
        onValueChange: (String) -> Unit,
        style: SurfaceStyle,
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = WdsTextFieldDefaults.contentPadding,
        isError: Boolean,
        textStyle: TextStyle,
        placeholder: @Composable () -> Unit,
        supportingText: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions(),
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        cursorBrush: Brush = WdsTextFieldDefaults.cursorBrush,
        selectionColors: TextSelectionColors = WdsTextFieldDefaults.selectionColors
    ) {
        CompositionLocalProvider(
            LocalTextStyle provides textStyle,
            LocalTextSelectionColors provides selectionColors
        ) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = { innerTextField ->
                    DecorationBox(
                        innerTextField,
                        style,
                        contentPadding,
                        value,
                        isError,
                        placeholder,
                        supportingText,
                        trailingIcon,
                        enabled,
                        singleLine,
                        interactionSource
                    )
                }
            )
        }
    }

    /**
     * Chars at or above this code count as letters in hasLetters.
     */
    internal const val MIN_CODE_POINT = 128
    private const val EXTRA_MARKER = "XZ"
    private const val SEPARATOR = ", "
    private const val BITS_32: Int = 32
    /**
     * Low 32 bit mask, used to pack and unpack end.
     */
    private const val MAX_PACK_VALUE: Long =
        0xFFFFFFFFL
    private const val SHARED_PREFERENCES_NAME = "com.facebook.sdk.appEventPreferences"
    private const val DEVICE_GUID = "anonymousAppDeviceGUID"
    private const val INSTRUMENT_DIR = "instrument"
    /**
     * %s is filled with the application id.
     */
    private const val ENDPOINT = "%s/instruments"
}
