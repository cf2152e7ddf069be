/*
 * Gathers unrelated helpers in the companion of an abstract class: HTTP response logging into a
 * StringBuilder, byte buffer and stream copying, PKCE code challenge creation, media type parsing,
 * date checks and formatting, recursive file tree deletion, and Jetpack Compose UI pieces. The
 * logging helpers are layered: logResponse writes the status block and hands headers to
 * appendHeaders, which writes each line through appendHeaderLine, while appendBody writes the body
 * block on its own. createCodeChallenge checks its input with isValidCodeVerifier before hashing.
 * The companion also holds shared mutable state: an icon cache filled on first access and an
 * instant-app result cached per application context.
 */
package app.ui.util2

import android.content.Context
import android.util.Base64
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.auth.AuthException
import app.date.DateFormatterFactory
import app.api.fieldsets.NullableBirthDate
import app.date.YearField
import app.designsystem.ButtonFill
import app.designsystem.ButtonStyle
import app.designsystem.ButtonStyleDefaults
import app.designsystem.ButtonStyleSet
import app.designsystem.DesignColors
import app.designsystem.DesignShapes
import app.designsystem.DesignTheme
import app.designsystem.EnterMotion
import app.designsystem.ExitMotion
import app.designsystem.StandardMotion
import app.files.FileNode
import app.files.FileTree
import app.analytics.events.PostFraction
import app.http.ParsedMediaType
import app.io.ByteArrays
import app.io.DataBuffer
import app.locale.LocaleHelper
import app.scope.ScopeMode
import app.scope.ScopeOwner
import app.settings.PushState
import app.text.LayoutText
import app.text.OffsetDirection
import app.toast.ToastData
import app.ui.common.CommonUi
import app.ui.components.AppBarHelper
import app.ui.components.HeaderLabel
import app.ui.components.LikeIcon
import app.ui.components.PostContent
import app.ui.components.ToastHost
import app.ui.components.YearMonthPicker
import app.ui.image.AsyncImageHelper
import app.ui.motion.MotionSpecs
import app.ui.offset.OffsetTarget
import app.ui.spacing.SpacerHelper
import app.ui.widget.ComponentHelper
import app.util.Failures
import app.visit.actions.ProjectIdArgs
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.YearMonth
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Subclasses only have to supply applyOffset; every helper below sits in the companion, so callers
 * use it without an instance.
 */
abstract class UiHelpers {
    abstract fun applyOffset(target: OffsetTarget, x: Float, y: Float)

