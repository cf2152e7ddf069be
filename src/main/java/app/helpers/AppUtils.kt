/*
 * Gathers unrelated helpers in one object: bitmap conversion, mapping of request failures to two
 * exception types, deep-link navigation, argument slots of an OperationStack, map-valued view
 * tags, merging of cached and network HTTP headers, hex and big-endian byte handling, conversion
 * of d-style type descriptions into java.lang.reflect types, path-data parsing, two lazily built
 * vector icons, JSON conversion and a contrast ratio. The remaining functions are composables that
 * open a restart group, fold each argument's comparison into a dirty mask, skip when every
 * compared slot reports unchanged and the composer is skipping, otherwise emit layout nodes and
 * text, and finally store a restarter holding their own arguments. QuickReplyPreviewModalContent
 * calls MessagePreview and Footer, the type conversion functions call one another recursively,
 * combineHeaders relies on isEndToEnd and parsePathNodes relies on copyOfFloats. The only mutable
 * state held by the object itself is the two icon caches.
 */
package app.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.ArrayMap
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.LocalContext
import appbar.AppBarHolder
import banner.BannerRestarter
import changelist.OperationStack
import client.ApiClient
import com.google.android.material.appbar.AppBarLayout
import constraints.ConstraintState
import designsystem.ButtonStyles
import designsystem.Buttons
import designsystem.Colors
import designsystem.Paddings
import designsystem.Shapes
import designsystem.Strokes
import designsystem.Theme
import designsystem.Typography
import destination.Destination
import destination.RootDestination
import destination.RootNavOptions
import draw.ClassMappings
import draw.Clips
import education.EducationSlot
import education.ReactorEffect
import education.SheetSyncEffect
import education.VisibilitySelector
import errors.ResponseException
import graphics.ColorAlpha
import graphics.ColorMath
import graphics.SolidBrush
import http.Headers
import httpresponse.bodyAsText
import ids.GeneratedId
import io.ktor.utils.io.s_2
import java.io.IOException
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InsetsModifiers
import layout.Padding
import layout.RowPolicies
import layoutnode.Measurable
import material.Texts
import modifiers.Borders
import navbuilder.NavOptionsBuilders
import navigation.NavController
import navigation.NavExtras
import navigation.NavOptions
import navrequest.DeepLinkRequest
import navrequest.FrameHolder
import network.HttpStatusException
import network.RequestFailedException
import node.NodeOps
import outline.ComposeOutlines
import pathbuilder.PathBuilder
import pathdata.PathNode
import platform.PlatformLocals
import quickreply.CallbacksRestarter
import quickreply.FooterLabels
import quickreply.QuickReplyPreview
import reactor.EducationReactor
import res.StringResources
import resources.ColorResolver
import runnables.TaggedRunnable
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerDefaults
import runtime.DerivedState
import runtime.HeadersBuilder
import search.BannerContent
import search.ImpressionEffect
import search.PreviewRestarter
import search.QuickReplyRestarter
import serialization.DecodingException
import shapes.CornerShapes
import sheet.SheetContent
import text.HexDigits
import toast.Toasts
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import unit.LayoutDirection
import vector.HorizontalTo
import vector.ImageVector
import vector.ImageVectorBuilder
import vector.LineTo
import vector.MoveTo
import vector.PathNodes
import vector.VerticalTo

object AppUtils {
    /**
     * Defaults to the drawable's intrinsic size. A BitmapDrawable of matching size returns its own
     * bitmap object, so recycling or changing the result affects the drawable; a different size
     * yields a filtered scaled bitmap. Any other drawable is rendered into a new ARGB_8888 bitmap.
     * A width or height of zero or less, such as the -1 intrinsic size of drawables without one,
     * makes Bitmap.createBitmap or createScaledBitmap throw IllegalArgumentException.
     */
    fun drawableToBitmap(drawable: Drawable, width: Int = drawable.intrinsicWidth, height: Int = drawable.intrinsicHeight): Bitmap {
        when (drawable) {
            is BitmapDrawable -> {
                return if (drawable.bitmap != null) {
                    // Example: a 48x48 bitmap requested at 24x24 is scaled, while a request at
                    // 48x48 returns it unchanged.
                    if (width != drawable.bitmap.width || height != drawable.bitmap.height) {
                        Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                    } else {
                        drawable.bitmap
                    }
                } else {
                    throw IllegalArgumentException("bitmap is null")
                }
            }
            else -> {
                // The four coordinates are copied into locals because the Rect returned by bounds
                // may be the drawable's own object, which the setBounds call below overwrites.
                val oldBounds = drawable.bounds
                val oldLeft = oldBounds.left
                val oldTop = oldBounds.top
                val oldRight = oldBounds.right
                val oldBottom = oldBounds.bottom

                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Bounds cover the whole bitmap so that draw fills it at the requested size,
                // whatever the intrinsic size is.
                drawable.setBounds(0, 0, width, height)
                val canvas = Canvas(bitmap)
                drawable.draw(canvas)

                // Restores the caller's bounds so the drawable draws as before wherever else it is
                // used.
                drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
                return bitmap
            }
        }
    }

    /**
     * Runs function once with d and returns its result; every failure leaves as
     * RequestFailedException or HttpStatusException. The order of the catch clauses matters:
     * CancellationException must come first so that coroutine cancellation propagates unwrapped,
     * and the Throwable clause must stay last or it would capture the specific cases above it.
     */
    suspend fun executeWithRetry(
        d: ApiClient,
        function: suspend (ApiClient) -> Any?
    ): Any? {
        try {
            return function(d)
        } catch (e: CancellationException) {
            // Rethrown as is, since wrapping it would turn a cancelled coroutine into a request
            // failure.
            throw e
        } catch (e: IOException) {
            // I/O errors, decoding errors and any other throwable all become
            // RequestFailedException carrying the original cause.
            throw RequestFailedException(e)
        } catch (e: ResponseException) {
            // For an error response, the status code and the body read as UTF-8 text are attached.
            // bodyAsText suspends, and if it throws, that exception leaves this clause instead of
            // HttpStatusException, because sibling catch clauses do not catch it.
            val r1 = e.response
            val status = r1.status.value
            val body = r1.bodyAsText(Charsets.UTF_8)
            throw HttpStatusException(e, status, body)
        } catch (e: DecodingException) {
            throw RequestFailedException(e)
        } catch (e: Throwable) {
            throw RequestFailedException(e)
        }
    }

    /**
     * Casts s to o_2 and calls z with Long.MAX_VALUE; an s of any other type throws
     * ClassCastException.
     */
    suspend fun readRemainingBytes(s: s_2): Any? {
        return (s as io.ktor.utils.io.o_2).z(Long.MAX_VALUE)
    }

