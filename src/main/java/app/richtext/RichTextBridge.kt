/*
 * Turns a Lexical JSON document into a flat, ordered list of blocks, and the same class also
 * serves as one of several unrelated adapters, chosen by the constructor that built it. A document
 * flows from parse to convertNodesFrom and then to convertBlock for each top-level block node.
 * Container-like nodes go through partitionAndMap, which gives runs of inline nodes to a text
 * mapper and single block nodes to a block mapper, while paragraphs go through convertNodes to
 * build one FormattedText with style and link ranges. One key iterator is created per conversion
 * and passed down every call, so each leaf block built here takes the next numeric string key in
 * document order. The adapter methods cast delegate to the type they need, so each works only on
 * an instance whose delegate has that runtime type.
 */
package app.richtext

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import blocks.AssetBlock
import blocks.BlockMapper
import blocks.DividerBlock
import blocks.EntryLinkBlock
import blocks.FormattedText
import app.post.action.InlineStyle
import app.post.action.PostBlock
import blocks.LinkBlock
import blocks.LinkSpan
import blocks.ListBlockMapper
import blocks.ListItemMapper
import blocks.MediaBlock
import app.post.action.StyleRange
import blocks.TextBlock
import blocks.UnsupportedBlock

import cards.ImageCard

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.perf.metrics.Trace

import imagehelpers.ImageHelpers

import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantReadWriteLock

import K1.o0_2

import lexical.AssetLinkNode
import lexical.AttachmentNode
import lexical.ContainerNode
import lexical.ContentNode
import lexical.DividerNode
import lexical.DocumentNode
import lexical.EmbeddedNode
import lexical.EntryLinkNode
import lexical.InlineNode
import lexical.InvalidNode
import lexical.LayoutNode
import lexical.LexicalJson
import lexical.LexicalParseException
import lexical.LineBreakNode
import lexical.LinkNode
import lexical.ListItemNode
import lexical.ListNode
import lexical.MediaNode
import lexical.NodeData
import lexical.ParagraphNode
import lexical.ParentNode
import lexical.SectionNode
import lexical.StyledTextNode
import lexical.TextMark
import lexical.UnsupportedNode

import mappers.InlineChunkMapper

import nf.B_2
import nf.C_2

import nodeutils.NodeUtils

import resolvers.UrlResolver

import xh.N_2

import z.t_2

/**
 * Translates a Lexical JSON document into the renderer-neutral blocks of the [blocks] package.
 *
 * Block splitting is handled by [partitionAndMap]: contiguous runs of inline nodes
 * are merged into text "chunks" while every block node acts as a separator and is
 * converted on its own.
 *
 * Depending on [kind], an instance also serves as one of several adapters; [delegate]
 * holds the object that the adapter forwards to.
 */
@Suppress("SwallowedException")
class RichTextBridge : B_2, K1.o_2, p.j_2, v6.a_2, G3.i, xh.g_2<Any?>, Ef.k_2<Any?>, t_2 {

    /**
     * Only the constructor taking a single kind and method j read this value; every other adapter
     * method depends only on the runtime type of delegate.
     */
    @JvmField
    val kind: Int

