/*
 * Converts GraphQL profile fragments into form and display models, compares year-month dates, and
 * builds kotlinx.serialization serializers for values known only at runtime. Several view
 * extensions keep a string-keyed ArrayMap in a view's tag; scheduleBind uses that map to hold one
 * reusable Runnable per view. The coroutine helpers pass a suspend lambda a wrapper continuation,
 * picking the wrapper by whether the completion's context is h_2.r. executeToMap turns operation
 * data into records through a normalizer. readDataFromCache reads cached records back into
 * path-keyed field maps, which adaptResponseData then feeds through a response adapter.
 */
package response.util

import Ef.i
import H9.GraphQlCall
import H9.ViewModelDelegate
import Md.Ma_2
import Od.DateRangeFragment
import Od.ProfileEntry
import Od.TagsEntry
import Od.YearMonthFragment
import P9.D_2
import Qd.NamedFragment
import Rf.E_2
import Td.YearMonthDurationInput
import Td.YearMonthDurationPartialInput
import Td.YearMonthInput
import Td.YearMonthPartialInput
import a.a_2
import android.content.Context
import android.util.ArrayMap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ch.r0_2
import com.google.android.material.card.MaterialCardView
import i4.C_2
import i4.Q_2
import i4.S_2
import i4.U_2
import i4.w_2
import java.lang.reflect.Method
import jg.h_2
import kotlin.coroutines.Continuation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import ld.CountryEntityModel
import ld.Loading
import p4.g_2
import qe.DateRangePeriod
import qe.ProfileEntryItem
import qe.SingleDatePeriod
import app.login.DispatchingCallback
import app.login.ResultMapper
import uf.p_2
import app.profile.binding.BindTask
import app.profile.binding.ItemViewHolder
import app.profile.binding.SectionViewHolder
import app.experience.share.OngoingEndDate
import app.experience.share.ProfileFormEndDate
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.YearMonthEndDate

const val NONE_FLAG: Int = 0

@JvmField
var reflectionChecked: Boolean = false

@JvmField
var reflectedMethod: Method? = null

/**
 * If either end of the fragment is missing, that side of the period is null.
 */
fun DateRangeFragment.toKeyPair(): DateRangePeriod = DateRangePeriod(start?.yearMonth, end?.yearMonth)

fun YearMonthFragment.toVersion(): ProfileFormYearMonthInput = ProfileFormYearMonthInput(year, month)

/**
 * Copies year and month into the end-date form type that compareVersions accepts as its other
 * side.
 */
fun YearMonthFragment.toBoundedVersion(): YearMonthEndDate = YearMonthEndDate(year, month)

@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).invokeWithWrappedContinuation(receiver: R, completion: Continuation<T>): Any? {
    val context = completion.context
    // Without a coroutine context a restricted wrapper is used, otherwise the wrapper keeps the context.
    val wrapper: lg.a_2 = if (context === h_2.r) {
        RestrictedContinuationWrapper(completion)
    } else {
        ContinuationWrapper(completion, context)
    }
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapper as Continuation<T>)
}

/**
 * Each key-value entry of builder is handed to h in the order builder.d() yields them.
 */
fun p_2.appendAllLists(builder: p_2) {
    for ((key, value) in builder.d()) {
        h(key, value)
    }
}

fun <T> Ef.a_2<T>.createRetryFlow(): E_2<*> {
    // The result of m(CountryEntityModel(Unit)).h() is combined by i.h with a flow built from
    // Loading(null), then wrapped in E_2 with a DispatchingCallback.
    val loaded = m(CountryEntityModel(Unit)).h()
    val flow = i.h(i.l(Loading(null)), loaded)
    return E_2(flow, DispatchingCallback(11, ResultMapper(1)), 1)
}

// Compares by year, or by year and month when both months are known; an ongoing end date always comes later.
fun ProfileFormYearMonthInput.compareVersions(other: ProfileFormEndDate): Int = when (other) {
    // Only the sign of the result matters here; an ongoing end makes any start date compare as
    // earlier.
    OngoingEndDate -> -1
    is YearMonthEndDate -> {
        var startValue = year
        var endValue = other.year
        val startMonth = month
        val endMonth = other.month
        if (startMonth != null && endMonth != null) {
            // Example: 2020-03 against 2020-11 gives 202003 - 202011 = -8. If either month is
            // null, only years count, so 2020-03 against 2020 gives 0.
            startValue = startValue * 100 + startMonth
            endValue = endValue * 100 + endMonth
        }
        startValue - endValue
    }
}

@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).createCoroutine(receiver: R, completion: Continuation<T>): Continuation<Unit> =
    if (this is lg.a_2) {
        create(receiver, completion)
    } else {
        val context = completion.context
        if (context === h_2.r) {
            RestrictedReceiverCoroutine(completion, receiver, this)
        } else {
            ReceiverCoroutine(completion, context, this, receiver)
        }
    }