    @JvmStatic
    fun navigateToDeepLink(g: NavController, destination: Destination, j: NavOptions?, c: NavExtras?) {
        // Both branches navigate by the destination's deep link. A RootDestination ignores the
        // passed j and c and uses options built from RootNavOptions(g, 1) with no extras. Any
        // other destination passes j and c through as given, either of which may be null.
        val deepLink: Uri = destination.deepLink
        if (destination is RootDestination) {
            val j1 = NavOptionsBuilders.build(RootNavOptions(g, 1))
            g.navigate(DeepLinkRequest(deepLink, null, null, 21), j1, null)
        } else {
            g.navigate(DeepLinkRequest(deepLink, null, null, 21), j, c)
        }
    }

    const val UNSET_MODE = 0
    const val UNSET_FLAGS = 0

    /**
     * Cache for BookmarkIcon: null until the first read, after which the same ImageVector is
     * returned each time.
     */
    private var bookmarkIcon: ImageVector? = null
    /**
     * Cache for PlanetIcon, filled on its first read in the same way.
     */
    private var planetIcon: ImageVector? = null

    /**
     * Stores o1 as object argument i2 of the operation on top of d. pushedObjectMask keeps one bit
     * per argument index, so a second push to the same index before the mask is cleared reaches
     * runtimeError with the parameter's name. i2 must stay below 32: Kotlin's shl uses only the
     * low five bits, so 1 shl 32 equals 1 and would collide with index 0.
     */
    fun pushObjectArgument(d: OperationStack, i2: Int, o1: Any?) {
        val i3 = 1 shl i2
        val mask = d.pushedObjectMask
        if ((mask and i3) != 0) {
            ComposeRuntime.runtimeError("Already pushed argument ${d.peekOperation().objectParamName(i2)}")
        }
        d.pushedObjectMask = i3 or mask
        // The top operation's object arguments occupy the last `objects` slots of objectArgs.
        // Example: objectArgsSize 5, objects 2 and i2 1 give index 5 - 2 + 1 = 4.
        d.objectArgs[d.objectArgsSize - d.peekOperation().objects + i2] = o1
    }

    /**
     * Int counterpart of pushObjectArgument, using its own mask pushedIntMask and the array
     * intArgs. The same rules on duplicate pushes and on indexes below 32 apply.
     */
    fun pushIntArgument(d: OperationStack, i2: Int, i3: Int) {
        val i4 = 1 shl i2
        val mask = d.pushedIntMask
        if ((mask and i4) != 0) {
            ComposeRuntime.runtimeError("Already pushed argument ${d.peekOperation().intParamName(i2)}")
        }
        d.pushedIntMask = i4 or mask
        // Example: intArgsSize 7, ints 3 and i2 0 give index 0 + (7 - 3) = 4.
        d.intArgs[i2 + (d.intArgsSize - d.peekOperation().ints)] = i3
    }

    /**
     * Uses the FrameLayout's view tag as a per-view map and creates an insertion-ordered
     * LinkedHashMap on first use. The frame must be a FrameLayout or the cast throws
     * ClassCastException. A tag of any non-map type is replaced and its old value is lost.
     */
    fun getOrCreateTagMap(g: FrameHolder): MutableMap<Any?, Any?> {
        val view: View = g.frame as FrameLayout
        var map: MutableMap<Any?, Any?>? = view.tag as? MutableMap<Any?, Any?>
        if (map == null) {
            map = LinkedHashMap()
            view.tag = map
        }
        return map
    }

    /**
     * Same pattern on the AppBarLayout's tag, using an ArrayMap. setSkipEnabled keeps its state
     * here under the keys skipEnabled and bindRunnable.
     */
    fun getOrCreateHolderTagMap(h: AppBarHolder): MutableMap<Any?, Any?> {
        val s: View = h.appBar as AppBarLayout
        var map: MutableMap<Any?, Any?>? = s.tag as? MutableMap<Any?, Any?>
        if (map == null) {
            map = ArrayMap()
            s.tag = map
        }
        return map
    }

    /**
     * Stores z under skipEnabled and schedules one TaggedRunnable(16, h) on the app bar's message
     * queue. The runnable is created once and kept in the tag map, so removeCallbacks finds the
     * pending instance. Several calls made before the queue runs it therefore collapse into a
     * single run that sees the latest flag.
     */
    fun setSkipEnabled(h: AppBarHolder, z: Boolean) {
        getOrCreateHolderTagMap(h)["skipEnabled"] = z
        // This second lookup returns the same map, because the first call stored it in the tag.
        val tagMap = getOrCreateHolderTagMap(h)
        val runnable = tagMap.getOrPut("bindRunnable") { TaggedRunnable(16, h) } as Runnable
        val s: View = h.appBar as AppBarLayout
        s.removeCallbacks(runnable)
        s.post(runnable)
    }

    // Hop-by-hop headers are not end-to-end.
    fun isEndToEnd(s: String): Boolean {
        // Compares the name against eight names, ignoring case. For example, keep-alive and te
        // give false, while Cache-Control gives true.
        return !"Connection".equals(s, ignoreCase = true) && !"Keep-Alive".equals(s, ignoreCase = true)
                && !"Proxy-Authenticate".equals(s, ignoreCase = true) && !"Proxy-Authorization".equals(s, ignoreCase = true)
                && !"TE".equals(s, ignoreCase = true) && !"Trailers".equals(s, ignoreCase = true)
                && !"Transfer-Encoding".equals(s, ignoreCase = true) && !"Upgrade".equals(s, ignoreCase = true)
    }

