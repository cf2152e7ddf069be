/*
 * Gathers shared top-level helpers for views, Compose screens, host parsing, access tokens and
 * signatures. normalizeHost sends any host containing a colon to parseIpv6Address and then prints
 * the bytes back, while other names go through IDN and a character filter. parsePublicKey,
 * fetchPublicKey and verifySignature turn a PEM or fetched key into an RSA PublicKey and check a
 * URL-safe Base64 signature against it. scheduleBind and getProjectTag share the map that
 * getOrCreateTagMap keeps in a binding's root tag, and setViewTag and getViewTag share one view
 * tag id. Two top-level vars, unityPlayerClass and cachedEyesIcon, hold lazily built values that
 * are reused on later calls.
 */
package app.compose.utils

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.format.DateFormat
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.ArrayMap
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import birthday.YearMonthDateDialogContent
import birthday.confirmYearMonthDate
import birthday.isValidYearMonthDate
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import common.ImpressionItemLoading
import common.rememberContentPadding
import components.FilterModalContent
import components.LoadingContent
import components.MonthField
import content.DayField
import content.ErrorContent
import content.PersonalityAssessmentContent
import databinding.ProjectItemBinding
import databinding.bindProject
import designsystem.ClickableListItem
import designsystem.Skeleton
import java.net.IDN
import java.net.InetAddress
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import navigation.ProgressArgs
import org.json.JSONObject
import personality.AssessmentFailed
import personality.AssessmentInProgress
import personality.AssessmentInitial
import personality.AssessmentIntroContent
import personality.AssessmentLoading
import personality.AssessmentNotStarted
import personality.PersonalityAssessmentAction
import personality.PersonalityAssessmentUiState
import personality.PersonalityAssessmentViewModel
import profile.DraftLanguageSkill
import profile.LanguageSkillData
import profile.SavedLanguageSkill
import app.analytics.events.CandidacyKind
import app.analytics.events.Project
import app.analytics.events.ProjectStatus
import reactor.Reactor
import search.HiringType
import search.HiringTypeFilterTitle
import search.KeywordSuggestLeadingIcon
import search.KeywordSuggestTitle
import search.KeywordSuggestTrailingIcon
import app.graphql.schema.LanguageSkillLevel
import app.wds.button.AppColors
import theme.EmphasizedMotion
import theme.EnterMotion
import theme.ExitMotion
import theme.MotionDirection
import theme.MotionType
import theme.StandardMotion
import tracking.ApplicationStatus
import workexperience.WorkExperienceModalContent
import workexperience.WorkExperienceModalHeader
import workexperience.hideSheet
import workexperience.isWorkExperienceSaved

/**
 * Takes the 5-bit field that starts at startBit, so the result lies in 0..31. For example, value
 * 2912 with startBit 5 shifts to 91 (binary 1011011), and the mask keeps 11011, which is 27. The
 * JVM uses only the low 5 bits of the shift distance.
 */
fun extractBits(value: Int, startBit: Int): Int {
    return (value shr startBit) and 0x1F
}

/**
 * Reads the same token as getCurrentAccessToken. A null token is not valid. Otherwise the token
 * stays valid until the current time is after its r date, so the exact expiry instant still counts
 * as valid.
 */
fun isAccessTokenValid(): Boolean {
    val token = G4.h_2.f.s().c
    return token != null && !Date().after(token.r)
}

/**
 * The level check runs before Log.v. Verbose lines show only when the tag's log level has been
 * lowered, because isLoggable defaults to INFO.
 */
fun logVerbose(msg: String) {
    if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
        Log.v("InstallReferrerClient", msg)
    }
}

fun logWarning(msg: String?) {
    if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
        Log.w("InstallReferrerClient", msg)
    }
}

/**
 * Copies up to byteCount bytes into sink at offset. It walks the chain that starts at
 * Cf.c_2.e(source, 1) and moves on with Cf.c_2.f. Each head is passed to Cf.c_2.a when the copy
 * finishes or fails, unless it was handed to the next head. The result is the number of bytes
 * copied, or -1 when nothing was copied and source.n() is true.
 */
fun readAvailableBytes(source: Bf.h_2, sink: ByteBuffer, offset: Long, byteCount: Long): Long {
    var remaining = byteCount
    var currentOffset = offset
    var currentSegment = Cf.c_2.e(source, 1)
    while (currentSegment != null) {
        val segment: Cf.b_2 = currentSegment
        var release = true
        var done = false
        try {
            // Copies the smaller of the bytes still wanted and the span between the segment's b
            // and c fields. For example, asking for 10 bytes takes 4 from a segment holding 4 and
            // leaves 6, then takes 6 from a next segment holding 8 and ends.
            val bytesToCopy = minOf(remaining, (segment.c - segment.b).toLong()).toInt()
            val readPosition = segment.b.toLong()
            val bytesCopied = bytesToCopy.toLong()
            // These checks run before the Long values are narrowed to Int for the copy, so an
            // offset or length too big for an Int is reported under its own label.
            if (readPosition >= Int.MAX_VALUE) {
                Cf.c_2.c("offset", readPosition)
            }
            if (bytesCopied >= Int.MAX_VALUE) {
                Cf.c_2.c("length", bytesCopied)
            }
            if (currentOffset >= Int.MAX_VALUE) {
                Cf.c_2.c("destinationOffset", currentOffset)
            }
            zf.b_2.a(segment.a, sink, readPosition.toInt(), bytesCopied.toInt(), currentOffset.toInt())
            segment.c(bytesToCopy)
            remaining -= bytesCopied
            currentOffset += bytesCopied
            if (remaining <= 0L) {
                done = true
            } else {
                // The next head takes over the release of the current one.
                release = false
                currentSegment = Cf.c_2.f(source, segment)
            }
        } catch (e: Throwable) {
            // Release happens here only while the current head has not been passed to Cf.c_2.f, so
            // no head is released twice.
            if (release) {
                Cf.c_2.a(source, segment)
            }
            throw e
        }
        if (done) {
            Cf.c_2.a(source, segment)
            break
        }
    }
    // A byteCount of 0 copies nothing and finishes on the first head, so the call returns 0, or -1
    // if source.n() is true.
    val totalRead = byteCount - remaining
    return if (totalRead == 0L && source.n()) -1L else totalRead
}

