/*
 * Holds view helpers for a company screen: Compose sections that list request actions and post
 * spaces, a title row, shadow modifiers, query-string parsing, project status and list helpers,
 * and per-view tag maps. Request items and post spaces flow from their state objects into
 * clickable rows or cards, and each click sends the item back through a callback. parseQueryString
 * scans the string once, cuts it at '&', and passes each piece to parseQueryPair, which trims the
 * piece with findTrimmedStart and findTrimmedEnd. The getTagMap overloads create a mutable map in
 * a view's tag the first time it is needed, so postBind and avatarImageUrls can keep values per
 * view.
 */
package app.ui.helpers

import android.util.ArrayMap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.actionlist.CompanyRequestItem
import app.actionlist.CompanyRequestState
import app.actionlist.RequestTypeA
import app.actionlist.RequestTypeB
import app.analytics.events.PostSpace
import app.avatar.AvatarRowBinding
import app.avatar.bind
import app.card.CardItemBinding
import app.holder.ItemViewHolder
import app.http.ParsedQuery
import app.http.ParsedQueryImpl
import app.http.QueryBuilder
import app.http.QueryEmpty
import app.project.Project
import app.project.status.ProjectStatus
import app.util3.ActionListItemHolder
import app.util3.ComposeHelpers
import app.util3.RowItemBinding
import app.view.ViewContainer
import app.wds.button.AppColors
import app.wds.button.ButtonColors
import app.wds.button.ColorHolder
import app.wds.button.Elevations
import app.wds.button.LocalWdsTypography
import app.wds.button.TextStyleParams
import app.wds.icon.IconImage
import app.wds.icons.SectionIcons
import java.util.LinkedHashMap
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

const val ZERO = 0

@Composable
fun CompanyRequestSection(
    companyRequestSection: CompanyRequestState,
    onItemClick: (CompanyRequestItem) -> Unit,
    modifier: Modifier
) {
    val items = companyRequestSection.items
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp)
    ) {
        // The title row is added only when the state asks for it; the items still render without
        // it.
        if (companyRequestSection.showTitle) {
            SectionTitle(modifier = Modifier.padding(top = 4.dp))
        }
        // The when has one branch per request type, so each item gets a fixed string label, and
        // its click lambda passes that same item back to the caller.
        items.forEach { item ->
            val labelResId = when (item) {
                RequestTypeA -> 2132017745
                RequestTypeB -> 2132017744
            }
            ActionListItemHolder.ActionListItem(
                stringResource(labelResId),
                true,
                { onItemClick(item) }
            )
        }
    }
}

@Composable
fun CompanyPostSpace(
    modifier: Modifier,
    postSpace: PostSpace,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.0.dp)
    val color = AppColors.main
    val elevation = 4.dp
    // Holds the shape, colour, border and elevation shared by every state; the four copies below
    // change only the background, border or elevation.
    val base = TextStyleParams(
        shape = shape,
        contentColor = color,
        border = ColorHolder(color),
        elevation = elevation
    )
    val highlight = AppColors.highlight
    val first = base.copy(elevation = Elevations.raise(base.elevation, elevation))
    val second = base.copy(backgroundColor = highlight, elevation = Elevations.raise(base.elevation, elevation))
    val third = base.copy(elevation = Elevations.raise(base.elevation, elevation))
    // This copy has a negative elevation and the highlight background, unlike the three raised
    // copies.
    val fourth = base.copy(backgroundColor = highlight, border = ColorHolder(color), elevation = (-1).dp)
    ComposeHelpers.acceptButton(
        onClick,
        ButtonColors(base, first, second, third, fourth)
    ) {
        PostSpaceContent(postSpace = postSpace, modifier = modifier)
    }
}

@Composable
fun CompanyPostSpacesCarousel(
    spaces: List<PostSpace>,
    onPostSpaceClick: (PostSpace) -> Unit,
    contentPadding: PaddingValues,
    itemSpacing: Dp,
    modifier: Modifier = Modifier
) {
    // BoxWithConstraints is used so maxWidth is known, and each card is given that whole width
    // instead of sizing to its content.
    BoxWithConstraints(modifier = modifier) {
        LazyRow(
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(itemSpacing)
        ) {
            // Each card's click reports its own PostSpace, so the caller never has to map an index
            // back to an item.
            items(spaces) { postSpace ->
                CompanyPostSpace(Modifier.width(maxWidth), postSpace) {
                    onPostSpaceClick(postSpace)
                }
            }
        }
    }
}