    /**
     * Merges a cached response's headers with those of a network response into a new Headers.
     * Cached headers come first, then network ones, each group in its original order. Network
     * end-to-end headers replace cached ones of the same name. Content-Length, Content-Encoding
     * and Content-Type always come from the cache and never from the network, and hop-by-hop
     * headers are taken only from the cache.
     */
    fun combineHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
        val builder = HeadersBuilder(1, false)
        val size = cachedHeaders.size()
        for (i3 in 0 until size) {
            val s = cachedHeaders.name(i3)
            val s1 = cachedHeaders.value(i3)
            // Drop 1xx warnings; keep content headers and those the network response does not override.
            if ((!"Warning".equals(s, ignoreCase = true) || !s1.startsWith("1")) && ("Content-Length".equals(s, ignoreCase = true)
                        || "Content-Encoding".equals(s, ignoreCase = true) || "Content-Type".equals(s, ignoreCase = true)
                        || !isEndToEnd(s) || networkHeaders.get(s) == null)
            ) {
                builder.addLenient(s, s1)
            }
        }
        val size1 = networkHeaders.size()
        for (i2 in 0 until size1) {
            val s = networkHeaders.name(i2)
            // The three content headers and every hop-by-hop header are skipped. Each remaining
            // network header is appended even when the cache held a different value for it.
            if (!"Content-Length".equals(s, ignoreCase = true) && !"Content-Encoding".equals(s, ignoreCase = true)
                && !"Content-Type".equals(s, ignoreCase = true) && isEndToEnd(s)
            ) {
                builder.addLenient(s, networkHeaders.value(i2))
            }
        }
        return builder.build()
    }

    fun randomId(): String {
        // Random version 4 UUID in its 36-character hyphenated text form; each call returns a new
        // value.
        return UUID.randomUUID().toString()
    }

    /**
     * Declared as Nothing so callers can use it in expression position, for example after ?:, and
     * code after the call is treated as unreachable.
     */
    fun throwIllegalArgument(s: String): Nothing {
        throw IllegalArgumentException(s)
    }

    /**
     * Throws IllegalArgumentException naming the index and the actual character when s[i2] is not
     * '-'. An index outside s throws StringIndexOutOfBoundsException from the character read
     * first.
     */
    fun checkHyphenAt(i2: Int, s: String) {
        if (s[i2] != '-') {
            throw IllegalArgumentException("Expected '-' (hyphen) at index $i2, but was '${s[i2]}'")
        }
    }

    // Writes the low `count` bytes of `value` as hex digit pairs, last byte at the end.
    fun writeHexBytes(value: Long, dest: ByteArray, offset: Int, count: Int) {
        var l1 = value
        // Writing runs backwards from offset + 2 * count, so dest must hold at least that many
        // bytes. Example: with offset 4 and count 2, the lowest byte fills indexes 6 and 7 and the
        // next byte fills 4 and 5.
        var index = count * 2 + offset
        for (i5 in 0 until count) {
            // Each table entry packs two characters in one value. Its low 8 bits go to the later
            // index and the next 8 bits to the earlier one, so each pair reads in normal order.
            val digits = HexDigits.BYTE_TO_HEX[(0xffL and l1).toInt()]
            dest[index - 1] = digits.toByte()
            index -= 2
            dest[index] = (digits shr 8).toByte()
            // shr is arithmetic, so a count above 8 keeps converting all-ones bytes for a negative
            // value and zero bytes otherwise.
            l1 = l1 shr 8
        }
    }

    /**
     * Reads the eight bytes from offset through offset + 7 as a big-endian Long, most significant
     * byte first. Fewer than eight bytes after offset throws ArrayIndexOutOfBoundsException.
     * Masking each byte with 0xff stops sign extension; without it, a byte of -1 would set all the
     * high bits. Example: bytes 00 00 00 00 00 00 01 02 give 258, and a first byte of 0x80 with
     * the rest zero gives Long.MIN_VALUE.
     */
    fun readLongBigEndian(offset: Int, bytes: ByteArray): Long {
        val high = ((bytes[offset].toLong() and 0xffL) shl 56) or ((bytes[offset + 1].toLong() and 0xffL) shl 48) or
                ((bytes[offset + 2].toLong() and 0xffL) shl 40) or ((bytes[offset + 3].toLong() and 0xffL) shl 32) or
                ((bytes[offset + 4].toLong() and 0xffL) shl 24) or ((bytes[offset + 5].toLong() and 0xffL) shl 16) or
                ((bytes[offset + 6].toLong() and 0xffL) shl 8)
        return (bytes[offset + 7].toLong() and 0xffL) or high
    }

    /**
     * Array classes print as the element class name followed by one [] per dimension. Example: for
     * int[][] the sequence is int[][], int[], int, so the last element is int and count - 1 = 2
     * gives int[][]. Other classes print their getName form, with $ for nested classes, and
     * non-class types use their own toString.
     */
    fun typeToString(type: Type): String {
        return if (type is Class<*>) {
            if (type.isArray) {
                val sequence = generateSequence(type) { it.componentType }
                sequence.last().name + "[]".repeat(sequence.count() - 1)
            } else {
                type.name
            }
        } else {
            type.toString()
        }
    }

    /**
     * Converts d into a java.lang.reflect.Type from the class obtained for d.r and the projections
     * listed in d.s. z selects ClassMappings.javaObjectTypeOf instead of javaClassOf. Type
     * projections recurse with z true and array elements with z false. An empty d.s yields the
     * plain class.
     */
    fun toJavaType(d: kotlin.jvm.internal.D_2, z: Boolean): Type {
        val r = d.r
        val c: Class<*> = if (z) ClassMappings.javaObjectTypeOf(r) else ClassMappings.javaClassOf(r)
        var type: Type = c
        val s = d.s

        if (s.isEmpty())
            return type

        // Arrays with a primitive element type return the class without looking at d.s.
        if (c.isArray) {
            if (c.componentType.isPrimitive)
                return type

            // singleOrNull returns null when there is more than one element, so an array
            // description with two or more projections fails here with an IllegalArgumentException
            // quoting d.
            val j = requireNotNull(s.singleOrNull() as TypeProjection?) { "kotlin.Array must have exactly one type argument: $d" }
            // A null variance, treated as a star, or IN keeps the raw array class. INVARIANT and
            // OUT convert the element type, and only when that result is not a plain Class, such
            // as a parameterized list, is it wrapped in GenericArrayTypeImpl. So Array<String>
            // stays the String[] class. A null type with a non-null variance throws
            // NullPointerException at !!.
            when (j.variance) {
                null, Variance.IN -> {
                }
                Variance.INVARIANT, Variance.OUT -> {
                    val b = j.type!!
                    val type1 = toJavaType(b, false)
                    if (type1 !is Class<*>) {
                        type = GenericArrayTypeImpl(type1)
                    }
                }
            }
            return type
        } else {
            // Non-array classes with projections become a ParameterizedTypeImpl, including owner
            // types for inner classes.
            return createParameterizedType(c, s)
        }
    }

    /**
     * A null variance means a star projection and maps to WildcardTypeImpl.STAR. INVARIANT returns
     * the converted type itself. IN and OUT build wildcards with the converted type in the second
     * and first constructor slot respectively. Conversion uses z true because type arguments
     * cannot be primitive.
     */
    fun toJavaTypeProjection(j: TypeProjection): Type {
        val a = j.variance ?: return WildcardTypeImpl.STAR
        val b = j.type!!
        return when (a) {
            Variance.INVARIANT -> toJavaType(b, true)
            Variance.IN -> WildcardTypeImpl(null, toJavaType(b, true))
            Variance.OUT -> WildcardTypeImpl(toJavaType(b, true), null)
        }
    }

    /**
     * Top-level classes get no owner, and static nested classes get their raw declaring class as
     * owner. For an inner class, list holds the inner class's own arguments first and the outer
     * class's after them. The first typeParameters.size entries go to c and the rest recurse onto
     * the declaring class. Example: Outer<A>.Inner<B> with list [B, A] gives Inner<B> owned by
     * Outer<A>.
     */
    fun createParameterizedType(c: Class<*>, list: List<*>): ParameterizedTypeImpl {
        val declaringClass = c.declaringClass
        if (declaringClass == null) {
            return ParameterizedTypeImpl(c, null, list.map { toJavaTypeProjection(it as TypeProjection) })
        }
        if (Modifier.isStatic(c.modifiers)) {
            return ParameterizedTypeImpl(c, declaringClass, list.map { toJavaTypeProjection(it as TypeProjection) })
        }
        val length = c.typeParameters.size
        val owner = createParameterizedType(declaringClass, list.subList(length, list.size))
        return ParameterizedTypeImpl(c, owner, list.subList(0, length).map { toJavaTypeProjection(it as TypeProjection) })
    }

    /**
     * Returns a new array of length i2 holding the first min(i2, fs.size) values of fs, with any
     * extra positions left at 0. A negative i2 throws IllegalArgumentException. Example: five
     * values with i2 3 keep the first three, and with i2 7 two zeros are added.
     */
    fun copyOfFloats(fs: FloatArray, i2: Int): FloatArray {
        if (i2 < 0) {
            throw IllegalArgumentException()
        }
        val length = fs.size
        if (length < 0) {
            throw ArrayIndexOutOfBoundsException()
        } else
            return FloatArray(i2).also {
                System.arraycopy(fs, 0, it, 0, Math.min(i2, length))
            }
    }

    // Splits path data into one node per command letter with its numeric arguments.
    fun parsePathNodes(s: String): Array<PathNode> {
        // start marks the command letter of the current segment, and end scans ahead for the next
        // command letter. Example: M1 2z gives the segment M1 2 and, through the tail check after
        // the loop, z with no arguments. L-1-2 gives L with -1 and -2.
        val list = ArrayList<PathNode>()
        var start = 0
        var end = 1
        while (end < s.length) {
            while (end < s.length) {
                val ch = s[end]
                // (ch - 'Z') * (ch - 'A') <= 0 holds exactly for 'A' through 'Z', and likewise for
                // lowercase. e and E are excluded so that exponents such as 1e-5 do not split a
                // segment.
                if (((ch - 'Z') * (ch - 'A') <= 0 || (ch - 'z') * (ch - 'a') <= 0) && ch != 'e' && ch != 'E') {
                    break
                }
                end++
            }
            // Segments are trimmed, so whitespace around a command is ignored, and a segment that
            // is empty after trimming adds no node.
            val segment = s.substring(start, end).trim()
            if (segment.isNotEmpty()) {
                // Close commands z and Z take no numbers. For every other command, numbers are
                // read after the first character.
                val floats = if (segment[0] != 'z' && segment[0] != 'Z') {
                    try {
                        // Sized by the segment length, which bounds the number count because each
                        // number uses at least one character; copyOfFloats trims the array to
                        // count.
                        val results = FloatArray(segment.length)
                        val length = segment.length
                        var count = 0
                        // A number ends at a space or comma, at a minus sign that is neither the
                        // number's first character nor right after e or E, or at a second decimal
                        // point. Only ' ' and ',' act as separators inside a segment.
                        var position = 1
                        while (position < length) {
                            var previousIsExponent = false
                            var seenDot = false
                            var endOfNumber = false
                            var nextStartsHere = false
                            var current = position
                            while (current < segment.length) {
                                val c = segment[current]
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        when (c) {
                                            ',' -> {
                                                previousIsExponent = false
                                                endOfNumber = true
                                            }
                                            '-' -> {
                                                // A minus that starts a new number belongs to that
                                                // next number: nextStartsHere makes position resume
                                                // at the minus instead of skipping it. Example: in
                                                // L-1-2 the second '-' ends -1 and begins -2.
                                                if (current != position && !previousIsExponent) {
                                                    endOfNumber = true
                                                    nextStartsHere = true
                                                }
                                                previousIsExponent = false
                                            }
                                            '.' -> {
                                                if (!seenDot) {
                                                    seenDot = true
                                                } else {
                                                    // A second dot starts a new number at that dot, so
                                                    // 0.5.5 reads as 0.5 and .5.
                                                    endOfNumber = true
                                                    nextStartsHere = true
                                                }
                                                previousIsExponent = false
                                            }
                                            else -> previousIsExponent = false
                                        }
                                    } else {
                                        previousIsExponent = true
                                    }
                                } else {
                                    previousIsExponent = false
                                    endOfNumber = true
                                }
                                if (endOfNumber) {
                                    break
                                }
                                current++
                            }
                            // Consecutive separators give an empty span, which is skipped rather
                            // than parsed.
                            if (position < current) {
                                results[count] = segment.substring(position, current).toFloat()
                                count++
                            }
                            position = if (nextStartsHere) current else current + 1
                        }
                        copyOfFloats(results, count)
                    } catch (e: NumberFormatException) {
                        // Text that still fails to parse, such as a lone 1e, is rethrown with the
                        // segment quoted.
                        throw RuntimeException("error in parsing \"$segment\"", e)
                    }
                } else {
                    FloatArray(0)
                }
                list.add(PathNode(segment[0], floats))
            }
            // The next segment begins at the letter just found, and end moves one past it before
            // scanning resumes.
            start = end
            end++
        }
        // The loop stops once end reaches the length, which leaves a final one-letter command
        // unhandled; this check adds it with no arguments. Example: after M1 2z, start is 4 and
        // end is 5, so z is added. Input ending in a segment with numbers leaves start equal to
        // the length, so nothing is added, and empty input adds nothing.
        if (end - start == 1 && start < s.length) {
            list.add(PathNode(s[start], FloatArray(0)))
        }
        return list.toTypedArray()
    }

    fun deepCopyNodes(nodes: Array<PathNode>): Array<PathNode> {
        // Returns a new array of the same length whose entries come from the PathNode constructor
        // that takes an existing node, so the returned array is never the one passed in.
        return Array(nodes.size) { PathNode(nodes[it]) }
    }

    /**
     * Built on first read and cached in bookmarkIcon; later reads return that instance. It is
     * drawn in a 24 by 24 viewport as one closed path: from (5,3) down to y 21, in to (12,17), out
     * to (19,21), up to y 3 and back to x 5, forming a ribbon with a notched bottom.
     */
    val BookmarkIcon: ImageVector
        get() {
            bookmarkIcon?.let { return it }
            val builder = ImageVectorBuilder("Bookmark", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidBrush(ColorMath.color(4278190080L))
            val nodes = ArrayList<Any>(32)
            nodes.add(MoveTo(5.0f, 3.0f))
            nodes.add(VerticalTo(21.0f))
            nodes.add(LineTo(12.0f, 17.0f))
            nodes.add(LineTo(19.0f, 21.0f))
            nodes.add(VerticalTo(3.0f))
            nodes.add(HorizontalTo(5.0f))
            nodes.add(PathNodes.CLOSE)
            ImageVectorBuilder.addPath(builder, nodes, 1, fill)
            return builder.build().also {
                bookmarkIcon = it
            }
        }

    /**
     * Cached the same way in planetIcon. The first subpath is a circle of radius 10 around
     * (12,12), made of four cubic curves whose control points sit 5.523 from each end, about
     * 0.5523 times the radius. The second subpath starts at (4.6662, 8.8042) and traces a shape
     * inside that circle with the same fill.
     */
    val PlanetIcon: ImageVector
        get() {
            planetIcon?.let { return it }
            val builder = ImageVectorBuilder("Planet", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidBrush(ColorMath.color(4278190080L))
            val path = PathBuilder(7).apply {
                moveTo(12.0f, 2.0f)
                curveTo(17.523f, 2.0f, 22.0f, 6.477f, 22.0f, 12.0f)
                curveTo(22.0f, 17.523f, 17.523f, 22.0f, 12.0f, 22.0f)
                curveTo(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f)
                curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f)
                close()
                moveTo(4.6662f, 8.8042f)
                lineTo(11.1601f, 15.2981f)
                curveTo(11.9411f, 16.0791f, 11.9411f, 17.3461f, 11.1601f, 18.1271f)
                lineTo(9.6419f, 19.6453f)
                curveTo(10.3876f, 19.8758f, 11.1796f, 20.0f, 12.0f, 20.0f)
                curveTo(16.0724f, 20.0f, 19.4442f, 16.9408f, 19.9378f, 13.0f)
                horizontalLineTo(12.0039f)
                curveTo(10.2219f, 13.0f, 9.3299f, 10.846f, 10.5899f, 9.586f)
                lineTo(15.4109f, 4.7642f)
                curveTo(14.3757f, 4.2742f, 13.2192f, 4.0f, 12.0f, 4.0f)
                curveTo(8.7245f, 4.0f, 5.9022f, 5.9791f, 4.6662f, 8.8042f)
                close()
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill)
            return builder.build().also {
                planetIcon = it
            }
        }

    /**
     * Resolves color resource i2 against the Context taken from LocalContext in the current
     * composition and returns it as a Long. The trace start and end calls are each guarded by
     * isTraceInProgress.
     */
    fun getColorResource(i2: Int, composer: Composer): Long {
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventStart("androidx.compose.ui.res.colorResource (ColorResources.android.kt:36)")
        }
        val context = composer.consume(LocalContext) as Context
        val color = ColorResolver.INSTANCE.resolve(context, i2)
        if (ComposeRuntime.isTraceInProgress()) {
            ComposeRuntime.traceEventEnd()
        }
        return color
    }

    /**
     * Throws NullPointerException with the fixed message when o1 is null and does nothing
     * otherwise; the two functions below behave the same way.
     */
    fun requireProvidedValue(o1: Any?) {
        if (o1 == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Inside AppUtils, an unqualified checkNotNull(x) resolves to this member rather than the
     * standard library function. It therefore returns Unit and throws NullPointerException instead
     * of IllegalStateException.
     */
    fun checkNotNull(o1: Any?) {
        if (o1 == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    fun requireProvidedInstance(o1: Any?) {
        if (o1 == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Converts plain Kotlin values into a JSON tree. Strings, booleans and numbers become
     * primitives, and maps, lists and arrays are converted recursively. null and any other type,
     * such as a Set or a Char, become JsonNull. JsonObject and JsonArray implement Map and List,
     * so they match those branches first and are rebuilt with the same content; only JsonPrimitive
     * values reach the JsonElement branch.
     */
    fun toJsonElement(o1: Any?): JsonElement {
        return when (o1) {
            is String -> JsonPrimitive(o1)
            is Boolean -> JsonPrimitive(o1)
            is Number -> JsonPrimitive(o1)
            is Map<*, *> -> o1.toJsonObject()
            is List<*> -> JsonArray(o1.map { toJsonElement(it) })
            is Array<*> -> JsonArray(o1.map { toJsonElement(it) })
            is JsonElement -> o1
            else -> JsonNull
        }
    }

    /**
     * For each measurable, looks up a widget in t by the string form of the value from a_2.a. When
     * that value is null, a new GeneratedId(22) is used instead. A widget that is found, and its
     * reference when present, gets the measurable as companionMeasurable. A missing widget leaves
     * the measurable unbound. The bare parentData reads discard their results.
     */
    fun bindLayoutNodes(t: ConstraintState, list: List<Measurable>) {
        list.forEach { measurable ->
            var tag: Any? = androidx.compose.ui.layout.a_2.a(measurable)
            if (tag == null) {
                measurable.parentData
                tag = GeneratedId(22)
            }
            t.findWidget(tag.toString())?.let { widget ->
                widget.companionMeasurable = measurable
                widget.reference?.companionMeasurable = measurable
            }
            measurable.parentData
        }
    }

    /**
     * Keeps only entries whose key is a String and converts each value with toJsonElement. Other
     * keys, including null, are dropped. Example: a map of 1 to a and b to 2 gives an object with
     * only key b.
     */
    fun Map<*, *>.toJsonObject(): JsonObject = JsonObject(
        buildMap {
            this@toJsonObject.forEach { (k, v) ->
                if (k is String) {
                    put(k, toJsonElement(v))
                }
            }
        }
    )

    /**
     * Computes the WCAG contrast ratio (lighter + 0.05) / (darker + 0.05) between two composited
     * colors. l1 with alpha f1 is laid over l4 to form the background, and the parameter l2 is
     * laid over that background. For luminance in 0 to 1, the result runs from 1 for equal
     * luminance to 21 for black against white (1.05 / 0.05).
     */
    fun contrastRatio(f1: Float, l1: Long, l2: Long, l4: Long): Float {
        val foreground = ColorAlpha.withAlpha(f1, l1)
        val backgroundL = ColorMath.compositeOver(foreground, l4)

        // The right side reads the parameter l2; from here on, l2 names this local luminance.
        val l2 = ColorMath.luminance(ColorMath.compositeOver(l2, backgroundL)).plus(0.05f)
        val l3 = ColorMath.luminance(backgroundL).plus(0.05f)
        // Taking the maximum over the minimum makes the result independent of which color is
        // lighter.
        val i = Math.max(l2, l3)
        val j = Math.min(l2, l3)
        return i / j
    }

    fun isSameInt(i2: Int, i3: Int): Boolean {
        return i2 == i3
    }

    /**
     * Shows the education sheet. The reactor is created once and its state is collected, and sheet
     * visibility derived from that state is handed to a sync effect together with the sheet state.
     * changed holds three bits per parameter: createReactor uses slot 0 (0xe) and onDismissRequest
     * slot 1 (0x70). In each slot, 2 means unchanged and 4 means changed.
     */
    fun EducationModal(createReactor: () -> EducationReactor, onDismissRequest: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(24346064)
        // When the caller left slot 0 unset (changed and 6 is 0), the instance is compared: 4
        // marks createReactor changed and 2 unchanged. Slot 1 for onDismissRequest uses 32 and 16
        // the same way.
        val dirty0 = if ((changed and 6) == 0) (if (composer.changedInstance(createReactor)) 4 else 2) or changed else changed
        val dirty = if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(onDismissRequest)) 32 else 16) else dirty0
        // 0x13 keeps bit 0 and the low bit of both slots. 18 means both slots report unchanged
        // with bit 0 clear, and only then, if the composer is skipping, is the body skipped.
        // Example: changed 0x12 skips, while 0x14 does not.
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart("com.example.android.visit.onboarding.ui.experience.education.EducationModal (EducationModal.kt:37)")
            }
            composer.startReplaceGroup(-1026246435)
            // createReactor runs only while the remembered slot holds EMPTY, which is the first
            // composition. Later recompositions reuse the stored reactor even if createReactor
            // changes.
            var reactorValue = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (reactorValue == empty) {
                reactorValue = createReactor()
                composer.updateRememberedValue(reactorValue)
            }
            val reactor = reactorValue as EducationReactor
            composer.end(false)
            val state = ComposeRuntime.collectAsState(reactor.state, reactor.initialState(), null, composer, 0, 2)
            composer.startReplaceGroup(-1026242491)
            val reactorChanged = composer.changedInstance(reactor)
            var effectValue = composer.rememberedValue()
            // The effect object is rebuilt when a different reactor instance is seen; otherwise
            // the remembered one is reused.
            if (reactorChanged || effectValue == empty) {
                effectValue = ReactorEffect(reactor, null)
                composer.updateRememberedValue(effectValue)
            }
            val effect = effectValue as Function2<*, *, *>
            composer.end(false)
            ComposeRuntime.launchedEffect(composer, Unit, effect)
            val sheetState = androidx.compose.material.a_2.c(3078, 6, composer, true)
            composer.startReplaceGroup(-1026234826)
            var visibleValue = composer.rememberedValue()
            // The derived visibility state wraps state and is remembered once, so later reads of
            // visible.value follow new states without recreating it.
            if (visibleValue == empty) {
                visibleValue = ComposeRuntime.derivedStateOf(VisibilitySelector(state, 2))
                composer.updateRememberedValue(visibleValue)
            }
            val visible = visibleValue as DerivedState
            composer.end(false)
            // Unlike the first launchedEffect call, which receives the constant Unit, the second
            // receives this current visibility Boolean together with sync, which is rebuilt when
            // sheetState changes.
            val value = visible.value as Boolean
            composer.startReplaceGroup(-1026231921)
            val sheetChanged = composer.changedInstance(sheetState)
            var syncValue = composer.rememberedValue()
            if (sheetChanged || syncValue == empty) {
                syncValue = SheetSyncEffect(sheetState, visible, null)
                composer.updateRememberedValue(syncValue)
            }
            val sync = syncValue as Function2<*, *, *>
            composer.end(false)
            ComposeRuntime.launchedEffect(composer, value, sync)
            // (dirty shr 3) and 0xe moves onDismissRequest's slot 1 bits into slot 0 of the
            // callee's changed value, where onDismissRequest is the first argument. Example: dirty
            // 0x12 gives 2, meaning unchanged.
            android.support.v4.media.session.a_2.s(
                onDismissRequest,
                ComposableLambdas.remember(-1880274405, EducationSlot(reactor, state, 0), composer),
                ComposableLambdas.remember(-2012598150, EducationSlot(state, reactor, 1), composer),
                sheetState, composer, ((dirty shr 3) and 0xe) or 0x11b0, 0
            )
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventEnd()
            }
        }
        // When a scope is returned, the stored CallbacksRestarter keeps the same arguments and the
        // original changed value so that this function can be run again for that scope.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = CallbacksRestarter(createReactor, onDismissRequest, changed, 1)
        }
    }

    /**
     * Shows a full-width toast whose content comes from BannerContent with onButtonClick, and
     * calls onImpression through an effect. The modifier argument is replaced with
     * EmptyModifier.INSTANCE whenever the body runs. It is kept only when the body is skipped, and
     * the kept value goes to the restarter.
     */
    fun FlowProfileBannerToast(onImpression: () -> Unit, onButtonClick: () -> Unit, modifier: EmptyModifier, composer: Composer, changed: Int) {
        var modifierValue = modifier
        composer.startRestartGroup(1875490470)
        val dirty0 = if ((changed and 6) == 0) (if (composer.changedInstance(onImpression)) 4 else 2) or changed else changed
        // or 0x180 fills the modifier's slot 2 unconditionally, so its 0x80 bit always passes the
        // skip test. Skipping then depends only on both callbacks being unchanged and bit 0 being
        // clear. Example: changed 0x12 gives dirty 0x192, and 0x192 and 0x93 is 146.
        val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(onButtonClick)) 32 else 16) else dirty0) or 0x180
        if ((dirty and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            modifierValue = EmptyModifier.INSTANCE
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart("com.example.android.visit.search.ui.FlowProfileBannerToast (FlowProfileBannerToast.kt:38)")
            }
            composer.startReplaceGroup(1693687321)
            // The effect is rebuilt only when onImpression's slot reads exactly 4 (changed); any
            // other value reuses the remembered effect.
            val impressionChanged = (dirty and 0xe) == 4
            var effectValue = composer.rememberedValue()
            if (impressionChanged || effectValue == ComposerDefaults.EMPTY) {
                effectValue = ImpressionEffect(onImpression, null)
                composer.updateRememberedValue(effectValue)
            }
            val effect = effectValue as Function2<*, *, *>
            composer.end(false)
            ComposeRuntime.launchedEffect(composer, Unit, effect)
            val layoutDirection = composer.consume(PlatformLocals.layoutDirection) as LayoutDirection
            val fillModifier = androidx.compose.foundation.layout.c_2.c(modifierValue, 1.0f)
            val toastPadding = Paddings.toast
            // The start padding is resolved for the current layout direction. The Padding keeps
            // Paddings.toast's top and bottom and passes 0 in the third position.
            val startPadding = androidx.compose.foundation.layout.a_2.f(toastPadding, layoutDirection)
            Toasts.toast(
                3072, Padding(startPadding, toastPadding.top, 0f, toastPadding.bottom), composer, null,
                ComposableLambdas.remember(2031396446, BannerContent(0, onButtonClick), composer),
                fillModifier
            )
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventEnd()
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BannerRestarter(onImpression, onButtonClick, modifierValue, changed)
        }
    }

    /**
     * Lays out a full-width row, arranged at the end and aligned to the top, with the cancel
     * button in secondary style followed by the send button in primary style. The row node is
     * created on first insertion and reused afterwards. Its measure policy, local map, composite
     * key hash and modifier are set before the buttons are emitted.
     */
    fun Footer(onSendClick: () -> Unit, onCancelClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(720936578)
        val dirty0 = if ((changed and 6) == 0) (if (composer.changedInstance(onSendClick)) 4 else 2) or changed else changed
        val dirty = if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(onCancelClick)) 32 else 16) else dirty0
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart("com.example.android.visit.message.ui.quickreply.Footer (QuickReplyPreviewModal.kt:152)")
            }
            val rowModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f), 12f, 16f
            )
            val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.End, Alignments.Top, composer, 6)
            val keyHash = ComposeRuntime.currentCompositeKeyHash(composer)
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = NodeOps.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.setNodeValue(composer, measurePolicy, NodeOps.SetMeasurePolicy)
            ComposeRuntime.setNodeValue(composer, localMap, NodeOps.SetLocalMap)
            val setHash = NodeOps.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids a write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
            }
            ComposeRuntime.setNodeValue(composer, materialized, NodeOps.SetModifier)
            val styles = ButtonStyles.DEFAULT
            // The cancel button gets onCancelClick's slot 1 bits moved to slot 0 by shr 3, and the
            // send button gets slot 0 directly, so each button compares only its own callback.
            Buttons.button(
                onCancelClick, null, null, styles.secondary, null, false, null, FooterLabels.secondaryLabel, composer,
                ((dirty shr 3) and 0xe) or 0xc00000, 118
            )
            Buttons.button(
                onSendClick, null, null, styles.primary, null, false, null, FooterLabels.primaryLabel, composer,
                (dirty and 0xe) or 0xc00000, 118
            )
            // end(true) closes the row node opened by startReusableNode.
            composer.end(true)
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventEnd()
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = CallbacksRestarter(onSendClick, onCancelClick, changed, 0)
        }
    }

    /**
     * Draws a clipped card in the muted surface color containing a padded column. Inside the
     * column is a bordered box holding the sender caption, followed by the message body text.
     * preview is compared with changed, so equality rather than identity decides whether it counts
     * as changed. Only preview.nameRes is read, as the argument inserted into a formatted string.
     */
    fun MessagePreview(preview: QuickReplyPreview, composer: Composer, changed: Int) {
        composer.startRestartGroup(1551210780)
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(preview)) 4 else 2) else changed
        // With a single parameter the mask is 3: bit 0 clear and slot 0 reading unchanged together
        // allow skipping.
        if ((dirty and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart("com.example.android.visit.message.ui.quickreply.MessagePreview (QuickReplyPreviewModal.kt:99)")
            }
            val root = EmptyModifier.INSTANCE
            val boxModifier = androidx.compose.foundation.a_2.b(
                Clips.clip(androidx.compose.foundation.layout.c_2.c(root, 1.0f), Shapes.card),
                Colors.surfaceMuted, ColorMath.RectangleShape
            )
            val topStart = Alignments.TopStart
            val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val boxHash = ComposeRuntime.currentCompositeKeyHash(composer)
            val boxLocalMap = composer.currentLocalMap()
            val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = NodeOps.Constructor
            // Three nested nodes (card box, column and bubble box) follow the same create-or-reuse
            // sequence, and each one needs a matching end call further down.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.SetMeasurePolicy
            ComposeRuntime.setNodeValue(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = NodeOps.SetLocalMap
            ComposeRuntime.setNodeValue(composer, boxLocalMap, setLocalMap)
            val setHash = NodeOps.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                ComposeOutlines.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            val setModifier = NodeOps.SetModifier
            ComposeRuntime.setNodeValue(composer, boxMaterialized, setModifier)
            val columnBase = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
            val padding = 16f
            val columnModifier = androidx.compose.foundation.layout.a_2.i(columnBase, padding)
            val spacing = 8f
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.spacedBy(spacing), Alignments.CenterHorizontally, composer, 54
            )
            val columnHash = ComposeRuntime.currentCompositeKeyHash(composer)
            val columnLocalMap = composer.currentLocalMap()
            val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.setNodeValue(composer, columnPolicy, setMeasurePolicy)
            ComposeRuntime.setNodeValue(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            ComposeRuntime.setNodeValue(composer, columnMaterialized, setModifier)
            val bubbleModifier = Borders.border(
                androidx.compose.foundation.layout.a_2.m(root, 0.0f, 2f, 0.0f, 0.0f, 13),
                Borders.strokeOf(Strokes.thin),
                CornerShapes.rounded(padding, padding, padding, 2)
            )
            val bubblePolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val bubbleHash = ComposeRuntime.currentCompositeKeyHash(composer)
            val bubbleLocalMap = composer.currentLocalMap()
            val bubbleMaterialized = ModifierMaterializer.materialize(composer, bubbleModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.setNodeValue(composer, bubblePolicy, setMeasurePolicy)
            ComposeRuntime.setNodeValue(composer, bubbleLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != bubbleHash) {
                ComposeOutlines.setCompositeKeyHash(bubbleHash, composer, bubbleHash, setHash)
            }
            ComposeRuntime.setNodeValue(composer, bubbleMaterialized, setModifier)
            // The sender line is a formatted string resource whose only argument is the string for
            // preview.nameRes.
            val senderText = StringResources.getFormattedString(
                2132017457, arrayOf<Any?>(StringResources.getString(preview.nameRes, composer)), composer
            )
            val senderModifier = androidx.compose.foundation.layout.a_2.j(root, 12f, spacing)
            val senderColor = Colors.textSecondary
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
            }
            val typographyLocal = Theme.LocalTypography
            val typography = composer.consume(typographyLocal) as Typography
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventEnd()
            }
            Texts.text(
                senderText, senderModifier, senderColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                typography.caption, composer, 48, 0, 65528
            )
            // Closes the bubble box, so the message text below is a sibling of the bubble inside
            // the column.
            composer.end(true)
            val messageText = StringResources.getString(2132017460, composer)
            val messageColor = Colors.textPrimary
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
            }
            val messageTypography = composer.consume(typographyLocal) as Typography
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventEnd()
            }
            Texts.text(
                messageText, null, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                messageTypography.body, composer, 0, 0, 65530
            )
            // The column and the card box are still open at this point and are left to
            // endTwoNodes. Its Boolean result decides whether the trace event started at the top
            // is ended.
            if (ComposeOutlines.endTwoNodes(composer, true, true)) {
                ComposeRuntime.traceEventEnd()
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PreviewRestarter(changed, 1, preview)
        }
    }

    /**
     * Opens a modal sheet with a fresh sheet state and the content SheetContent(preview,
     * onSendClick, onCancelClick, 1), passing onDismissRequest as the dismiss callback. Unlike the
     * other composables here, dirty compares preview by equality and onSendClick by identity
     * without checking whether the caller already set those slots. The onDismissRequest and
     * onCancelClick slots are taken from changed as given.
     */
    fun QuickReplyPreviewModal(
        preview: QuickReplyPreview,
        onDismissRequest: () -> Unit,
        onSendClick: () -> Unit,
        onCancelClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-557100327)
        val dirty = (if (composer.changed(preview)) 4 else 2) or changed or (if (composer.changedInstance(onSendClick)) 256 else 128)
        // 0x493 checks bit 0 and the low bit of all four slots. 1170 is 0x492: every slot
        // unchanged and bit 0 clear.
        if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart("com.example.android.visit.message.ui.quickreply.QuickReplyPreviewModal (QuickReplyPreviewModal.kt:42)")
            }
            val sheetState = androidx.compose.material.a_2.c(3078, 6, composer, true)
            android.support.v4.media.session.a_2.s(
                onDismissRequest,
                ComposableLambdas.remember(860539364, SheetContent(preview, onSendClick, onCancelClick, 1), composer),
                null, sheetState, composer, 4150, 4
            )
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventEnd()
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restarter keeps all four callbacks and the original changed value for re-running
            // this function.
            scope.updateBlock = QuickReplyRestarter(preview, onDismissRequest, onSendClick, onCancelClick, changed, 1)
        }
    }

    /**
     * Builds the sheet body. An outer full-width column with insets padding holds an inner padded
     * column of title, description and MessagePreview spaced 16 apart, followed by the Footer
     * outside the inner column. modifier is used only when the body is skipped; otherwise
     * EmptyModifier.INSTANCE is applied and passed to the restarter.
     */
    fun QuickReplyPreviewModalContent(
        preview: QuickReplyPreview,
        onSendClick: () -> Unit,
        onCancelClick: () -> Unit,
        modifier: EmptyModifier,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(878646477)
        // All three compared parameters are or'd in unconditionally. 0xc00 fills the modifier's
        // slot 3, so its 0x400 bit always passes the skip test.
        val dirty = changed or (if (composer.changed(preview)) 4 else 2) or (if (composer.changedInstance(onSendClick)) 32 else 16) or
                (if (composer.changedInstance(onCancelClick)) 256 else 128) or 0xc00
        val modifierValue: EmptyModifier
        if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            modifierValue = modifier
        } else {
            modifierValue = EmptyModifier.INSTANCE
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart("com.example.android.visit.message.ui.quickreply.QuickReplyPreviewModalContent (QuickReplyPreviewModal.kt:67)")
            }
            val outerModifier = androidx.compose.foundation.layout.c_2.c(InsetsModifiers.insetsPadding(modifierValue), 1.0f)
            val top = Arrangements.Top
            val start = Alignments.Start
            val outerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val outerHash = ComposeRuntime.currentCompositeKeyHash(composer)
            val outerLocalMap = composer.currentLocalMap()
            val outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier)
            val factory = NodeOps.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.SetMeasurePolicy
            ComposeRuntime.setNodeValue(composer, outerPolicy, setMeasurePolicy)
            val setLocalMap = NodeOps.SetLocalMap
            ComposeRuntime.setNodeValue(composer, outerLocalMap, setLocalMap)
            val setHash = NodeOps.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != outerHash) {
                ComposeOutlines.setCompositeKeyHash(outerHash, composer, outerHash, setHash)
            }
            val setModifier = NodeOps.SetModifier
            ComposeRuntime.setNodeValue(composer, outerMaterialized, setModifier)
            val innerBase = androidx.compose.foundation.layout.c_2.c(modifierValue, 1.0f)
            val padding = 16f
            val innerModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.a_2.i(innerBase, padding), 0.0f, 8f, 0.0f, 0.0f, 13
            )
            val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(padding), start, composer, 6)
            val innerHash = ComposeRuntime.currentCompositeKeyHash(composer)
            val innerLocalMap = composer.currentLocalMap()
            val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.setNodeValue(composer, innerPolicy, setMeasurePolicy)
            ComposeRuntime.setNodeValue(composer, innerLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerHash) {
                ComposeOutlines.setCompositeKeyHash(innerHash, composer, innerHash, setHash)
            }
            ComposeRuntime.setNodeValue(composer, innerMaterialized, setModifier)
            val title = StringResources.getString(2132017462, composer)
            val titleColor = Colors.textHeading
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
            }
            val typographyLocal = Theme.LocalTypography
            val typography = composer.consume(typographyLocal) as Typography
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventEnd()
            }
            Texts.text(
                title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                typography.title, composer, 0, 0, 65530
            )
            val description = StringResources.getString(2132017459, composer)
            val descriptionColor = Colors.textBody
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart("com.example.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
            }
            val descriptionTypography = composer.consume(typographyLocal) as Typography
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventEnd()
            }
            Texts.text(
                description, null, descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                descriptionTypography.description, composer, 0, 0, 65530
            )
            // dirty and 0xe passes preview's slot 0 bits unchanged, matching MessagePreview's
            // first parameter.
            MessagePreview(preview, composer, dirty and 0xe)
            // Closes the inner column, so the Footer below sits directly in the outer column
            // without the inner padding or spacing.
            composer.end(true)
            // shr 3 followed by and 0x7e moves onSendClick's slot 1 to slot 0 and onCancelClick's
            // slot 2 to slot 1, matching Footer's parameter order. Example: onSendClick unchanged
            // (16) and onCancelClick changed (256) give (272 shr 3) and 0x7e = 34, meaning slot 0
            // unchanged and slot 1 changed.
            Footer(onSendClick, onCancelClick, composer, (dirty shr 3) and 0x7e)
            // Closes the outer column opened at the start of the body.
            composer.end(true)
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventEnd()
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = QuickReplyRestarter(preview, onSendClick, onCancelClick, modifierValue, changed, 2)
        }
    }

}