    companion object {
        fun appendHeaders(
            builder: StringBuilder,
            headers: Set<Map.Entry<String, List<String>>>,
            sanitizedHeaders: ArrayList<*>,
        ) {
            // Headers are sorted by key, so the log output is stable no matter what order the
            // response map uses. A header with several values becomes one line with the values
            // joined by "; ", for example Accept -> ["a", "b"] gives "-> Accept: a; b".
            for ((key, value) in headers.toList().sortedBy { it.key }) {
                val iterator = sanitizedHeaders.iterator()
                if (iterator.hasNext()) {
                    throw Failures.fromIterator(iterator)
                }
                appendHeaderLine(
                    builder,
                    key,
                    value.joinToString(prefix = "", separator = "; ", postfix = "")
                )
            }
        }

        // Holds the ClockOL vector once it has been built, so later reads of the getter return the
        // same instance instead of rebuilding the paths.
        var clockIconCache: ImageVector? = null
        var secondaryIconCache: ImageVector? = null
        const val placeholderC: Int = 0
        const val placeholderE: Int = 0
        const val placeholderD: Int = 0
        const val placeholderF: Int = 0

        suspend fun appendBody(
            builder: StringBuilder,
            contentType: ContentType?,
            body: ByteReadChannel,
        ) {
            // The content type is printed even when it is null, which shows up as "null" in the
            // log.
            builder.append("BODY Content-Type: $contentType").append('\n')
            builder.append("BODY START").append('\n')
            // Falls back to UTF-8 when there is no content type or it declares no charset
            // parameter.
            val charset = contentType?.charset() ?: Charsets.UTF_8
            // Reading drains the channel, so the body can't be read again afterwards. Any failure
            // while reading or decoding is turned into null rather than thrown, and the
            // placeholder text is written in its place.
            val responseBody = runCatching { body.readRemaining().readText(charset = charset) }.getOrNull()
            // No newline follows "BODY END"; the caller adds one if more text comes after it.
            builder.append(responseBody ?: "[response body omitted]")
                .append("\nBODY END")
        }

        fun logResponse(
            builder: StringBuilder,
            response: HttpResponse,
            level: LogLevel,
            sanitizedHeaders: ArrayList<*>,
        ) {
            // Ktor's LogLevel flags decide which blocks are written: info adds status, method and
            // URL, headers adds the header block, and a level with both flags writes both, info
            // first.
            if (level.info) {
                builder.append("RESPONSE: ${response.status}").append('\n')
                    .append("METHOD: ${response.call.request.method}")
                    .append('\n')
                    .append("FROM: ${response.call.request.url}").append('\n')
            }
            if (level.headers) {
                builder.append("COMMON HEADERS").append('\n')
                appendHeaders(builder, response.headers.entries(), sanitizedHeaders)
            }
        }

        // Delegates to ScopeOwner.runFirstStep; @JvmStatic lets Java callers reach it as a static
        // method.
        @JvmStatic
        fun runStepOne(x: ScopeOwner) {
            val mode = ScopeMode.NONE
            x.runFirstStep()
        }

        // Returns the DataStore property delegate rather than a store. It is meant for a top-level
        // "by" declaration, because DataStore expects only one active instance per file name.
        fun createNamedFlow(name: String, corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?) =
            preferencesDataStore(name, corruptionHandler)

        // Delegates to ScopeOwner.runSecondStep and is exposed as a static method to Java.
        @JvmStatic
        fun runStepTwo(x: ScopeOwner) {
            val mode = ScopeMode.NONE
            x.runSecondStep()
        }

        // Rethrows only virtual machine errors, ThreadDeath and linkage errors. Any other
        // throwable is swallowed and the call returns normally, so the caller carries on after a
        // caught exception only when it isn't one of these.
        fun rethrowFatal(e: Throwable) {
            when (e) {
                is VirtualMachineError -> throw e
                is ThreadDeath -> throw e
                is LinkageError -> throw e
                else -> Unit
            }
        }

        // Moves up to limit readable bytes from src to the end of dst and returns how many were
        // moved. Both buffers advance: src through discard, dst through commitWritten.
        fun appendBuffer(dst: DataBuffer, src: DataBuffer, limit: Int): Int {
            // Readable bytes in src are writePosition minus readPosition. For example, 10 - 4 = 6
            // readable bytes with limit 100 gives 6 bytes to append.
            var bytesToAppend = minOf(src.writePosition - src.readPosition, limit)
            val dstLimit = dst.limit
            val dstWritePosition = dst.writePosition
            val freeTailBytes = dstLimit - dstWritePosition

            // When the space between dst's write position and its limit is too small, the limit
            // may be raised to capacity. Example: limit 20, write position 16, capacity 32 gives a
            // free tail of 4 for 6 bytes; 32 - 20 + 4 = 16 passes the check, and 16 + 6 - 20 = 2 >
            // 0, so the limit moves to 32.
            if (freeTailBytes <= bytesToAppend) {
                // Not enough space at the end.
                val dstCapacity = dst.capacity
                require(dstCapacity - dstLimit + freeTailBytes >= bytesToAppend) { "Can't append buffer: not enough free space at the end" }

                if (dstWritePosition + bytesToAppend - dstLimit > 0) {
                    dst.limit = dstCapacity
                }
            }

            // Bytes are copied from src's read position to dst's write position, both read before
            // any position changes.
            ByteArrays.copy(
                src.memory,
                dst.memory,
                src.readPosition,
                bytesToAppend,
                dstWritePosition
            )
            src.discard(bytesToAppend)
            dst.commitWritten(bytesToAppend)
            return bytesToAppend
        }

        // Reads the contents of a InputStream as a String.
        fun readStreamText(stream: InputStream, skip: Long, limit: Int): String {
            // Reads in chunks of at most 1024 bytes. With limit 3000 the reads request 1024, 1024
            // and then 952 bytes, and the loop stops when the remaining count reaches zero or the
            // stream reports end of data.
            val buffer = ByteArray(1024)
            var length = 0

            val outputStream = ByteArrayOutputStream()

            try {
                stream.skip(skip)
                // A limit of zero or below means no cap, which is written as Int.MAX_VALUE.
                var bytesRemaining = if (limit > 0) limit else Int.MAX_VALUE
                while (bytesRemaining > 0
                    && stream.read(buffer, 0, buffer.size.coerceAtMost(bytesRemaining))
                        .apply { length = this } != -1
                ) {
                    outputStream.write(buffer, 0, length)
                    bytesRemaining -= length
                }
                stream.close()
            } catch (e: IOException) {
                // Any I/O failure during the skip, the reads or the close is rethrown as an
                // unchecked RuntimeException.
                throw RuntimeException("Failed to read license or metadata text.", e)
            }
            try {
                // The collected bytes are decoded as UTF-8 only after all reading has finished, so
                // a multi-byte character split across chunks is still decoded correctly.
                return outputStream.toString("UTF-8")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("Unsupported encoding UTF8. This should always be supported.", e)
            }
        }

        // Builds a PKCE S256 challenge: the US-ASCII bytes of the verifier are hashed with SHA-256
        // and encoded as URL-safe Base64 with no padding and no line breaks. The 32-byte digest
        // always becomes a 43-character string.
        fun createCodeChallenge(codeVerifier: String): String =
            if (isValidCodeVerifier(codeVerifier)) {
                try {
                    val bytes = codeVerifier.toByteArray(charset("US-ASCII"))
                    val md = MessageDigest.getInstance("SHA-256")
                    md.update(bytes, 0, bytes.size)
                    val digest = md.digest()
                    Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                } catch (e: Exception) {
                    // A failure anywhere in hashing or encoding is wrapped in AuthException, the
                    // same type thrown for an invalid verifier, so callers catch a single type.
                    throw AuthException(e)
                }
            } else throw AuthException("Invalid Code Verifier.")

        fun parseMediaType(string: String): ParsedMediaType {
            // lookingAt anchors the match at the start of the string but doesn't require it to
            // cover the whole string; whatever follows is parsed as parameters.
            val typeSubtypeMatcher = ParsedMediaType.TYPE_SUBTYPE.matcher(string)
            if (!typeSubtypeMatcher.lookingAt()) throw IllegalArgumentException("No subtype found for: \"$string\"")
            // Type and subtype are lowercased with Locale.US, so the result doesn't depend on the
            // device locale.
            var type = typeSubtypeMatcher.group(1)!!.lowercase(Locale.US)
            var subtype = typeSubtypeMatcher.group(2)!!.lowercase(Locale.US)

            val parameterNamesAndValues = mutableListOf<String?>()
            val parameterMatcher = ParsedMediaType.PARAMETER.matcher(string)
            // Parsing resumes right after the type/subtype match and moves forward by each
            // parameter match's end. Any text the parameter pattern can't match at the current
            // position makes the whole call fail.
            var s = typeSubtypeMatcher.end()
            while (s < string.length) {
                parameterMatcher.region(s, string.length)

                if (!parameterMatcher.lookingAt()) {
                    throw IllegalArgumentException("Parameter is not formatted correctly: \"" + string.substring(s) + "\" for: \"$string\"" )
                }
                val name = parameterMatcher.group(1)
                // A match without a name group consumes its text and adds nothing, so the name and
                // value lists stay paired.
                if (name == null) {
                    s = parameterMatcher.end()
                    continue
                }
                // The value comes from group 2 if it matched, otherwise from the unquoted group 3.
                // A single-quoted value such as 'abc' is stored as abc, while '' is kept as is
                // because its length is not above 2.
                var value: String? = parameterMatcher.group(2)
                if (value == null) {
                    // Value is an unquoted string.
                    value = parameterMatcher.group(3)
                } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                    // Trim surrounding quotes if they are present.
                    value = value.substring(1, value.length - 1)
                }
                // Names and values are stored one after the other, so the returned array reads
                // name0, value0, name1, value1 and so on.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(value)
                s = parameterMatcher.end()
            }

            return ParsedMediaType(
                string,
                type,
                parameterNamesAndValues.toTypedArray(),
            )
        }