/**
 * A null start or an ongoing end becomes U_2(null). Example: start 2019 with no month and end
 * YearMonthEndDate(2021, 5) give YearMonthInput(2019, U_2(null)) and YearMonthInput(2021, U_2(5)).
 */
fun ProfileFormYearMonthInput?.toRangePair(node: ProfileFormEndDate?): YearMonthDurationInput =
    YearMonthDurationInput(
        U_2(this?.let { YearMonthInput(it.year, U_2(it.month)) }),
        U_2(node?.toVersionValue()?.let { YearMonthInput(it.year, U_2(node.toVersionValue()?.month)) }),
    )

/**
 * Same mapping as toRangePair, except that the year is also wrapped in U_2, as the partial input
 * type requires.
 */
fun ProfileFormYearMonthInput?.toPartialRangePair(node: ProfileFormEndDate?): YearMonthDurationPartialInput =
    YearMonthDurationPartialInput(
        U_2(this?.let { YearMonthPartialInput(U_2(it.year), U_2(it.month)) }),
        U_2(node?.toVersionValue()?.let { YearMonthPartialInput(U_2(it.year), U_2(node.toVersionValue()?.month)) }),
    )

/**
 * A null or empty collection gives an empty set, and values repeated across elements are kept
 * once.
 */
fun Collection<g_2>?.flattenToSet() = this?.flatMap { it.a() }?.toSet() ?: emptySet()

/**
 * Each non-null element is resolved on its own, and results are compared by descriptor serialName.
 * More than one distinct name throws IllegalStateException. An empty or all-null collection falls
 * back to r0_2.a.
 */
fun listSerializer(collection: Collection<*>, module: SerializersModule): KSerializer<*> {
    val serializers = collection.filterNotNull().map { item -> serializerForValue(item, module) }
    val selectedSerializers = serializers.distinctBy { it.descriptor.serialName }
    if (selectedSerializers.size > 1) {
        error("Serializing collections of different element types is not yet supported. Selected serializers: ${selectedSerializers.map { it.descriptor.serialName }}")
    }
    val serializer: KSerializer<*> = selectedSerializers.singleOrNull() ?: r0_2.a
    if (serializer.descriptor.isNullable) {
        return serializer
    }
    // Nulls among the elements need the same Ag.m.C wrapping that serializerForValue applies to a
    // lone null, unless the chosen serializer is already nullable.
    if (collection.any { item -> item == null }) {
        return Ag.m.C(serializer)
    }
    return serializer
}

fun TagsEntry.formatSelectionsLabel(context: Context): String = with(getSelectionNames()) {
    // The count is the number of names actually fetched, which can be smaller than
    // groupedField.totalCount.
    when (size) {
        0 -> ""
        1 -> context.getString(2132017859, get(0))
        2 -> context.getString(2132017860, get(0), get(1))
        else -> {
            // Plural label built from the first name and the number of remaining entries.
            val count = groupedField.totalCount
            // Example: totalCount 5 with names ["A", "B", "C"] formats "A" with 4, chosen as the
            // plural quantity for 4.
            context.resources.getQuantityString(2131886093, count - 1, get(0), count - 1)
        }
    }
}

fun GraphQlCall.scheduleBind() {
    val containerMap = getCardTagMap()
    // getOrPut stores the BindTask in the card's tag map, so every call for the same card reuses
    // the same Runnable instance.
    val bindRunnable = containerMap.getOrPut("bindRunnable") { BindTask(29, this) } as Runnable
    val card: View = rootCard as MaterialCardView
    // Removing before posting leaves at most one pending bind per card, so a burst of calls
    // results in one run.
    card.removeCallbacks(bindRunnable)
    card.post(bindRunnable)
}

fun ItemViewHolder.scheduleBind() {
    val containerMap = getViewTagMap()
    // As with the card version, one cached Runnable per item view lets removeCallbacks cancel the
    // earlier post.
    val bindRunnable = containerMap.getOrPut("bindRunnable") { BindTask(3, this) } as Runnable
    val itemView: View = view
    itemView.removeCallbacks(bindRunnable)
    itemView.post(bindRunnable)
}

/**
 * Entry kinds are checked in a fixed order, and the first non-null one wins; if none is set, the
 * result is null.
 */