@Composable
fun SectionTitle(
    modifier: Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconImage(SectionIcons.title)
        // The weight makes the text fill the row width left over after the icon and the 8.dp gap.
        Text(
            text = stringResource(2132017743),
            modifier = Modifier.weight(1f),
            color = AppColors.main,
            style = LocalWdsTypography.current.h1
        )
    }
}

fun parseQueryPair(
    queryBuilder: QueryBuilder,
    str: String,
    startIndex: Int,
    equalsIndex: Int,
    endIndex: Int
) {
    // With no '=' the whole piece is a key with no values; a piece that is blank after trimming
    // adds nothing.
    if (equalsIndex == -1) {
        val keyStart = findTrimmedStart(startIndex, endIndex, str)
        val keyEnd = findTrimmedEnd(keyStart, endIndex, str)
        if (keyEnd > keyStart) {
            queryBuilder.appendAll(str.substring(keyStart, keyEnd), emptyList())
        }
        return
    }
    // Only the text before equalsIndex forms the key, so in "a=b=c" the key is "a" and the value
    // is "b=c". An empty key drops the pair, while an empty value such as "a=" still appends "a"
    // with "".
    val keyStart = findTrimmedStart(startIndex, equalsIndex, str)
    val keyEnd = findTrimmedEnd(keyStart, equalsIndex, str)
    if (keyEnd > keyStart) {
        val key = str.substring(keyStart, keyEnd)
        val valueStart = findTrimmedStart(equalsIndex + 1, endIndex, str)
        val valueEnd = findTrimmedEnd(valueStart, endIndex, str)
        queryBuilder.append(key, str.substring(valueStart, valueEnd))
    }
}

fun AvatarRowBinding.postBind() {
    // The Runnable is stored once per root view, so every call gets the same instance and
    // removeCallbacks can match it. Calling this several times before the next frame drops the
    // earlier posts, and bind() runs only once.
    val runnable = getTagMap(this).getOrPut("bindRunnable") { Runnable { bind() } } as Runnable
    rootView.removeCallbacks(runnable)
    rootView.post(runnable)
}

fun Project.toProjectStatus(): ProjectStatus {
    // Branch order sets priority, and a null flag matches no branch. For example, applied=true,
    // international=true and meetupApplied=null skip the first three branches and fall through to
    // the scouted and closed checks. A project with scouted=true and recruiting=false gives
    // SCOUTED, because that check comes first.
    return when {
        applied == true && international == true && meetupApplied == true ->
            ProjectStatus.APPLIED_MEETUP_INTERNATIONAL
        applied == true && international == true && meetupApplied == false ->
            ProjectStatus.APPLIED_INTERNATIONAL
        applied == true && international == false -> ProjectStatus.APPLIED
        scouted == true -> ProjectStatus.SCOUTED
        meetupConfiguration?.closed == true -> ProjectStatus.CLOSED
        recruiting == false -> ProjectStatus.CLOSED
        canApply == true && international == true -> ProjectStatus.CAN_APPLY_INTERNATIONAL
        canApply == true && international == false -> ProjectStatus.CAN_APPLY
        else -> ProjectStatus.NOT_APPLICABLE
    }
}

@Suppress("UNCHECKED_CAST")
val AvatarRowBinding.avatarImageUrls: List<String>?
    get() = getTagMap(this)["avatarImageUrls"] as? List<String>

/**
 * A null list counts as empty, and the result keeps the order pinned items, items, other items.
 */
fun Project.allItems(): List<Any> {
    return listOf(
        pinnedItems ?: emptyList(),
        items ?: emptyList(),
        otherItems ?: emptyList()
    ).flatten()
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
    // Primitive types stay primitive here, so Int::class gives int; toJavaObjectType gives the
    // boxed class instead.
    return (this as ClassBasedDeclarationContainer).jClass as Class<T>
}

// Maps primitive classes to their boxed counterparts.
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.toJavaObjectType(): Class<T> {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    // Keys on the JVM names of the primitive types; a name not listed falls back to the primitive
    // class itself.
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    } as Class<T>
}

fun Project.shareText(projectUrl: String): String {
    // The title and the URL are joined by a single newline, so the text is two lines.
    return title + "\n" + projectUrl
}

// Per-view state kept in the root view's tag.
@Suppress("UNCHECKED_CAST")
fun getTagMap(binding: CardItemBinding): MutableMap<String, Any?> {
    // A tag that is not a map is replaced with a new map, so anything stored there before is lost.
    var map = binding.rootView.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        binding.rootView.tag = map
    }
    return map
}

@Suppress("UNCHECKED_CAST")
fun getTagMap(binding: AvatarRowBinding): MutableMap<String, Any?> {
    var map = binding.rootView.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        binding.rootView.tag = map
    }
    return map
}