/**
 * Works only when the icon has a drawable and a stateful tint list. In every other case the icon
 * is left as it is, and a non-stateful list is not applied here.
 */
fun applyIconTint(textInputLayout: TextInputLayout, icon: CheckableImageButton, iconTintList: ColorStateList?) {
    val drawable = icon.drawable
    if (icon.drawable != null && iconTintList != null && iconTintList.isStateful) {
        val drawableParentState = textInputLayout.drawableState
        val drawableState = icon.drawableState
        val drawableParentStateSize = drawableParentState.size
        // The layout's drawable state comes first and the icon's state is appended. For example,
        // [a, b] and [c] become [a, b, c]. The tint list then picks the color for that combined
        // state, or its default color if nothing matches.
        val expandedState = Arrays.copyOf(drawableParentState, drawableParentState.size + drawableState.size)
        System.arraycopy(drawableState, 0, expandedState, drawableParentStateSize, drawableState.size)
        val color = iconTintList.getColorForState(expandedState, iconTintList.defaultColor)
        // mutate keeps the tint from spreading to other drawables that share this drawable's
        // constant state. A single solid color is applied, so the tint no longer follows later
        // state changes.
        val newDrawable = drawable.mutate()
        newDrawable.setTintList(ColorStateList.valueOf(color))
        icon.setImageDrawable(newDrawable)
    }
}

/**
 * Filled on the first successful Class.forName. If loading fails, the var stays uninitialized, so
 * the next call tries again.
 */
lateinit var unityPlayerClass: Class<*>

/**
 * Looks up the static three-String method on each call and invokes it with the class as receiver,
 * which reflection ignores for static methods. Any failure, such as a missing class, is logged and
 * swallowed.
 */
fun sendUnityMessage(method: String, parameter: String) {
    try {
        if (!::unityPlayerClass.isInitialized) {
            unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer")
        }
        val unitySendMessage = unityPlayerClass.getMethod(
            "UnitySendMessage",
            String::class.java,
            String::class.java,
            String::class.java
        )
        unitySendMessage.invoke(unityPlayerClass, "UnityFacebookSDKPlugin", method, parameter)
    } catch (ex: Exception) {
        Log.e("c5.a", "Failed to send message to Unity", ex)
    }
}

/**
 * Uses the same tag id that getViewTag reads. Passing null clears the key for this view, so
 * getViewTag then looks at its ancestors.
 */
fun setViewTag(view: View, key: I2.g_2?) {
    view.setTag(2131363139, key)
}

fun applyForegroundColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
    // 16L encodes an unspecified color.
    if (color != 16L) {
        // Uses the same flag value, 33, as the size spans in applyTextSizeSpan.
        spannable.setSpan(ForegroundColorSpan(o0.o_2.E(color)), start, end, 33)
    }
}

/**
 * Chooses the span type from the unit that d1.m.b reads out of fontSizeSp. The first unit becomes
 * an AbsoluteSizeSpan in pixels, because the dip argument is false, using density.f0 and then
 * P6.a_2.T. The second unit becomes a RelativeSizeSpan from d1.m.c. Any other unit adds no span.
 */
fun applyTextSizeSpan(spannable: Spannable, fontSizeSp: Long, density: d1.b_2, start: Int, end: Int) {
    val fontSizeType = d1.m.b(fontSizeSp)
    if (d1.n_2.a(fontSizeType, 4294967296L)) {
        spannable.setSpan(
            AbsoluteSizeSpan(P6.a_2.T(density.f0(fontSizeSp)), false),
            start,
            end,
            33
        )
    } else if (d1.n_2.a(fontSizeType, 8589934592L)) {
        spannable.setSpan(
            RelativeSizeSpan(d1.m.c(fontSizeSp)),
            start,
            end,
            33
        )
    }
}

/**
 * The button is focusable and marked important for accessibility when it has click listeners or a
 * long-click listener is supplied. Clicking and pressing follow only the click listeners. The
 * long-click listener is not attached here; it only decides isLongClickable.
 */
fun updateClickableState(view: CheckableImageButton, longClickListener: View.OnLongClickListener?) {
    val hasClickListeners = view.hasOnClickListeners()
    val isLongClickable = longClickListener != null
    val isClickable = hasClickListeners || isLongClickable
    view.setFocusable(isClickable)
    view.isClickable = hasClickListeners
    view.setPressable(hasClickListeners)
    view.isLongClickable = isLongClickable
    view.setImportantForAccessibility(if (!isClickable) 2 else 1)
}

/**
 * Returns Nothing, so a call can stand where a value is expected, for example after an elvis
 * operator.
 */
fun throwIllegalArgument(message: String?): Nothing {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String?): Nothing {
    throw IllegalStateException(message)
}

fun throwInvalidState(message: String?): Nothing {
    throw IllegalStateException(message)
}

/**
 * Returns a lowercase, canonical host, or null when the input cannot be a host. Any colon marks an
 * IP literal, whose brackets are optional. Every other input is treated as a domain name.
 */