    /**
     * The object the adapter methods cast and forward to. A call made when it holds another type
     * fails with a cast exception at that call, not at construction. Document conversion needs it
     * only for entry links, where it must be a UrlResolver.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Stores both values as given; buildTraceMetric uses this form with kind 1 to wrap each
     * subtrace.
     */
    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kind 12 leaves delegate null. Every other kind gets a fresh ReentrantReadWriteLock, which is
     * the type withWriteLock expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
            }
            else -> delegate = ReentrantReadWriteLock()
        }
    }

    /**
     * The builder kept here is the delegate used by d, e, h, names, append and set.
     */
    constructor(encodedParametersBuilder: C_2) {
        kind = 2
        delegate = encodedParametersBuilder
    }

    constructor(view: TextView, textView: TextView) {
        kind = 8
        delegate = textView
    }

    /**
     * The stored value is density.b() * 386.0878 * 160 * 0.84, so a factor of 1.0 gives about
     * 51890.2.
     */
    constructor(density: d1.b_2) {
        kind = 16
        val calculator = a2.c_2(0)
        calculator.a = y.O_2.a
        calculator.b = density.b() * 386.0878f * 160.0f * 0.84f
        delegate = calculator
    }

    /** The blocks of a Lexical document, as a post's body decoder (ContentDecoder) reads them. */
    @Throws(LexicalParseException::class)
    fun parse(body: String): List<Any> = convertNodesFrom(body).filterNotNull()

    /**
     * Only a decode failure of type Yg.g_2 is wrapped in LexicalParseException; any other
     * exception passes through unchanged. The key counter starts at "1" and is shared by every
     * nested conversion. The list can hold nulls if a mapper returns them, and parse removes
     * those.
     */
    @Throws(LexicalParseException::class)
    fun convertNodesFrom(from: String): ArrayList<Any?> {
        val root = try {
            LexicalJson.json.decodeFromString(DocumentNode.serializer(), from)
        } catch (cause: Yg.g_2) {
            throw LexicalParseException("Lexical parse failed.", cause)
        }
        // Every produced block takes the next key from this sequence
        val linkEntryIds = generateSequence(1) { it + 1 }.map { it.toString() }.iterator()
        // Only block nodes are converted at the top level
        val contentNodes = root.root.children.filterIsInstance<ContentNode>()
        // Blocks are appended in the order of their top-level nodes, so the output order follows
        // the document.
        val result = ArrayList<Any?>()
        for (node in contentNodes) {
            result.addAll(convertBlock(node, linkEntryIds))
        }
        return result
    }

    /**
     * Converts an "ol" or "ul" list; any other list type becomes an unsupported block.
     */
    fun convertItems(
        node: ListNode,
        linkEntryIds: Iterator<String>,
        depth: Int
    ): List<Any?> {
        // The comparison is exact and case-sensitive, so a type of "OL" falls through to the
        // unsupported branch.
        val listType = node.listType
        val items = node.items
        // Ordered items give their inline runs to a ListItemMapper that also receives the item,
        // and their block nodes to ListBlockMapper variant 2. Bullet items use variants 0 and 1,
        // and neither mapper receives the item itself.
        return if (listType == "ol") {
            val result = ArrayList<Any?>()
            for (item in items) {
                result.addAll(
                    partitionAndMap(
                        item.children,
                        ListItemMapper(this, linkEntryIds, depth, item),
                        ListBlockMapper(this, linkEntryIds, depth, 2)
                    )
                )
            }
            result
        } else if (listType == "ul") {
            val result = ArrayList<Any?>()
            for (item in items) {
                result.addAll(
                    partitionAndMap(
                        item.children,
                        ListBlockMapper(this, linkEntryIds, depth, 0),
                        ListBlockMapper(this, linkEntryIds, depth, 1)
                    )
                )
            }
            result
        } else {
            // An unknown list type becomes exactly one block, which takes one key, so the item
            // count does not affect the keys that follow.
            listOf(
                UnsupportedBlock(
                    linkEntryIds.next(),
                    "",
                    "<list: ${node.listType}> is not supported"
                )
            )
        }
    }

    /**
     * Converts a single block node. Every leaf block takes one key from [linkEntryIds].
     */
    fun convertBlock(
        node: ContentNode,
        linkEntryIds: Iterator<String>,
    ): List<Any?> {
        // A node that holds other nodes goes through partitionAndMap with its own pair of mapper
        // variants. Each leaf node takes a key before its block is built.
        return when (node) {
            is ContainerNode -> partitionAndMap(
                node.children,
                BlockMapper(this, linkEntryIds, 0),
                BlockMapper(this, linkEntryIds, 1)
            )

            is SectionNode -> partitionAndMap(
                node.children,
                BlockMapper(this, linkEntryIds, 2),
                BlockMapper(this, linkEntryIds, 3)
            )

            is LinkNode -> {
                // The link's kind, target, url and id are copied into the block without any
                // change.
                val entryId = linkEntryIds.next()
                val linkId = node.data
                val targetKind = linkId.kind
                val rawTarget = linkId.target
                val linkTarget = linkId.url
                val sysId = linkId.id
                listOf(
                    LinkBlock(
                        entryId,
                        targetKind,
                        rawTarget,
                        linkTarget,
                        sysId
                    )
                )
            }

            is EntryLinkNode -> {
                val entryId = linkEntryIds.next()
                val linkId = node.data.id
                // The entry's url is resolved through delegate, so a document with entry links
                // converts only when delegate is a UrlResolver. Otherwise the cast fails and the
                // whole conversion stops.
                val target = NodeUtils.resolveUrl(delegate as UrlResolver, linkId)
                listOf(
                    EntryLinkBlock(
                        entryId,
                        null,
                        null,
                        target
                    )
                )
            }

            is AssetLinkNode -> {
                // Only the url is carried over, and the two middle fields stay null. The
                // attachment branch below builds the same shape.
                val entryId1 = linkEntryIds.next()
                val link1 = node.data.url
                listOf(
                    AssetBlock(
                        entryId1,
                        null,
                        null,
                        link1
                    )
                )
            }

            is MediaNode -> {
                // A missing file gives a null url and a null description but empty strings for the
                // mime type and the name. A missing title also becomes an empty string.
                val entryId2 = linkEntryIds.next()
                val target = node.data
                val mediaId = target.id
                val file = target.file
                val fileUrl = file?.url
                val description = file?.description
                val title = target.title ?: ""
                val mimeType = file?.mimeType ?: ""
                val fileName = file?.name ?: ""
                listOf(
                    MediaBlock(
                        entryId2,
                        mediaId,
                        fileUrl,
                        description,
                        title,
                        mimeType,
                        fileName
                    )
                )
            }

            is InvalidNode -> partitionAndMap(
                node.children,
                InlineChunkMapper(this, node, linkEntryIds, 22),
                BlockMapper(this, linkEntryIds, 4)
            )

            // DividerNode is matched by identity rather than by type, so it is a single object.
            DividerNode -> {
                val entryId3 = linkEntryIds.next()
                listOf(
                    DividerBlock(
                        entryId3
                    )
                )
            }

            is AttachmentNode -> {
                val entryId5 = linkEntryIds.next()
                val url = node.url
                listOf(
                    AssetBlock(
                        entryId5,
                        null,
                        null,
                        url
                    )
                )
            }

            is ListNode -> convertItems(node, linkEntryIds, 0)

            is ParagraphNode -> {
                // Inline children are joined with offset 0, so the style and link ranges count
                // from the start of this paragraph. The key is taken after the conversion, which
                // changes nothing because convertNodes takes no keys.
                val children = NodeUtils.children(node as ParentNode)
                val nodes = convertNodes(children, 0)
                val prepenedLinkLabel = linkEntryIds.next()
                val prepend = nodes.spans()
                val order = nodes.text
                val myFunctioAnalysisssIIIII = nodes.links
                listOf(
                    TextBlock(
                        prepenedLinkLabel,
                        order,
                        prepend,
                        myFunctioAnalysisssIIIII
                    )
                )
            }

            is UnsupportedNode -> {
                // The node's type is placed in the message, and the second field stays empty as in
                // the unsupported-list block.
                val entryId4 = linkEntryIds.next()
                val snukNode = node.type
                val l = "<unknown: $snukNode> is not supported"
                return listOf(
                    UnsupportedBlock(
                        entryId4,
                        "",
                        l
                    )
                )
            }
        }
    }

    /** [convertItems] as the first commit's list mappers call it; every block it gives is a [PostBlock]. */
    @Suppress("UNCHECKED_CAST")
    fun mapListNode(node: ListNode, linkEntryIds: Iterator<String>, depth: Int): List<PostBlock> =
        convertItems(node, linkEntryIds, depth) as List<PostBlock>

    /** [convertBlock] as the first commit's block mappers call it; every block it gives is a [PostBlock]. */
    @Suppress("UNCHECKED_CAST")
    fun mapBlock(node: ContentNode, linkEntryIds: Iterator<String>): List<PostBlock> =
        convertBlock(node, linkEntryIds) as List<PostBlock>

    /**
     * Forwards completion to the observer held in delegate.
     */
    override fun a() {
        (delegate as Ef.k_2<Any?>).a()
    }

    /**
     * The image view is only ever made visible here, when the card has an image with a non-null
     * url. It is never hidden, so a view shown earlier stays shown.
     */
    override fun b() {
        val card = delegate as ImageCard
        val image = ImageHelpers.imageOf(card)
        if (image?.url != null) {
            (card.imageView as ImageView).visibility = View.VISIBLE
        }
    }

    /**
     * Passes the disposable on to the observer held in delegate without changing it.
     */
    override fun c(disposable: Gf.c_2) {
        (delegate as Ef.k_2<Any?>).c(disposable)
    }

    override fun d(): Set<Map.Entry<String, List<String>>> {
        return (l3.p_2.c(delegate as C_2) as uf.q_2).d()
    }

    /**
     * The name is encoded with flag false before the lookup, and each value is decoded with mode
     * 11. A null lookup result stays null rather than becoming an empty list.
     */
    override fun e(name: String): List<String>? {
        val encodedName = nf.c_2.f(name, false)
        val values = (delegate as C_2).e(encodedName)
        return values?.map { nf.c_2.e(it, 0, 0, 11) }
    }

    override fun f(value: Any?) {
        // A null value throws before anything is forwarded; a non-null value is passed on as the
        // call's result.
        if ((value as N_2<*>?) == null) {
            throw NullPointerException("response == null")
        }
        (delegate as Ef.k_2<Any?>).f(yh.d_2(0, value))
    }

    /**
     * A failed call completes the future exceptionally with the same throwable.
     */
    override fun g(call: xh.d_2<Any?>, e: Throwable) {
        (delegate as xh.h_2<*>).completeExceptionally(e)
    }

    /**
     * Returns delegate for any index, so the index has no effect.
     */
    override fun get(index: Int): z.E_2 {
        return delegate as z.E_2
    }

    /**
     * As in append and set, the name is encoded with flag false and each value with flag true.
     */
    override fun h(name: String, values: Iterable<String>) {
        val encodedName = nf.c_2.f(name, false)
        val encodedValues = values.map { nf.c_2.f(it, true) }
        (delegate as C_2).h(encodedName, encodedValues)
    }

    /**
     * The response's own status check decides the outcome. On success the future completes with
     * response.b, and otherwise it fails with an exception built from the whole response.
     */
    override fun i(call: xh.d_2<Any?>, response: N_2<Any?>) {
        val successful = response.a.e()
        val future = delegate as xh.h_2<Any?>
        if (successful) {
            future.complete(response.b)
        } else {
            future.completeExceptionally(xh.n_2(response))
        }
    }

    /**
     * Kind 4 handles a CollapsingToolbarLayout, and every other kind treats delegate as the
     * bottom-sheet dialog type u6.e_2.
     */
    override fun j(view: View, insets: o0_2): o0_2 {
        when (kind) {
            4 -> {
                val layout = delegate as CollapsingToolbarLayout
                // Insets are stored only while the layout fits system windows. A layout pass is
                // requested only when the stored value actually changes, so repeated identical
                // insets cause no relayout.
                val newInsets = if (layout.fitsSystemWindows) insets else null
                if (!Objects.equals(layout.R, newInsets)) {
                    layout.R = newInsets
                    layout.requestLayout()
                }
                return insets.a.c()
            }
            else -> {
                // The previous callback is removed from the behaviour's list before the new one,
                // built from these insets, replaces it. This path therefore keeps at most one of
                // its callbacks registered, and the insets are returned unchanged.
                val dialog = delegate as u6.e_2
                val previousCallback = dialog.D
                if (previousCallback != null) {
                    dialog.w.W.remove(previousCallback)
                }
                val edgeToEdgeCallback = u6.d_2(dialog.z, insets)
                dialog.D = edgeToEdgeCallback
                edgeToEdgeCallback.e(dialog.window)
                val behavior: BottomSheetBehavior<*> = dialog.w
                val currentCallback = dialog.D
                val callbacks = behavior.W
                if (!callbacks.contains(currentCallback)) {
                    callbacks.add(currentCallback)
                }
                return insets
            }
        }
    }

    /**
     * The holders are notified only when the presenter is missing or its f() returns false.
     */
    override fun k(menu: p.l_2) {
        val toolbar = delegate as Toolbar
        val presenter = toolbar.r.K
        if (presenter == null || !presenter.f()) {
            for (holder in toolbar.a0.t as CopyOnWriteArrayList<g2.L_2>) {
                holder.a.t()
            }
        }
    }

    /**
     * Uses the builder's n method, while set uses L with the same encoding of name and value.
     */
    fun append(name: String, value: String) {
        val encodedName = nf.c_2.f(name, false)
        val encodedValue = nf.c_2.f(value, true)
        (delegate as C_2).n(encodedName, encodedValue)
    }

    /**
     * Copies the Trace held in delegate into a builder. Each counter is added by its r field and
     * the current value of s. Each subtrace is converted recursively by wrapping it in a new
     * kind-1 bridge, and the trace's attributes and non-null sessions are added at the end.
     */
    fun buildTraceMetric(): t8.B_2 {
        val builder = t8.B_2.N()
        builder.o((delegate as Trace).u)
        builder.m((delegate as Trace).B.r)
        val trace = delegate as Trace
        builder.n(trace.B.b(trace.C))
        for (counter in (delegate as Trace).v.values as Collection<m8.d_2>) {
            builder.l(counter.r, counter.s.get())
        }
        val subtraces = (delegate as Trace).y
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                builder.k(RichTextBridge(1, subtrace).buildTraceMetric())
            }
        }
        val attributes: Map<String, String> = (delegate as Trace).attributes
        builder.i()
        t8.B_2.y(builder.s as t8.B_2).putAll(attributes)
        val sessionTrace = delegate as Trace
        // The session list is copied while holding its own monitor, so the copy is taken in one
        // step. Null entries are skipped and the copy is made read-only.
        val sessions: List<p8.a_2> = synchronized(sessionTrace.x) {
            val validSessions = ArrayList<p8.a_2>()
            for (session in sessionTrace.x as List<p8.a_2?>) {
                if (session != null) {
                    validSessions.add(session)
                }
            }
            Collections.unmodifiableList(validSessions)
        }
        // When this returns null, no sessions are written to the builder.
        val sessionProtos: Array<t8.x_2>? = p8.a_2.b(sessions)
        if (sessionProtos != null) {
            val protoList = Arrays.asList(*sessionProtos)
            builder.i()
            t8.B_2.A(builder.s as t8.B_2, protoList)
        }
        return builder.g() as t8.B_2
    }

    /**
     * Names are decoded with mode 15, which differs from the mode 11 that e uses for values.
     */
    override fun names(): Set<String> {
        val encodedNames = ((delegate as C_2).s as Map<String, *>).keys
        return encodedNames.map { nf.c_2.e(it, 0, 0, 15) }.toSet()
    }

    /**
     * The key is bound as the statement's first parameter and is not written into the SQL text.
     * The same identifier is then passed to H after the delete.
     */
    fun deleteRecord(key: String) {
        val queries: V3.f_2 = delegate as Ae.g_2
        val identifier = 1791947362
        val binder = Xd.e0_2(key, 2)
        (queries.s as t3.f_2).G(identifier, "DELETE FROM records WHERE key=?", 1, binder)
        queries.H(1791947362, app.login.M_2(19))
    }

    /**
     * A null error throws inside the try, so it reaches the observer's onError like any other
     * failure. A non-null error is wrapped and forwarded through f, and then a() completes the
     * stream. If onError throws as well, both throwables are reported together and a() is never
     * called.
     */
    override fun onError(e: Throwable?) {
        val observer = delegate as Ef.k_2<Any?>
        try {
            if (e == null) {
                throw NullPointerException("error == null")
            }
            observer.f(yh.d_2(0, error = e))
        } catch (e1: Throwable) {
            try {
                observer.onError(e1)
            } catch (e2: Throwable) {
                O5.a_2.G(e2)
                Ag.m.M(Hf.b_2(e1, e2))
            }
            return
        }
        observer.a()
    }

    /**
     * Always returns false, and the cast throws when delegate is not a Toolbar.
     */
    override fun p(menu: p.l_2, item: MenuItem): Boolean {
        delegate as Toolbar
        return false
    }

    /**
     * Each row is mapped from its a and b fields, and only the first mapped row is returned, or
     * null when the query finds none.
     */
    fun selectRecord(key: String): p4.g_2? {
        val queries = delegate as Ae.g_2
        val mapper = Xd.b_2(16)
        val rows = Xd.n_2(queries, key, pb.d_2(16, mapper)).c() as Iterable<u4.b_2>
        return rows.map { l.a_2.e(it.a, it.b) }.firstOrNull()
    }

    fun set(name: String, value: String) {
        val encodedName = nf.c_2.f(name, false)
        val encodedValue = nf.c_2.f(value, true)
        (delegate as C_2).L(encodedName, encodedValue)
    }

    /**
     * Runs action under the write lock and gives back its result. A read hold cannot be upgraded
     * to the write lock, so this thread's read holds are released first. They are counted only
     * when the thread holds no write lock, because a thread that already writes can re-enter
     * directly. For example, with two read holds: unlock twice, lock for writing, run, lock for
     * reading twice, then unlock the write lock. Other writers can run before the write lock is
     * taken, so state read earlier may have changed.
     */
    fun withWriteLock(action: () -> Any?): Any? {
        val rwLock = delegate as ReentrantReadWriteLock
        val readLock = rwLock.readLock()
        // Read locks held by this thread must be released before the write lock can be taken;
        // they are taken again afterwards.
        val readCount = if (rwLock.writeHoldCount == 0) rwLock.readHoldCount else 0
        for (i in 0 until readCount) {
            readLock.unlock()
        }
        val writeLock = rwLock.writeLock()
        writeLock.lock()
        try {
            return action()
        } finally {
            // Read holds are taken back before the write lock is released, which the lock allows,
            // and no other writer can run in between. This also runs when action throws.
            for (i in 0 until readCount) {
                readLock.lock()
            }
            writeLock.unlock()
        }
    }

    companion object {

        /**
         * Concatenates inline nodes into one [FormattedText]. Style and link ranges start at
         * [offset] plus the length of the text before them.
         */
        @JvmStatic
        fun convertNodes(
            document_nodes: List<InlineNode>,
            offset: Int,
        ): FormattedText {
            // Starts empty and grows by one node at a time, and length counts code points rather
            // than chars.
            var styled = FormattedText("", 0)
            for (nodei in document_nodes) {
                val nodeOffest = styled.length
                // An example: with offset 5 and "ab" already joined, the next node's ranges start
                // at 7.
                val spanStart = nodeOffest + offset
                val byMarkd_t = when (nodei) {
                    is StyledTextNode -> {
                        val marks = mutableListOf<TextMark>()
                        // A mark is active when its kind shares any set bit with the node's
                        // format, so one node can carry several styles.
                        for (textMark in TextMark.entries) {
                            val hasTMark = textMark.kind
                            val containsTMark = nodei.format
                            // Test mask for bit-group containment using a bitwise AND
                            if ((hasTMark and containsTMark) > 0) {
                                marks.add(textMark)
                            }
                        }
                        val activeMarks = marks

                        val markList = activeMarks.map {
                            when (it) {
                                TextMark.StyleBold -> InlineStyle.BOLD
                                TextMark.StyleCode -> InlineStyle.CODE
                                TextMark.StyleItalic -> InlineStyle.ITALIC
                                TextMark.StyleStrikeThrough -> InlineStyle.STRIKETHROUGH
                                TextMark.StyleUnderline -> InlineStyle.UNDERLINE
                            }
                        }

                        val styledText = nodei.text ?: ""
                        // Counted in code points, so "a😀" has length 2 although its String length
                        // is 3, and every range uses the same unit.
                        val styledTextLength = styledText.codePointCount(
                            0,
                            styledText.length
                        )

                        val styledTextSpan = mutableMapOf<InlineStyle, MutableList<StyleRange>>()
                        // Each active style gets one range from spanStart covering the whole text.
                        // For example, "you" in bold after "Hi " at offset 0 gives BOLD (3, 3).
                        markList.forEach { key: InlineStyle ->
                            StyleRange(spanStart, styledTextLength).also { s ->
                                styledTextSpan.getOrPut(key) { mutableListOf() }.add(s)
                            }
                        }

                        FormattedText(
                            styledText,
                            styledTextLength,
                            styledTextSpan
                        )
                    }

                    is LineBreakNode -> {
                        // A line break adds one code point and no ranges.
                        val text = "\n"
                        val values = text.codePointCount(0, text.length)
                        FormattedText(
                            text, values
                        )
                    }

                    // recurse into the embedded node's children
                    is EmbeddedNode -> {
                        val listOfIEmbedNodes = NodeUtils.children(nodei as ParentNode)
                        // The children are converted with spanStart as their offset, so their
                        // style ranges are already absolute and can be merged as they are.
                        val a = convertNodes(listOfIEmbedNodes, spanStart)
                        val id = nodei.url
                        val spanOfTextr = a.length
                        val spans = a.inlineStyleRangeMap
                        // The link covers the children's whole text with this node's url. The
                        // result's links hold only this span, not any links from inside the
                        // children.
                        val upToHereAlreadyDefined = listOf(
                            LinkSpan(
                                spanStart, spanOfTextr, id
                            )
                        )
                        FormattedText(
                            a.text,
                            spanOfTextr, spans, upToHereAlreadyDefined
                        )
                    }

                    is UnsupportedNode -> FormattedText("", 0)
                }

                // Merging joins the texts and adds the lengths. For each style, the earlier ranges
                // are kept first with the new ones after. For example, with offset 5, bold "ab", a
                // line break and a link to u around italic "c", the result is "ab\nc" with length
                // 4, BOLD (5,2), ITALIC (8,1) and a link (8,1,u).
                val styledFullText = styled.text + byMarkd_t.text
                val newStyleOffest = nodeOffest + byMarkd_t.length

                // copy the existing Highlighed Hash map
                val byPropertyTextSpan: MutableMap<InlineStyle, List<StyleRange>> =
                    styled.inlineStyleRangeMap.toMutableMap()
                // add the new spans
                for (new in byMarkd_t.inlineStyleRangeMap) {
                    val key = new.key
                    val itsNewSpan = new.value
                    val itsOldSpan = byPropertyTextSpan[key] ?: emptyList()
                    byPropertyTextSpan[key] = itsOldSpan + itsNewSpan
                }
                val spans = styled.links + byMarkd_t.links
                styled = FormattedText(
                    styledFullText, newStyleOffest,
                    byPropertyTextSpan,
                    spans
                )
            }
            return styled
        }

        @JvmStatic
        fun convertInlineNodes(bridge: RichTextBridge, nodes: List<InlineNode>): FormattedText {
            // Offset 0 makes the ranges relative to the start of this run; bridge is not read.
            return convertNodes(nodes, 0)
        }

        /** An inline run as one text, as the first commit's block mappers read it. */
        @JvmStatic
        fun convertNodesFrom(parser: RichTextBridge, nodes: List<*>): FormattedText =
            convertNodes(nodes.filterIsInstance<InlineNode>(), 0)

        /** A heading's inline run as one text, as MultiActionLambda's heading mapper (kind 22) reads it. */
        @JvmStatic
        fun toStyledText(bridge: RichTextBridge, nodes: List<*>): FormattedText =
            convertNodes(nodes.filterIsInstance<InlineNode>(), 0)

        /**
         * Splits [list] into runs of inline nodes, each mapped by [textMapper], and single
         * block nodes, each mapped by [nodeMapper]. Layout nodes and list items are skipped.
         * The trailing run is always mapped, even when it is empty.
         */
        @JvmStatic
        fun partitionAndMap(
            list: List<NodeData>,
            textMapper: (List<InlineNode>) -> Any?,
            nodeMapper: (ContentNode) -> Any?
        ): ArrayList<Any?> {
            // For children [text A, divider, text B], textMapper gets [A], nodeMapper gets the
            // divider and textMapper then gets [B]. For [divider] alone, textMapper still gets an
            // empty list after it.
            val result = ArrayList<Any?>()

            // One buffer is reused for every run and cleared after each textMapper call, so a
            // mapper must copy the list if it keeps it.
            val introduction = ArrayList<InlineNode>()

            for (item in this_list(list)) {
                when (item) {
                    is InlineNode -> introduction.add(item)
                    is ContentNode -> {
                        if (introduction.isNotEmpty()) {
                            // Each mapper must return a Collection, or this cast fails.
                            val paragraph = textMapper(introduction) as Collection<Any?>
                            result.addAll(paragraph)
                            introduction.clear()
                        }
                        result.addAll(nodeMapper(item) as Collection<Any?>)
                    }

                    is LayoutNode,
                    is ListItemNode -> {

                    }
                }
            }
            val lastPartialText = textMapper(introduction) as Collection<Any?>
            result.addAll(lastPartialText)
            introduction.clear()
            return result
        }

        /**
         * Returns the same list unchanged.
         */
        private fun this_list(list: List<NodeData>): List<NodeData> = list
    }
}