fun ProfileEntry.toResponseField(): ProfileEntryItem? {
    val certificationEntry = certification
    if (certificationEntry != null) {
        return ProfileEntryItem(
            certificationEntry.title,
            certificationEntry.subtitle,
            SingleDatePeriod(certificationEntry.issueDate?.yearMonth),
            certificationEntry.detail,
        )
    }
    val projectEntry = project
    if (projectEntry != null) {
        // The project dates and range are read without null checks, unlike the position and
        // education dates below.
        val range = projectEntry.dates.range
        return ProfileEntryItem(
            projectEntry.title,
            projectEntry.subtitle,
            DateRangePeriod(range.start?.yearMonth, range.end?.yearMonth),
        )
    }
    val positionEntry = position
    if (positionEntry != null) {
        val dates = positionEntry.dates
        return ProfileEntryItem(
            positionEntry.title,
            positionEntry.subtitle,
            DateRangePeriod(dates?.range?.start?.yearMonth, dates?.range?.end?.yearMonth),
            positionEntry.employment.type.name,
        )
    }
    val educationEntry = education
    if (educationEntry != null) {
        val dates = educationEntry.dates
        return ProfileEntryItem(
            educationEntry.title,
            educationEntry.subtitle,
            DateRangePeriod(dates?.range?.start?.yearMonth, dates?.range?.end?.yearMonth),
        )
    }
    val awardEntry = award
    if (awardEntry != null) {
        return ProfileEntryItem(
            awardEntry.title,
            awardEntry.subtitle,
            SingleDatePeriod(awardEntry.date?.yearMonth),
        )
    }
    val publicationEntry = publication
    if (publicationEntry != null) {
        return ProfileEntryItem(
            publicationEntry.title,
            publicationEntry.subtitle,
            SingleDatePeriod(publicationEntry.date?.yearMonth),
            isConditional = publicationEntry.link != null,
        )
    }
    return null
}

/**
 * Edges, nodes, tags, groups or labels that are null are skipped; the order follows the edges.
 */
fun TagsEntry.getFragmentTypes(): List<NamedFragment> =
    groupedField.tags?.edges
        ?.mapNotNull { pathComponent -> pathComponent?.node?.tag?.group?.label }
        ?: emptyList()

/**
 * formatSelectionsLabel uses this list for both the names and the zero, one and two cases.
 */
fun TagsEntry.getSelectionNames(): List<String> =
    groupedField.tags?.edges
        ?.mapNotNull { pathComponent -> pathComponent?.node?.tag?.name }
        ?: emptyList()

@Suppress("UNCHECKED_CAST")
fun GraphQlCall.getCardTagMap(): MutableMap<String, Any> =
    (rootCard as MaterialCardView).tag as? MutableMap<String, Any>
        ?: ArrayMap<String, Any>().also((rootCard as MaterialCardView)::setTag)

@Suppress("UNCHECKED_CAST")
fun ViewModelDelegate.getLayoutTagMap(): MutableMap<String, Any> =
    (rootLayout as ConstraintLayout).tag as? MutableMap<String, Any>
        ?: ArrayMap<String, Any>().also((rootLayout as ConstraintLayout)::setTag)

@Suppress("UNCHECKED_CAST")
fun ItemViewHolder.getViewTagMap(): MutableMap<String, Any> =
    view.tag as? MutableMap<String, Any> ?: ArrayMap<String, Any>().also(view::setTag)

@Suppress("UNCHECKED_CAST")
fun SectionViewHolder.getTagMap(): MutableMap<String, Any> =
    view.tag as? MutableMap<String, Any> ?: ArrayMap<String, Any>().also(view::setTag)

@OptIn(ExperimentalSerializationApi::class)
fun serializerForValue(value: Any?, module: SerializersModule): KSerializer<*> =
    when (value) {
        null -> Ag.m.C(r0_2.a)
        is List<*> -> Ag.m.h(listSerializer(value, module))
        is Array<*> -> value.firstOrNull()?.let { serializerForValue(it, module) } ?: Ag.m.h(r0_2.a)
        is Set<*> -> ch.d_2(listSerializer(value, module), 2)
        is Map<*, *> -> Ag.m.i(listSerializer(value.keys, module), listSerializer(value.values, module))
        else -> module.getContextual(value::class, emptyList()) ?: a_2.K(value::class)
    }

@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.interceptContinuation(): Continuation<T> =
    ((this as? lg.c_2)?.intercepted() as Continuation<T>?) ?: this

@Suppress("UNCHECKED_CAST")
fun <D : Q_2> S_2<D>.executeToMap(
    data: D,
    customScalarAdapters: w_2,
    cacheKeyGenerator: Ma_2,
): LinkedHashMap<*, *> {
    // Data is written through the operation's adapter into a map writer. That map is normalized
    // under the root key p4.b_2.c.a, which readDataFromCache treats as allowed to be absent.
    val rootKey = p4.b_2.c.a
    val writer = m4.k_2()
    f().b(writer, customScalarAdapters, data)
    val variables = K4.i.P(this, customScalarAdapters)
    val normalizer = l3.k_2(variables, rootKey, cacheKeyGenerator)
    val root = writer.e() as Map<String, Any?>
    val rootField = b()
    val typeName = b().b.I().j
    normalizer.g(root, rootKey, rootField.f, typeName)
    // The records gathered by the normalizer are returned as they are kept in normalizer.u.
    return normalizer.u as LinkedHashMap<*, *>
}