fun normalizeHost(hostname: String): String? {
    if (hostname.contains(":")) {
        val address = if (hostname.startsWith("[") && hostname.endsWith("]")) {
            parseIpv6Address(1, hostname.length - 1, hostname)
        } else {
            parseIpv6Address(0, hostname.length, hostname)
        }
        if (address == null) {
            return null
        }

        val addressBytes = address.address
        // For 16 bytes, the longest run of zero 16-bit groups is printed as "::". For example,
        // 2001:db8:0:0:0:0:0:1 becomes 2001:db8::1.
        if (addressBytes.size == 16) {
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < addressBytes.size) {
                val currentRunOffset = i
                var j = i
                // Each step moves over one zero group, which is two bytes. Reading j + 1 stays
                // inside the array because j is even and below 16.
                while (j < 16 && addressBytes[j].toInt() == 0 && addressBytes[j + 1].toInt() == 0) {
                    j += 2
                }
                val currentRunLength = j - currentRunOffset
                // A run must cover at least 4 bytes, which is two groups, so a lone zero group is
                // printed as a group. When runs tie, the first one wins because the test is
                // strictly greater.
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                // Skipping j + 2 moves past the non-zero group that ended the run, or beyond the
                // array when the run reached the end.
                i = j + 2
            }

            val buffer = rh.h_2()
            var k = 0
            while (k < addressBytes.size) {
                if (k == longestRunOffset) {
                    buffer.J0(58) // ':'
                    k += longestRunLength
                    // A run that ends the address needs a second colon so the text ends in "::". A
                    // run at the start gets its second colon from the separator of the next group.
                    if (k == 16) {
                        buffer.J0(58) // ':'
                    }
                } else {
                    if (k > 0) {
                        buffer.J0(58) // ':'
                    }
                    buffer.L0(
                        ((addressBytes[k].toInt() and 0xff shl 8) or
                                (addressBytes[k + 1].toInt() and 0xff)).toLong()
                    )
                    k += 2
                }
            }
            return buffer.v0()
        }

        if (addressBytes.size != 4) {
            throw AssertionError("Invalid IPv6 address: '$hostname'")
        }
        return address.hostAddress
    }

    // IDN.toASCII throws IllegalArgumentException on names it cannot convert, and the catch turns
    // that into null. The lowercase step uses Locale.US so the result does not depend on the
    // device language.
    try {
        val ascii = IDN.toASCII(hostname)
        val lowerCase = ascii.lowercase(Locale.US)
        if (lowerCase.isEmpty()) {
            return null
        }

        for (ch in lowerCase) {
            // Allows only printable ASCII, codes 32 to 126, apart from the listed characters.
            // Space is listed, so the real range is 33 to 126. Any control, non-ASCII or listed
            // character makes the host null.
            if (ch.code > 31 && ch.code < 127 && " #%/:?@[\\]".indexOf(ch) == -1) {
                continue
            }
            return null
        }
        return lowerCase
    } catch (_: IllegalArgumentException) {
        return null
    }
}

/**
 * Any failure, such as a bad Base64 string, an unusable key or a missing algorithm, gives false
 * rather than an exception. The signed text is hashed as UTF-8 bytes.
 */
fun verifySignature(publicKey: PublicKey, signedData: String, signature: String): Boolean {
    return try {
        val signatureInstance = Signature.getInstance("SHA256withRSA")
        signatureInstance.initVerify(publicKey)
        signatureInstance.update(signedData.toByteArray(Charsets.UTF_8))
        signatureInstance.verify(Base64.decode(signature, Base64.URL_SAFE))
    } catch (ex: Exception) {
        false
    }
}

/**
 * Bit 4 of defaultsMask replaces startDuration with 300. Bit 8 sets the end duration to 0, and
 * without it the end duration is 300. For example, mask 12 with a start of 150 gives 300 and 0.
 */
fun createIndicatorParams(
    mode: MotionType,
    direction: MotionDirection,
    startDuration: Int,
    defaultsMask: Int
): z.o0_2 {
    val adjustedStartDuration = if ((defaultsMask and 4) != 0) 300 else startDuration
    val adjustedEndDuration = if ((defaultsMask and 8) != 0) 0 else 300

    val easing: z.B_2 = when (mode) {
        StandardMotion -> when (direction) {
            // Standard enter motion switches curves at a start duration of 300. When bit 4 is set
            // the start is already 300, so the first curve is chosen.
            EnterMotion -> if (adjustedStartDuration >= 300) {
                z.x_2(0.5f, 0.5f, 0.5f, 1.0f)
            } else {
                z.x_2(0.3f, 0.3f, 0.3f, 1.0f)
            }
            ExitMotion -> z.C_2.b
        }
        EmphasizedMotion -> when (direction) {
            EnterMotion -> z.x_2(0.3f, 0.0f, 0.3f, 1.0f)
            ExitMotion -> z.x_2(0.5f, 0.0f, 0.7f, 0.7f)
        }
    }

    return z.o0_2(adjustedStartDuration, adjustedEndDuration, easing)
}

@Composable
fun HiringTypeFilterModalContent(
    selectedHiringTypes: List<HiringType>,
    tabList: List<HiringType>,
    onSelectedHiringTypesChanged: (List<HiringType>) -> Unit,
    bottomPaddingPx: Int
) {
    // remember keeps the same lambda instances across recompositions. Options are keyed by their
    // name and shown by their label.
    val keyOf = remember { { hiringType: HiringType -> hiringType.name } }
    val labelOf = remember { { hiringType: HiringType -> hiringType.label } }
    // The padding arrives in pixels and is turned into dp with the current density before
    // rememberContentPadding builds the content padding.
    FilterModalContent(
        selectedHiringTypes,
        tabList,
        keyOf,
        labelOf,
        onSelectedHiringTypesChanged,
        { HiringTypeFilterTitle() },
        rememberContentPadding(with(LocalDensity.current) { bottomPaddingPx.toDp() })
    )
}