@Suppress("UNCHECKED_CAST")
fun getTagMap(binding: RowItemBinding): MutableMap<String, Any?> {
    var map = binding.rootView.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        binding.rootView.tag = map
    }
    return map
}

@Suppress("UNCHECKED_CAST")
fun getTagMap(container: ViewContainer): MutableMap<String, Any?> {
    val view = container.view
    var map = view.tag as? MutableMap<String, Any?>
    if (map == null) {
        // Unlike the other overloads, this one creates a LinkedHashMap, which keeps keys in the
        // order they were added.
        map = LinkedHashMap()
        view.tag = map
    }
    return map
}

@Suppress("UNCHECKED_CAST")
fun getTagMap(holder: ItemViewHolder): MutableMap<String, Any?> {
    var map = holder.itemView.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        holder.itemView.tag = map
    }
    return map
}

@Suppress("UNCHECKED_CAST")
fun getTags(binding: RowItemBinding): MutableMap<String, Any?> {
    // Works the same way as getTagMap for RowItemBinding, so both calls return the same map for
    // the same binding.
    var map = binding.rootView.tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap()
        binding.rootView.tag = map
    }
    return map
}

// Splits at most 1000 '&'-separated pairs; keys and values are trimmed, not decoded.
fun parseQueryString(query: String): ParsedQuery {
    // An empty string gives QueryEmpty without creating a builder.
    return if (query.lastIndex < 0) {
        QueryEmpty
    } else {
        val queryBuilder = QueryBuilder(10)
        var splitCount = 0
        var equalsPos = -1
        var start = 0
        val lastIndex = query.lastIndex
        if (lastIndex >= 0) {
            var pos = 0
            while (true) {
                // The check runs before each character is read. Once 1000 '&' have been handled,
                // the scan stops and the text after the last one is never parsed.
                if (splitCount == 1000) {
                    break
                }
                val ch = query[pos]
                if (ch == '&') {
                    // The piece ends just before this '&', and the '=' position is reset so the
                    // next piece looks for its own first '='. For "x = 1&y" this gives key "x"
                    // with value "1", then start becomes 6.
                    parseQueryPair(queryBuilder, query, start, equalsPos, pos)
                    start = pos + 1
                    splitCount++
                    equalsPos = -1
                } else if (ch == '=' && equalsPos == -1) {
                    equalsPos = pos
                }
                if (pos == lastIndex) {
                    break
                }
                pos++
            }
        }
        if (splitCount != 1000) {
            // Handles the text after the last '&', or the whole string if there is none. In "x =
            // 1&y" this adds key "y" with an empty value list.
            parseQueryPair(queryBuilder, query, start, equalsPos, query.length)
        }
        ParsedQueryImpl(queryBuilder.values)
    }
}

@Throws(java.io.IOException::class)
fun readText(bufferedReader: java.io.BufferedReader): String {
    val stringWriter = java.io.StringWriter()
    val buffer = CharArray(8192)
    // read returns -1 at end of stream, which ends the loop. Each chunk of up to 8192 chars is
    // copied as it arrives. The reader is not closed here.
    var read = bufferedReader.read(buffer)
    while (read >= 0) {
        stringWriter.write(buffer, 0, read)
        read = bufferedReader.read(buffer)
    }
    return stringWriter.toString()
}

fun Modifier.elevationShadow(
    elevation: Dp,
    shape: Shape,
    clip: Boolean = elevation > 0.dp
): Modifier {
    // By default clip is true only when elevation is above zero. At 0.dp with clip=false, the
    // modifier comes back unchanged and no graphics layer is added. At 0.dp with clip=true, a
    // layer is still added so the content is clipped to the shape.
    return if (elevation > 0.dp || clip) {
        this.graphicsLayer {
            shadowElevation = elevation.toPx()
            this.shape = shape
            this.clip = clip
            ambientShadowColor = DefaultShadowColor
            spotShadowColor = DefaultShadowColor
        }
    } else {
        this
    }
}

fun findTrimmedEnd(from: Int, end: Int, string: String): Int {
    var i = end
    // Steps back from end while the char before i is whitespace, but never below from. So a piece
    // that is all blanks gives i == from, which means an empty range.
    while (i > from && ComposeHelpers.isWhitespaceOrSpace(string[i - 1])) {
        i--
    }
    return i
}

fun findTrimmedStart(from: Int, end: Int, string: String): Int {
    var i = from
    // Steps forward past leading whitespace, but never beyond end. For the piece " k" in the range
    // 0 to 2, it returns 1.
    while (i < end && ComposeHelpers.isWhitespaceOrSpace(string[i])) {
        i++
    }
    return i
}