        // Writes one header as "-> key: value" followed by a newline.
        fun appendHeaderLine(builder: StringBuilder, key: String, value: String) {
            builder.apply {
                append("-> $key: $value")
                append('\n')
            }
        }

        // Remembers the application context whose instant-app state is in instantAppCache; the
        // cached value is reused only when the same context object comes back.
        var appContext: Context? = null
        var instantAppCache: Boolean? = null

        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            // Comparing the application context rather than the given context lets activities and
            // services of the same app share one cached answer.
            val appContext: Context = context.applicationContext

            val cachedInstantAppSnapshot: Boolean? = instantAppCache
            if (cachedInstantAppSnapshot != null) {
                // The check uses reference equality: a different application context object forces
                // a new query even if a value is already cached.
                if (UiHelpers.appContext === appContext) {
                    return cachedInstantAppSnapshot
                }
            }

            instantAppCache = null
            val isInstantApp: Boolean = appContext.packageManager.isInstantApp
            instantAppCache = isInstantApp
            UiHelpers.appContext = appContext
            return isInstantApp
        }

        fun isPunctuation(i: Int): Boolean {
            // Character.getType accepts a code point, so characters outside the Basic Multilingual
            // Plane are classified correctly too. The check accepts the seven Unicode punctuation
            // categories: connector, dash, start, end, initial quote, final quote and other.
            val category = Character.getType(i).toByte()
            return category == Character.CONNECTOR_PUNCTUATION || category == Character.DASH_PUNCTUATION || category == Character.END_PUNCTUATION || category == Character.FINAL_QUOTE_PUNCTUATION || category == Character.INITIAL_QUOTE_PUNCTUATION || category == Character.OTHER_PUNCTUATION || category == Character.START_PUNCTUATION
        }

        // A verifier is valid only when it is 43 to 128 characters long and uses only letters,
        // digits and "-", ".", "_", "~". Null and empty input are rejected before the pattern
        // runs.
        fun isValidCodeVerifier(codeVerifier: String?) =
            !(codeVerifier.isNullOrEmpty() || codeVerifier.length < 43 || codeVerifier.length > 128)
                    && Pattern.compile("^[-._~A-Za-z0-9]+$").matcher(codeVerifier).matches()

        @Composable
        fun PostItem(
            post: PostFraction,
            onPostClick: (PostFraction) -> Unit,
            onLikeClick: (PostFraction) -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The card is 1.5 times as wide as it is tall and clipped to the post card shape, so
            // the cropped image and the overlay share its rounded outline.
            Box(modifier = modifier.fillMaxWidth().aspectRatio(1.5f).clip(DesignShapes.postCard)) {
                AsyncImageHelper.Show(
                    imageUrl = post.image?.url,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Keying the lambda on both the callback and the post keeps its identity stable
                // across recompositions, so the clickable content isn't recomposed for nothing.
                val customOnClick = remember(onPostClick, post) {
                    { onPostClick(post) }
                }
                val postButtonStyles = ButtonStyleDefaults.of(
                    ButtonStyle(
                        contentColor = DesignColors.buttonContent,
                        fill = ButtonFill(Color.Transparent),
                        elevation = -1f
                    )
                )
                // Radial highlight anchored at the top-right corner
                val overlayBrush = Brush.radialGradient(
                    colors = listOf(DesignColors.gradientStart, Color.White.copy(alpha = 0.1f)),
                    center = Offset(Float.POSITIVE_INFINITY, 0f),
                    radius = LocalDensity.current.density * 123f
                )
                AppBarHelper.Show(customOnClick, postButtonStyles, Modifier.fillMaxSize().background(overlayBrush)) {
                    PostContent(post)
                }

                val customOnLike = remember(onLikeClick, post) {
                    { onLikeClick(post) }
                }
                // Declared after the full-size clickable content, so the Box draws it on top and a
                // tap on the 48 dp like area reaches this button rather than the post click.
                IconButton(
                    onClick = customOnLike,
                    modifier = Modifier.size(48.dp).align(Alignment.TopEnd).testTag("LikeButton")
                ) {
                    LikeIcon(post)
                }
            }
        }

        @Composable
        fun CompanyRequestEditModal(
            companyNames: List<String>,
            modifier: Modifier = Modifier
        ) {
            val isEmpty = companyNames.isEmpty()
            // With no company names, nothing is composed at all, including the header.
            if (isEmpty) return

            LifecycleEventEffect(Lifecycle.Event.ON_START) { }

            // The expanded flag is local state that starts collapsed and is lost when this
            // composable leaves the composition.
            var isExpanded by remember { mutableStateOf(false) }

            Column(modifier = modifier.fillMaxWidth()) {
                CompanyRequestHeader(
                    nameCount = companyNames.size,
                    isExpanded = isExpanded,
                    onToggleClicked = { isExpanded = !isExpanded },
                )
                // Fully qualified so that the non-scoped overload is used inside the column
                androidx.compose.animation.AnimatedVisibility(
                    visible = isExpanded,
                    enter = fadeIn(MotionSpecs.spec(StandardMotion, EnterMotion, 150))
                        + expandVertically(MotionSpecs.spec(StandardMotion, EnterMotion, 150)),
                    exit = fadeOut(MotionSpecs.spec(StandardMotion, ExitMotion, 100))
                        + shrinkVertically(MotionSpecs.spec(StandardMotion, ExitMotion, 100)),
                ) {
                    CompanyRequestContent(companyNames)
                }
            }
        }

        @Composable
        fun CompanyRequestHeader(
            nameCount: Int,
            isExpanded: Boolean,
            onToggleClicked: () -> Unit,
        ) {
            AppBarHelper.Show(
                onToggleClicked,
                ButtonStyleDefaults.plain(),
                Modifier.padding(horizontal = 16.dp)
            ) {
                HeaderLabel(nameCount, isExpanded)
            }
        }

        @Composable
        fun CompanyRequestContent(companyNames: List<String>) {
            Column(modifier = Modifier.padding(horizontal = 56.dp)) {
                // The plural form is chosen from the number of names, so the lead-in text can
                // match one name or many.
                val companyRequestPreAppendText = pluralStringResource(
                    2131886086,
                    companyNames.size,
                )
                // Lead-in and trailing texts are optional: an empty resource string produces no
                // Text node, and no blank line is left behind.
                if (companyRequestPreAppendText.isNotEmpty()) {
                    Text(
                        text = companyRequestPreAppendText,
                        color = DesignColors.textSecondary,
                        style = DesignTheme.typography.body
                    )
                }
                // Each name gets its own single line and long names are cut off with an ellipsis.
                companyNames.forEach { name ->
                    Text(
                        text = name,
                        color = DesignColors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DesignTheme.typography.body
                    )
                }
                val companyRequestPostAppendText = stringResource(2132017808)
                if (companyRequestPostAppendText.isNotEmpty()) {
                    Text(
                        text = companyRequestPostAppendText,
                        color = DesignColors.textSecondary,
                        style = DesignTheme.typography.body
                    )
                }
            }
        }

        @Composable
        fun SubmitButton(
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean,
            content: @Composable () -> Unit,
        ) {
            // Enabled buttons use elevation 6, pressed ones raise it to 12 and add the pressed
            // overlay color, and disabled ones swap the fill and pass elevation -1.
            val style = ButtonStyle(
                shape = DesignShapes.button,
                contentColor = DesignColors.buttonContent,
                fill = ButtonFill(DesignColors.buttonBackground),
                elevation = 6f
            )
            val pressedStyle = style.copy(overlayColor = DesignColors.buttonPressed, elevation = 12f)
            val disabledStyle = style.copy(fill = ButtonFill(DesignColors.buttonDisabled), elevation = -1f)
            // The same pressed style fills the second, third and fourth slots of the
            // ButtonStyleSet.
            CommonUi.Button(
                onClick,
                modifier,
                ButtonStyleSet(style, pressedStyle, pressedStyle, pressedStyle, disabledStyle),
                enabled = enabled,
                content = content
            )
        }

        @Composable
        fun PushPreferenceList(
            state: PushState,
            onPushSettingsClick: () -> Unit
        ) {
            val hasPushPreferences = state.preferences.isNotEmpty()
            // The section and its header appear only when at least one push preference exists;
            // otherwise nothing is composed.
            if (hasPushPreferences) {
                SpacerHelper.SectionSpacer()
                CommonUi.SectionHeader(2132018205)
                val modifier = Modifier.testTag("PushNotification")
                ComponentHelper.SettingRow(
                    title = stringResource(2132018218),
                    modifier = modifier,
                    description = stringResource(2132018219),
                    onClick = onPushSettingsClick
                )
            }
        }

        @Composable
        fun ToastLayout(
            toastState: ToastData,
            modifier: Modifier,
            content: @Composable () -> Unit
        ) {
            // 16 dp is turned into whole pixels for the current density, for example 32 px at
            // density 2.0.
            val spacing16dp = LocalDensity.current.run { 16.dp.toPx() }.roundToInt()
            // The offset is the toast's full height plus the margin, so a toast 100 px tall at
            // density 2.0 slides by 132 px and starts fully out of view. The lambda is rebuilt
            // only when the pixel margin changes.
            val slideOffset = remember(spacing16dp) {
                { fullHeight: Int -> fullHeight + spacing16dp }
            }
            ToastHost(
                toastState,
                modifier.fillMaxWidth(),
                slideOffset,
                null,
                "ToastLayout",
                null
            ) {
                content()
            }
        }

        @Composable
        fun YearMonthDialog(
            initialYear: Int?,
            initialMonth: Int?,
            onDismissRequest: () -> Unit,
            updateYearMonth: (Int?, Int?) -> Unit,
            referenceTime: Long = 0L,
        ) {
            // Year and month start from the initial arguments once and then hold the picker's
            // edits. Later changes to initialYear or initialMonth don't reset them while the
            // dialog stays in the composition.
            val currentYear = remember { mutableStateOf(initialYear) }
            val currentMonth = remember { mutableStateOf(initialMonth) }
            val contentHeight = remember { mutableIntStateOf(0) }

            // On confirm, the current year and month, either of which may be null, are sent before
            // the dialog is dismissed.
            val onConfirm = remember(updateYearMonth, onDismissRequest) {
                {
                    updateYearMonth(currentYear.value, currentMonth.value)
                    onDismissRequest()
                }
            }
            // The measured dialog height is stored in contentHeight, which the picker receives, so
            // it can size itself to the space the dialog gives it.
            val onContentSizeChanged = remember {
                { size: IntSize -> contentHeight.intValue = size.height }
            }

            ComponentHelper.Dialog(
                onDismissRequest,
                onDismissRequest,
                onConfirm,
                Modifier.onSizeChanged(onContentSizeChanged)
            ) {
                YearMonthPicker(referenceTime, currentYear, currentMonth, contentHeight)
            }
        }

        fun validateYear(year: Int) {
            // Only four-digit years pass: 1000 through 9999 are accepted.
            if (1000 > year || year >= 10000)
                throw DateTimeException("Year $year is not valid!")
        }

        fun validateMonth(month: Short) {
            // Accepts months 1 through 12 only.
            if (month < 1 || month > 12)
                throw DateTimeException("Month $month is not valid!")
        }

        fun validateDate(year: Int, day: Short, month: Short) {
            // The day limit depends on the month and on leap years: February 2024 allows 29 days
            // and February 2023 allows 28. Month.of throws DateTimeException itself for a month
            // outside 1 to 12.
            val maxDay = Month.of(month.toInt()).length(Year.of(year).isLeap)
            if (day <= 0 || day > maxDay)
                throw DateTimeException("Day of month $day is not valid!")
        }

        fun checkState(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
            // The message is built with String.format only when the check fails, so passing
            // arguments costs nothing on the success path.
            if (!expression) {
                throw IllegalStateException(
                    errorMessageTemplate.format(
                        *errorMessageArgs
                    ))
            }
        }

        fun checkSizeAndStep(size: Int, step: Int) {
            // Both size and step must be above zero.
            require(size > 0 && step > 0) {
                (if (size == step) "size $size must be greater than zero." else "Both size $size and step $step must be greater than zero.")
            }
        }

        fun deleteRecursively(fileTree: FileTree, dir: FileNode) {
            // Deleting goes on past failures so that as much as possible is removed; only the
            // first IOException is kept and thrown once every child has been tried.
            var firstException: IOException? = null
            val contents = try {
                fileTree.list(dir)
            } catch (_: FileNotFoundException) {
                // A directory that no longer exists counts as already deleted and returns without
                // error.
                return
            }
            for (child in contents) {
                try {
                    // A subdirectory is emptied first, then deleted itself. The dir passed in is
                    // only emptied and is not deleted by this call.
                    if (fileTree.metadata(child).isDirectory) {
                        deleteRecursively(fileTree, child)
                    }
                    fileTree.delete(child)
                } catch (e: IOException) {
                    if (firstException == null) firstException = e
                }
            }
            firstException?.let { throw it }
        }

        fun projectIdFromSavedState(savedStateHandle: SavedStateHandle): ProjectIdArgs {
            // A missing key and a key stored with a null value are reported with different
            // messages.
            if (!savedStateHandle.contains("projectId")) {
                throw IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue")
            }
            val projectId: Long = savedStateHandle["projectId"] ?: throw IllegalArgumentException("Argument \"projectId\" of type long does not support null values")
            return ProjectIdArgs(projectId = projectId)
        }

        fun limitArgs(savedStateHandle: SavedStateHandle): ProjectIdArgs = projectIdFromSavedState(savedStateHandle)

        val ClockOL: ImageVector
            get() {
                // Repeated reads return the cached vector; the paths are built only when the cache
                // is empty.
                clockIconCache?.let { return it }
                val ImageVector = ImageVector.Builder(
                    name = "ClockOL",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).run {
                    // Clock hands
                    path(fill = SolidColor(Color(0xFF000000))) {
                        moveTo(11f, 12.414f)
                        lineTo(15.293f, 16.707f)
                        lineTo(16.707f, 15.293f)
                        lineTo(13f, 11.586f)
                        verticalLineTo(7f)
                        horizontalLineTo(11f)
                        verticalLineTo(12.414f)
                        close()
                    }
                    // Clock face outline
                    path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
                        moveTo(2f, 12f)
                        curveTo(2f, 6.477f, 6.477f, 2f, 12f, 2f)
                        curveTo(17.523f, 2f, 22f, 6.477f, 22f, 12f)
                        curveTo(22f, 17.523f, 17.523f, 22f, 12f, 22f)
                        curveTo(6.477f, 22f, 2f, 17.523f, 2f, 12f)
                        close()
                        moveTo(20f, 12f)
                        curveTo(20f, 7.589f, 16.411f, 4f, 12f, 4f)
                        curveTo(7.589f, 4f, 4f, 7.589f, 4f, 12f)
                        curveTo(4f, 16.411f, 7.589f, 20f, 12f, 20f)
                        curveTo(16.411f, 20f, 20f, 16.411f, 20f, 12f)
                        close()
                    }
                    build()
                }
                clockIconCache = ImageVector
                return ImageVector
            }

        fun formatPartialDate(partialDate: NullableBirthDate): String {
            // The first locale from LocaleHelper.current() is used, so all three formatters share
            // the same locale.
            val locale = LocaleHelper.current().get(0)!!

            // Create separate formatters for different patterns
            val yearMonthDayFormatter = DateFormatterFactory.create(locale, arrayOf(
                YearField.YEAR, YearField.MONTH, YearField.DAY_OF_MONTH))

            val yearMonthFormatter = DateFormatterFactory.create(locale, arrayOf(
                YearField.YEAR, YearField.MONTH))
            val yearFormatter = DateFormatterFactory.create(locale, arrayOf(
                YearField.YEAR))

            // A hidden date always gives an empty string, whatever fields it holds.
            val result = if (partialDate.isHidden) {
                ""
            } else {
                val month = partialDate.month?.toInt()
                val day = partialDate.day?.toInt()
                val year = partialDate.year
                // The most detailed pattern the present fields allow is chosen. For example, year
                // 1990 with month 5 and no day uses the year-month formatter, while a month or day
                // without a year gives an empty string.
                when {
                    year != null && month != null && day != null -> LocalDate.of(year, month, day)
                        .format(yearMonthDayFormatter)
                    year != null && month != null -> YearMonth.of(year, month).format(yearMonthFormatter)
                    year != null -> Year.of(year).format(yearFormatter)
                    else -> ""
                }
            }

            return result
        }

        @JvmStatic
        fun runStepThree(x: ScopeOwner) {
            val mode = ScopeMode.NONE
            x.runThirdStep()
        }

        // Returns the direction of the text run at offset i when i shares a line with the offset
        // before or after it, and the paragraph direction otherwise. Empty text always gets the
        // paragraph direction.
        fun wordBoundaryAt(text: LayoutText, i: Int): OffsetDirection {
            if (text.input.text.value.isNotEmpty()) {
                val boundary = text.lineForOffset(i)
                // The offset shares its line with a neighbouring offset.
                if ((i != 0 && boundary == text.lineForOffset(i - 1)) ||
                    (i != text.input.text.value.length && boundary == text.lineForOffset(i + 1))
                ) {
                    return text.runDirection(i)
                }
            }
            return text.paragraphDirection(i)
        }
    }
}