/**
 * Draws a loading placeholder. A header column holds two boxed Skeleton shapes and a one-unit-high
 * line in the divider color, and five ImpressionItemLoading rows follow below.
 */
@Composable
fun ImpressionLoadingContent(modifier: Modifier = Modifier) {
    Column(
        modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
        verticalArrangement = F.j_2.c,
        horizontalAlignment = h0.b_2.D
    ) {
        Column(
            modifier = androidx.compose.foundation.layout.a_2.k(Modifier, 16f, 0.0f, 2),
            verticalArrangement = F.j_2.c,
            horizontalAlignment = h0.b_2.D
        ) {
            Box(
                modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 56f),
                contentAlignment = h0.b_2.v
            ) {
                Skeleton(androidx.compose.foundation.layout.c_2.j(Modifier, 84f, 42f))
            }
            Box(
                modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 22f),
                contentAlignment = h0.b_2.v
            ) {
                Skeleton(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.l(Modifier, 0.0f, 0.0f, 316f, 11),
                            1.0f
                        ),
                        14f
                    )
                )
            }
            // The background is applied to the sized Box, so the line takes the divider color
            // across its full width.
            Box(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                        0.0f, 16f, 0.0f, 0.0f, 13
                    ),
                    1f
                ).background(AppColors.divider, RectangleShape)
            )
        }

        repeat(5) {
            ImpressionItemLoading(null)
        }
    }
}

/**
 * Puts the suggestion title between the fixed leading and trailing icons, and a tap calls onClick.
 */
@Composable
fun KeywordSuggestItem(
    title: String,
    onClick: () -> Unit
) {
    ClickableListItem(
        onClick,
        { KeywordSuggestLeadingIcon() },
        { KeywordSuggestTrailingIcon() }
    ) {
        KeywordSuggestTitle(title)
    }
}

/**
 * Chooses the content for each state. Initial and loading states share one loading view. A failed
 * state shows an error view whose action calls onSubmitClicked.
 */
@Composable
fun PersonalityAssessmentScreen(
    state: PersonalityAssessmentUiState,
    onSendAction: (PersonalityAssessmentAction) -> Unit,
    onSubmitClicked: () -> Unit
) {
    when (state) {
        is AssessmentInitial, is AssessmentLoading -> LoadingContent(null)

        is AssessmentFailed -> ErrorContent(onSubmitClicked, null)

        is AssessmentNotStarted -> {
            // The lambdas are keyed on state, so each new state object gets a new lambda. Every
            // action sent carries the exact state it was shown from.
            val onStart = remember(onSendAction, state) {
                { onSendAction(PersonalityAssessmentAction.Start(state)) }
            }
            AssessmentIntroContent(state, onStart, null)
        }

        is AssessmentInProgress -> {
            val onBack = remember(onSendAction, state) {
                { onSendAction(PersonalityAssessmentAction.Back(state)) }
            }
            val onAnswer = remember(onSendAction, state) {
                { answer: Int -> onSendAction(PersonalityAssessmentAction.Answer(state, answer)) }
            }
            val onNext = remember(onSendAction, state) {
                { onSendAction(PersonalityAssessmentAction.Next(state)) }
            }
            // Back, answer and next go to l2-free content through
            // android.support.v4.media.session.a_2.l in that argument order, and each answer is
            // passed as an Int.
            android.support.v4.media.session.a_2.l(state, onBack, onAnswer, onNext, null)
        }
    }
}

/**
 * Collects the reactor's state, passes resume events to viewModelStore.onResume, and lets link
 * clicks go through viewModelStore.openLink.
 */
@Composable
fun PersonalityAssessmentScreenRoot(
    viewModelStore: PersonalityAssessmentViewModel,
    navigateToUrl: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    val viewModel = viewModelStore.reactor
    // currentState is the first value, so the first frame does not wait for the flow to emit.
    val state = viewModel.state.collectAsState(viewModel.currentState)
    // The same MutableState object is passed on each resume, so onResume can read or change it to
    // tell the first resume apart from later ones.
    val isFirstResume = remember { mutableStateOf(true) }
    val onResume = remember(viewModelStore) {
        { viewModelStore.onResume(isFirstResume) }
    }
    // The onResume lambda is handed to l2.a_2.b together with Lifecycle.Event.ON_RESUME.
    l2.a_2.b(Lifecycle.Event.ON_RESUME, null, onResume)

    // The modifier starts from the caller's modifier combined with safe-drawing insets, adds fixed
    // values including 56f, and ends with the nested-scroll interop connection so scrolling can
    // work together with a View-based scrolling parent.
    val contentModifier = androidx.compose.foundation.layout.c_2.c(
        androidx.compose.foundation.layout.a_2.m(
            F.j0_2.a(modifier, F.M_2(WindowInsets.safeDrawing)),
            0.0f, 0.0f, 0.0f, 56f, 7
        ),
        1.0f
    ).nestedScroll(nestedScrollConnection)
    // The lambda reads state.value when a link is clicked, so it sends the state current at that
    // moment, not the state from when it was created.
    val onLinkClick = remember(state, navigateToUrl, viewModelStore) {
        { url: String -> viewModelStore.openLink(url, state.value, navigateToUrl) }
    }

    PersonalityAssessmentContent(
        modifier = contentModifier,
        onLinkClick = onLinkClick
    )
}