// Reads the pending records level by level until every referenced record has been resolved.
@Suppress("UNCHECKED_CAST")
fun readDataFromCache(
    operation: i4.D_2<*>,
    cacheKey: p4.b_2,
    cache: q4.e_2,
    cacheResolver: p4.c_2,
    cacheHeaders: p4.a_2,
    variables: D_2,
): q4.a_2 {
    val rootKey = cacheKey.a
    val rootField = operation.b()
    val typeName = operation.b().b.I().j
    val selections = rootField.f
    val reader = K7.c_2(cache, rootKey, variables, cacheResolver, cacheHeaders, selections, typeName)
    val pending = reader.g as ArrayList<q4.b_2>
    // The walk starts from the root reference with an empty path and the operation's top-level
    // selections.
    pending.add(q4.b_2(rootKey, typeName, emptyList<Any?>(), selections))
    while (true) {
        val results = reader.f as LinkedHashMap<Any?, Any?>
        if (pending.isEmpty()) {
            return q4.a_2(results)
        }
        // All pending keys of one level are fetched in a single cache call.
        val records = (reader.a as q4.e_2).F(pending.map { it.a }, reader.d as p4.a_2)
        val recordsByKey = records.associateBy { it.r }
        // The list is copied and cleared first, so any references added to reader.g during this
        // level wait for the next round.
        val current = pending.toList()
        pending.clear()
        for (ref in current) {
            // A missing record throws w4.e_2, except for the root key, for which an empty record
            // is used.
            val record = recordsByKey[ref.a] ?: run {
                val key = ref.a
                if (key != p4.b_2.c.a) {
                    throw w4.e_2(key, null)
                }
                g_2(key, emptyMap<String, Any?>(), null)
            }
            val typename = record["__typename"] as? String
            val readerVariables = reader.b as D_2
            val fields = K7.c_2.f(ref.c, ref.d, readerVariables, typename)
            val values = ArrayList<Pair<String, Any?>>()
            for (field in fields) {
                l0.j_2.B(field, readerVariables.r as Map<String, Any?>)
                val value = (reader.c as p4.c_2).a(field, readerVariables, record as Map<String, Any?>, record.r)
                // A child's path is its parent's path plus the field's response name.
                reader.p(value, (ref.b as Collection<Any?>) + field.b(), field.f, field.b.I().j)
                values.add(Pair(field.b(), value))
            }
            // Results map each path to its field-name-to-value map. The loop ends once a level
            // adds no new references.
            results[ref.b] = values.toMap()
        }
    }
}

@OptIn(ExperimentalSerializationApi::class)
fun SerializersModule.serializerForTypeInfo(typeInfo: yf.a_2): KSerializer<*> {
    val kotlinType = typeInfo.c
    if (kotlinType != null) {
        val serializer = if (kotlinType.arguments.isEmpty()) {
            null
        } else {
            android.support.v4.media.session.a_2.O(this, kotlinType, false)
        }
        if (serializer != null) {
            return serializer
        }
    }
    val type = typeInfo.a
    return getContextual(type, emptyList()) ?: a_2.K(type)
}

@Suppress("UNCHECKED_CAST")
fun q4.a_2.adaptResponseData(adapter: i4.a_2<*>, customScalarAdapters: w_2, variables: D_2): C_2 {
    // Reading starts from the record stored at the empty path, which is the root that
    // readDataFromCache writes.
    val root = a(a[emptyList<Any?>()], emptyList<Any?>()) as Map<String, Any?>
    val reader = m4.g_2(root)
    val adapters = customScalarAdapters.e.toMutableMap()
    // Collects the names of variables whose value is exactly false. Example: {a=true, b=false,
    // c=null} gives {b}.
    val falseVariables = (variables.r as Map<*, *>).filter { (_, value) -> value == false }.keys
    return adapter.a(reader, w_2(adapters, falseVariables, customScalarAdapters.b, null, false)) as C_2
}

fun ProfileFormYearMonthInput.toYearMonthFragment(): YearMonthFragment = YearMonthFragment(year, month)

/**
 * An ongoing end has no year or month, which is why toRangePair turns it into U_2(null).
 */
fun ProfileFormEndDate.toVersionValue(): YearMonthFragment? = when (this) {
    OngoingEndDate -> null
    is YearMonthEndDate -> YearMonthFragment(year, month)
}