/**
 * The reactor is created once, and start is called once when the modal enters composition. The
 * sheet is hidden after isWorkExperienceSaved reports true for the current state.
 */
@Composable
fun WorkExperienceModal(
    createReactor: () -> Reactor,
    onDismissRequest: () -> Unit
) {
    val viewModel = remember { createReactor() }
    val state = viewModel.state.collectAsState(viewModel.currentState)
    LaunchedEffect(Unit) {
        viewModel.start()
    }
    val sheetState = androidx.compose.material.a_2.c(true)
    // derivedStateOf recomputes the flag only when the collected state changes. Reading it below
    // causes recomposition only when the Boolean itself changes.
    val shouldHideSheet = remember { derivedStateOf { isWorkExperienceSaved(state.value) } }
    val hideRequested = shouldHideSheet.value
    // Keying on the flag restarts the effect each time it flips. The check inside means a flip
    // back to false does not hide the sheet.
    LaunchedEffect(hideRequested) {
        if (shouldHideSheet.value) {
            hideSheet(sheetState)
        }
    }
    android.support.v4.media.session.a_2.s(
        onDismissRequest,
        { WorkExperienceModalHeader(viewModel, state) },
        { WorkExperienceModalContent(state, viewModel) },
        sheetState
    )
}

/**
 * Holds year, month and day as separate editable states, seeded from the model's r date or null
 * when there is no model. Confirm is enabled only while isValidYearMonthDate accepts the three
 * values.
 */
@Composable
fun YearMonthDateDialog(
    datePickerTwoWayModel: Rg.x_2?,
    onDismissRequest: () -> Unit,
    updateDate: (Rg.x_2) -> Unit
) {
    val initialYear = remember { mutableStateOf(datePickerTwoWayModel?.r?.year) }
    val initialMonth = remember { mutableStateOf(datePickerTwoWayModel?.r?.monthValue) }
    val initialDay = remember { mutableStateOf(datePickerTwoWayModel?.r?.dayOfMonth) }
    // Starts at 0 and is set to the measured pixel height when the laid-out field reports its
    // coordinates. The dialog content receives it.
    val fieldHeight = remember { mutableIntStateOf(0) }
    val isDateSelected = remember {
        derivedStateOf { isValidYearMonthDate(initialYear.value, initialMonth.value, initialDay.value) }
    }
    // Reads the three states when confirm is clicked, so the values the user edited are passed to
    // confirmYearMonthDate.
    val onConfirm = remember(updateDate) {
        { confirmYearMonthDate(initialYear.value, initialMonth.value, initialDay.value, updateDate, onDismissRequest) }
    }
    val onFieldPositioned = remember {
        { coordinates: LayoutCoordinates -> fieldHeight.intValue = coordinates.size.height }
    }

    W6.b_2.d(
        onDismissRequest,
        onDismissRequest,
        onConfirm,
        androidx.compose.ui.layout.a_2.e(Modifier, onFieldPositioned),
        confirmEnabled = isDateSelected.value,
        content = { YearMonthDateDialogContent(initialYear, initialMonth, initialDay, fieldHeight) }
    )
}

/**
 * Arranges the fields in the order the user's locale writes dates. A full-width year field and a
 * row that holds month and day are placed in the order the year and month appear.
 */
@Composable
fun YearMonthDateField(
    year: Int?,
    month: Int?,
    day: Int?,
    textStyle: Int,
    updateYear: (String) -> Unit,
    updateMonth: (String) -> Unit,
    updateDay: (String) -> Unit
) {
    Column(
        modifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
            24f,
            0.0f,
            2
        ),
        verticalArrangement = F.j_2.c,
        horizontalAlignment = h0.b_2.D
    ) {
        // Only the first locale of the configuration decides the order.
        val locale = LocalConfiguration.current.locales.get(0)
        val pattern = DateFormat.getBestDateTimePattern(locale, "yM")
        // toSet keeps first-seen order and drops duplicates, so "MM/yyyy" gives M, /, y.
        // Characters other than M and y, such as separators, add nothing.
        for (char in pattern.toSet()) {
            if (char == 'M') {
                Row(
                    modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                    horizontalArrangement = F.j_2.g(8f),
                    verticalAlignment = h0.b_2.A
                ) {
                    // Inside the row, the locale's month-day pattern puts month and day in order,
                    // and each field gets equal weight.
                    val pattern2 = DateFormat.getBestDateTimePattern(locale, "Md")
                    for (char2 in pattern2.toSet()) {
                        if (char2 == 'M') {
                            MonthField(month, textStyle, updateMonth, Modifier.weight(1f))
                        } else if (char2 == 'd') {
                            DayField(day, textStyle, updateDay, Modifier.weight(1f), false)
                        }
                    }
                }
            } else if (char == 'y') {
                android.support.v4.media.session.a_2.v(
                    year,
                    0L,
                    textStyle,
                    updateYear,
                    androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                )
            }
        }
    }
}

/**
 * Writes count question marks separated by commas. For example, 3 gives "?,?,?", while 0 or a
 * negative count writes nothing.
 */
fun appendPlaceholders(count: Int, sql: StringBuilder) {
    for (i in 0 until count) {
        sql.append("?")
        if (i < count - 1) {
            sql.append(",")
        }
    }
}

/**
 * Unlike applyIconTint, this also applies non-stateful lists and the tint mode. A stateful list is
 * collapsed to the single color for the merged layout and icon state.
 */
fun applyTint(textInputLayout: TextInputLayout, icon: CheckableImageButton, iconTintList: ColorStateList?, iconTintMode: PorterDuff.Mode?) {
    var drawable = icon.getDrawable()
    if (drawable != null) {
        drawable = drawable.mutate()
        if (iconTintList != null && iconTintList.isStateful()) {
            val currentState = textInputLayout.getDrawableState()
            val iconState = icon.getDrawableState()
            val combinedState = Arrays.copyOf(currentState, currentState.size + iconState.size)
            System.arraycopy(iconState, 0, combinedState, currentState.size, iconState.size)
            val color = iconTintList.getColorForState(combinedState, iconTintList.getDefaultColor())
            drawable.setTintList(ColorStateList.valueOf(color))
        } else {
            // A null list here removes any tint from the mutated drawable.
            drawable.setTintList(iconTintList)
        }
        if (iconTintMode != null) {
            drawable.setTintMode(iconTintMode)
        }
    }
    // mutate may return a different instance. The icon is given the drawable again only in that
    // case, and a null drawable leaves the icon alone.
    if (icon.getDrawable() !== drawable) {
        icon.setImageDrawable(drawable)
    }
}

/**
 * A POST status is reported as an application from a story, whatever the kind. Otherwise the kind
 * decides the status, and a null kind gives null.
 */
fun toApplicationStatus(
    status: ProjectStatus,
    kind: CandidacyKind?
): ApplicationStatus? {
    return if (status == ProjectStatus.POST) {
        ApplicationStatus.USER_APPLIED_FROM_STORY
    } else {
        when (kind) {
            null -> null
            CandidacyKind.SCOUTED, CandidacyKind.SCOUTED2 -> ApplicationStatus.SCOUTED
            CandidacyKind.APPLIED, CandidacyKind.APPLIED2, CandidacyKind.APPLIED3 -> ApplicationStatus.USER_APPLIED
            CandidacyKind.PREMIUM_SCOUTED -> ApplicationStatus.PREMIUM_SCOUTED
        }
    }
}

/**
 * Maps a stored index to a scale type. Any value outside 0..6 falls back to CENTER, the same
 * result as 4.
 */
fun toScaleType(ordinal: Int): ImageView.ScaleType {
    return when (ordinal) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        4 -> ImageView.ScaleType.CENTER
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}

/**
 * Rebuilds a token from JSON. Required keys are read with getString, getLong or getJSONArray,
 * which throw JSONException when a key is missing. A version above 1 raises G4.r_2 before any
 * other key is read.
 */
fun accessTokenFromJson(jsonObject: JSONObject): G4.a_2 {
    if (jsonObject.getInt("version") > 1) {
        throw G4.r_2("Unknown AccessToken serialization format.")
    }

    val token = jsonObject.getString("token")
    val expiresAtLong = jsonObject.getLong("expires_at")
    // The timestamps are read as milliseconds since the epoch.
    val expiresAt: Date = Date(expiresAtLong)
    val permissionsArray = jsonObject.getJSONArray("permissions")
    val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
    // Only expired_permissions, data_access_expiration_time and graph_domain are optional. A
    // missing expired list becomes an empty list, a missing expiration time becomes Date(0), and a
    // missing domain becomes null.
    val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")

    val lastRefreshLong = jsonObject.getLong("last_refresh")
    val lastRefresh: Date = Date(lastRefreshLong)
    val sourceString = jsonObject.getString("source")
    val source: G4.i = G4.i.valueOf(sourceString)
    val applicationId = jsonObject.getString("application_id")
    val userId = jsonObject.getString("user_id")
    val dataAccessExpirationTimeLong = jsonObject.optLong("data_access_expiration_time", 0L)
    val dataAccessExpirationTime: Date = Date(dataAccessExpirationTimeLong)
    val graphDomain = jsonObject.optString("graph_domain", null)

    val permissions = V4.K_2.E(permissionsArray)
    val declinedPermissions = V4.K_2.E(declinedPermissionsArray)
    val expiredPermissions = if (expiredPermissionsArray == null) {
        ArrayList<String>()
    } else {
        V4.K_2.E(expiredPermissionsArray)
    }

    return G4.a_2(
        token,
        applicationId,
        userId,
        permissions,
        declinedPermissions,
        expiredPermissions,
        source,
        expiresAt,
        lastRefresh,
        dataAccessExpirationTime,
        graphDomain
    )
}

const val MODE_DEFAULT: Int = 0
const val MODE_NONE: Int = 0
const val MODE_OTHER: Int = 0
const val MODE_LAST: Int = 0

/**
 * Parses input from startIndex up to limit as a 16-byte IPv6 address, or returns null. It reads
 * hex groups of one to four digits, at most one "::", and an optional dotted IPv4 tail.
 */
fun parseIpv6Address(startIndex: Int, limit: Int, input: String): InetAddress? {
    var pointer = startIndex
    val address = ByteArray(16)
    var addressByteIndex = 0
    // composeIndex marks the byte index just after "::", or -1 when there is none. groupOffset
    // marks where the current group's text starts.
    var composeIndex = -1
    var groupOffset = -1

    while (pointer < limit) {
        if (addressByteIndex == 16) {
            return null
        }

        // Finding "::" counts one zero group at once and records where the gap belongs. A second
        // "::" is rejected.
        if (pointer + 2 <= limit && input.startsWith("::", pointer)) {
            if (composeIndex != -1) {
                return null
            }
            addressByteIndex += 2
            composeIndex = addressByteIndex
            if (pointer + 2 == limit) {
                break
            }
            groupOffset = pointer + 2
        } else {
            // After the first group, each group needs a leading ':'. A '.' means the group just
            // read was the first part of an IPv4 tail, so parsing of that tail starts again from
            // its groupOffset.
            if (addressByteIndex != 0) {
                if (input.startsWith(":", pointer)) {
                    pointer++
                } else if (!input.startsWith(".", pointer)) {
                    return null
                } else {
                    // An embedded IPv4 address replaces the last parsed group.
                    val ipv4End = addressByteIndex - 2
                    // The IPv4 bytes overwrite the last group's two bytes and continue forward.
                    // The check below requires exactly four parts, each 0..255.
                    var ipv4Index = ipv4End
                    while (groupOffset < limit) {
                        if (ipv4Index == 16) {
                            return null
                        }
                        if (ipv4Index != ipv4End) {
                            if (input[groupOffset] != '.') {
                                return null
                            }
                            groupOffset++
                        }

                        var digit = 0
                        val digitStart = groupOffset
                        while (groupOffset < limit) {
                            val ch = input[groupOffset]
                            if (ch !in '0'..'9') {
                                break
                            }
                            // A zero followed by more digits is rejected, so a part such as "01"
                            // fails.
                            if (digit == 0 && digitStart != groupOffset) {
                                return null
                            }
                            digit = digit * 10 + (ch - '0')
                            if (digit > 255) {
                                return null
                            }
                            groupOffset++
                        }

                        val digitLength = groupOffset - digitStart
                        if (digitLength == 0) {
                            return null
                        }

                        address[ipv4Index] = digit.toByte()
                        ipv4Index++
                    }

                    if (ipv4Index != addressByteIndex + 2) {
                        return null
                    }
                    addressByteIndex += 2
                    break
                }
            }
            groupOffset = pointer
        }

        // Reads hex digits until the lookup returns -1. More than four digits, or none, makes the
        // address invalid.
        pointer = groupOffset
        var value = 0
        while (pointer < limit) {
            val hex = fh.b_2.s(input[pointer])
            if (hex == -1) {
                break
            }
            value = (value shl 4) + hex
            pointer++
        }

        val groupLength = pointer - groupOffset
        if (groupLength == 0 || groupLength > 4) {
            return null
        }
        address[addressByteIndex] = ((value ushr 8) and 0xff).toByte()
        address[addressByteIndex + 1] = (value and 0xff).toByte()
        addressByteIndex += 2
    }

    // When fewer than 16 bytes were filled, the groups after "::" move to the end and the gap is
    // zeroed. For example, "::1" fills bytes 2..3, then moves them to 14..15 and clears 2..13.
    // Without "::", a short address is rejected.
    if (addressByteIndex != 16) {
        if (composeIndex == -1) {
            return null
        }
        val compose = addressByteIndex - composeIndex
        System.arraycopy(address, composeIndex, address, 16 - compose, compose)
        address.fill(0.toByte(), composeIndex, 16 - addressByteIndex + composeIndex)
    }

    return InetAddress.getByAddress(address)
}

/**
 * Each binding keeps one Runnable in its tag map. Removing it and then posting it again means
 * several calls before the next run of the queue lead to a single bindProject.
 */
fun scheduleBind(binding: ProjectItemBinding) {
    val map = getOrCreateTagMap(binding)
    var bindRunnable = map["bindRunnable"]
    if (bindRunnable == null) {
        bindRunnable = Runnable { bindProject(binding) }
        map["bindRunnable"] = bindRunnable
    }

    val runnable = bindRunnable as Runnable
    val view: View = binding.root
    view.removeCallbacks(runnable)
    view.post(runnable)
}

/**
 * Both arguments are required. A missing key or a null value throws IllegalArgumentException, and
 * progress is checked before size.
 */
fun readNavArgs(
    savedStateHandle: SavedStateHandle
): ProgressArgs {
    val progressArg = "progress"
    val sizeArg = "size"

    val progressValue = if (savedStateHandle.contains(progressArg)) {
        savedStateHandle.get<Int>(progressArg)
            ?: throw IllegalArgumentException("Argument \"$progressArg\" of type integer does not support null values")
    } else {
        throw IllegalArgumentException("Required argument \"$progressArg\" is missing and does not have an android:defaultValue")
    }

    val sizeValue = if (savedStateHandle.contains(sizeArg)) {
        savedStateHandle.get<Int>(sizeArg)
            ?: throw IllegalArgumentException("Argument \"$sizeArg\" of type integer does not support null values")
    } else {
        throw IllegalArgumentException("Required argument \"$sizeArg\" is missing and does not have an android:defaultValue")
    }
    return ProgressArgs(progressValue, sizeValue)
}

/**
 * Checks the given view first, then each parent that is a View. The walk stops at the first parent
 * that is not a View and returns null if no tag of the right type was found.
 */
fun getViewTag(view: View): I2.g_2? {
    // Walks up the view hierarchy to the nearest view carrying the tag.
    return generateSequence(view) { it.parent as? View }
        .mapNotNull { it.getTag(2131363139) as? I2.g_2 }
        .firstOrNull()
}

fun getCurrentAccessToken(): G4.a_2? {
    return G4.h_2.f.s().c
}

/**
 * Holds the icon built by getEyesIcon after its first call.
 */
var cachedEyesIcon: u0.e_2? = null

/**
 * Builds the 24-unit icon once, with two filled paths of one color, and returns that same instance
 * on later calls.
 */
fun getEyesIcon(): u0.e_2 {
    val cached = cachedEyesIcon
    if (cached != null) {
        return cached
    }

    val newImageVector = u0.d_2("Eyes", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224).apply {

        run {
            val color = o0.S_2(o0.o_2.d(4278190080L))
            val pathData = G4.H_2(7).apply {
                // Left eye outline
                i(4.0f, 5.0f)
                g(9.0f)
                f(10.103f, 5.0f, 11.0f, 5.897f, 11.0f, 7.0f)
                n(17.0f)
                f(11.0f, 18.103f, 10.103f, 19.0f, 9.0f, 19.0f)
                g(4.0f)
                f(2.897f, 19.0f, 2.0f, 18.103f, 2.0f, 17.0f)
                n(7.0f)
                f(2.0f, 5.897f, 2.897f, 5.0f, 4.0f, 5.0f)
                e()
                // Left eye inner shape
                i(9.0f, 7.0f)
                g(4.0f)
                n(17.0f)
                g(6.0f)
                n(13.0f)
                f(6.0f, 11.895f, 6.895f, 11.0f, 8.0f, 11.0f)
                g(9.001f)
                h(9.0f, 7.0f)
                e()
            }
            // Each path group adds its points to the builder with the same color and the same
            // value 1.
            u0.d_2.b(this@apply, pathData.r, 1, color)
        }

        run {
            val color = o0.S_2(o0.o_2.d(4278190080L))
            val pathData = G4.H_2(7).apply {
                // Right eye outline
                i(15.0f, 5.0f)
                g(20.0f)
                f(21.103f, 5.0f, 22.0f, 5.897f, 22.0f, 7.0f)
                n(17.0f)
                f(22.0f, 18.103f, 21.103f, 19.0f, 20.0f, 19.0f)
                g(15.0f)
                f(13.897f, 19.0f, 13.0f, 18.103f, 13.0f, 17.0f)
                n(7.0f)
                f(13.0f, 5.897f, 13.897f, 5.0f, 15.0f, 5.0f)
                e()
                // Right eye inner shape
                i(20.0f, 7.0f)
                g(15.0f)
                n(17.0f)
                g(17.0f)
                n(13.0f)
                f(17.0f, 11.895f, 17.895f, 11.0f, 19.0f, 11.0f)
                g(20.001f)
                h(20.0f, 7.0f)
                e()
            }
            u0.d_2.b(this@apply, pathData.r, 1, color)
        }
    }.c()

    cachedEyesIcon = newImageVector
    return newImageVector
}

/**
 * Returns null when the map has no "project" entry or when the entry is another type.
 */
fun getProjectTag(binding: ProjectItemBinding): Project? {
    return getOrCreateTagMap(binding)["project"] as? Project
}

@Throws(
    NoSuchAlgorithmException::class,
    InvalidKeySpecException::class
)
/**
 * Removes newlines and the PEM header and footer, then decodes the rest as Base64 X.509 key data.
 * Base64.decode throws IllegalArgumentException on bad input. The key must be RSA, and other key
 * types fail with InvalidKeySpecException.
 */
fun parsePublicKey(key: String): PublicKey {
    val cleanedKey = key.replace("\n", "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")
    val decoded = Base64.decode(cleanedKey, Base64.DEFAULT)
    val keySpec = X509EncodedKeySpec(decoded)
    return KeyFactory.getInstance("RSA").generatePublic(keySpec)
}

@Throws(
    InterruptedException::class,
    MalformedURLException::class
)
/**
 * Runs c3.B_2 on G4.y_2.c() with the URL, kid, keyRef, lock and condition. It then waits at most
 * 5000 ms on the condition and returns whatever keyRef holds, which is null if nothing was stored.
 */
fun fetchPublicKey(kid: String): String? {
    val domain = "www." + G4.y_2.q
    val url = URL("https", domain, "/.well-known/oauth/openid/keys/")

    val lock = ReentrantLock()
    val condition = lock.newCondition()
    val keyRef = Ref.ObjectRef<String>()

    G4.y_2.c().execute(
        c3.B_2(
            url,
            keyRef,
            kid,
            lock,
            condition,
        )
    )

    lock.lock()
    try {
        // The lock must be held before await. The finally block releases it even when the wait is
        // interrupted, in which case InterruptedException is thrown to the caller.
        condition.await(5000, TimeUnit.MILLISECONDS)
    } finally {
        lock.unlock()
    }

    return keyRef.element
}

/**
 * A saved skill gives the level of its nested skill, and a draft gives its own level.
 */
fun getItemType(skill: LanguageSkillData): LanguageSkillLevel = when (skill) {
    is SavedLanguageSkill -> skill.skill.level
    is DraftLanguageSkill -> skill.level
}

/**
 * NONE has no text and gives null, and the other levels each give a fixed string resource id.
 */
fun toStringResId(level: LanguageSkillLevel): Int? = when (level) {
    LanguageSkillLevel.BASIC -> 2132017934
    LanguageSkillLevel.NATIVE -> 2132017933
    LanguageSkillLevel.PROFICIENT -> 2132017935
    LanguageSkillLevel.NONE -> null
}

/**
 * The root view's tag holds the map. A missing tag, or a tag that is not a map, is replaced by a
 * new ArrayMap. The unchecked cast accepts any existing map.
 */
@Suppress("UNCHECKED_CAST")
fun getOrCreateTagMap(binding: ProjectItemBinding): MutableMap<String?, Any?> {
    var map = binding.root.tag as? MutableMap<String?, Any?>
    if (map == null) {
        map = ArrayMap<String?, Any?>()
        binding.root.tag = map
    }
    return map
}

/**
 * Returns true when the text has a P0.l_2 annotation whose b..c range P0.g_2.c accepts against 0
 * and the text length. Text without an annotation list gives false.
 */
fun hasLinkAnnotation(text: P0.f_2): Boolean {
    val length = text.r.length
    val annotations = text.u
        ?: return false
    for (i in 0..<annotations.size) {
        // The cast is not checked with as?, so each entry must be a P0.d_2.
        val range = annotations[i] as P0.d_2
        if (range.a is P0.l_2 && P0.g_2.c(0, length, range.b, range.c)) {
            return true
        }
    }
    return false
}
