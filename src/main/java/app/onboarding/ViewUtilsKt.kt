/*
 * Holds view helpers plus a WorkManager enqueue check. The tag map getters keep a mutable map in a
 * root view's tag, and the postBind functions repost one cached bind Runnable on each call.
 * checkContentUriWorkerLimit walks a continuation and its ancestors and counts requests with
 * content URI triggers. It then reads from the database how many such work specs exist outside
 * three excluded states, and throws when the sum passes the configured limit.
 */
package app.onboarding

import android.text.Spanned
import android.util.ArrayMap
import android.widget.EditText
import android.widget.TextView

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import app.profile.data.DialogRadioBinding
import app.graphql.models.ErrorFactory
import app.ui.internal.FieldPaths
import app.ui.bind.ViewBinderTask
import app.profile.binding.ProfileViewBinder
import app.profile.binding.ViewHolder
import app.binding2.FrameBinding
import app.util3.ConstraintHolderAlt
import app.util3.CoordinatorHolder
import app.util3.FrameHolder
import app.util3.NestedScrollHolder
import app.util3.WorkContinuation
import app.util3.Configuration
import app.util3.RoomQuery
import app.util3.FrameState

const val ALPHA_FLAG = 0
const val BETA_FLAG = 0
const val GAMMA_FLAG = 0
const val DELTA_FLAG = 0
const val EPSILON_FLAG = 0

fun animateAlpha(view: TextView, fromAlpha: Float, toAlpha: Float, duration: Long, delay: Long) {
    // Alpha is set at once, so the view shows fromAlpha during the start delay as well.
    view.alpha = fromAlpha
    view.animate().alpha(toAlpha).setDuration(duration).setStartDelay(delay).start()
}

fun setTextIfChanged(editText: EditText, text: CharSequence?) {
    val current = editText.text

    // Skips the update when text is the same object, or when both sides are null or empty; a null
    // text over non-empty content goes through and clears it.
    if (text !== current && (text != null || current.length > 0)) {
        // Equal content returns early, which keeps the cursor and selection and fires no
        // TextWatcher. Spanned values use equals, while other values compare characters, so "abc"
        // against a current "abc" returns without calling setText.
        if (text is Spanned) {
            if (text.equals(current)) return
        } else if (text != null) {
            if (text.contentEquals(current)) return
        }
        editText.setText(text)
    }
}

fun postBindForConstraintRunnable(binding: ConstraintHolderAlt) {
    val map = getTagMapFromConstraint(binding)
    // One ViewBinderTask per root is cached under "bindRunnable"; removing it and then posting
    // collapses repeated calls before the next loop pass into one bind.
    val runnable = (map["bindRunnable"] ?: ViewBinderTask(12, binding).also { map["bindRunnable"] = it }) as Runnable
    val root = binding.root
    root.removeCallbacks(runnable)
    root.post(runnable)
}

fun postBindForViewRunnable(holder: ViewHolder) {
    val map = getTagMapFromView(holder)
    val runnable = (map["bindRunnable"] ?: ProfileViewBinder(27, holder).also { map["bindRunnable"] = it }) as Runnable
    val root = holder.root
    root.removeCallbacks(runnable)
    root.post(runnable)
}

fun getStateFromFrameTag(holder: FrameHolder): FrameState? {
    val map = getTagMapFromFrame(holder)
    // Null when "state" is unset or not a FrameState; an empty map is attached to the root as a
    // side effect if none existed.
    return map["state"] as? FrameState
}

fun getTagMapFromFrame(holder: FrameHolder): MutableMap<String, Any?> {
    val tag = holder.root.tag
    // A tag that is not a Map is overwritten with a new ArrayMap.
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        holder.root.tag = map
    }
    return map
}

fun getTagMapFromCoordinator(binding: DialogRadioBinding): MutableMap<String, Any?> {
    val tag = binding.root.tag
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        binding.root.tag = map
    }
    return map
}

fun getTagMapFromNestedScroll(holder: NestedScrollHolder): MutableMap<String, Any?> {
    val root = holder.root
    val tag = root.tag
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        root.tag = map
    }
    return map
}

fun getTagMapFromConstraint(binding: ConstraintHolderAlt): MutableMap<String, Any?> {
    val tag = binding.root.tag
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        binding.root.tag = map
    }
    return map
}

fun getTagMapFromCoordinatorAlt(holder: CoordinatorHolder): MutableMap<String, Any?> {
    val tag = holder.root.tag
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        holder.root.tag = map
    }
    return map
}

fun getTagMapFromView(holder: ViewHolder): MutableMap<String, Any?> {
    val tag = holder.root.tag
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        holder.root.tag = map
    }
    return map
}

fun getTagMapFromFrameAlt(binding: FrameBinding): MutableMap<String, Any?> {
    val tag = binding.root.tag
    var map = tag as? MutableMap<String, Any?>
    if (map == null) {
        map = ArrayMap<String, Any?>()
        binding.root.tag = map
    }
    return map
}

fun checkContentUriWorkerLimit(workDatabase: WorkDatabase, configuration: Configuration, continuation: WorkContinuation) {
    val continuations = ArrayList<WorkContinuation>()
    continuations.add(continuation)
    var newCount = 0
    // Depth-first walk: the list acts as a stack, popping the last continuation and pushing its
    // parents.
    while (!continuations.isEmpty()) {
        val current = continuations.removeAt(continuations.size - 1)
        val requests = current.parents
        var count = 0
        if (!(requests is Collection<*> && (requests as Collection<*>).isEmpty())) {
            for (request in requests) {
                val workSpec = request.workSpec
                val constraints = workSpec.constraints
                val triggers = constraints.contentUriTriggers
                val hasTriggers = triggers.isNotEmpty()
                if (hasTriggers) {
                    count++
                    if (count < 0) {
                        throw ArithmeticException()
                    }
                }
            }
        }
        newCount += count
        // The parents' requests are enqueued with this one, so they are counted too.
        current.continuation.parents?.forEach { continuations.add(WorkContinuation(it)) }
    }
    // With no trigger requests the database is not queried at all.
    if (newCount == 0) return
    val workSpecDao = workDatabase.x()
    val query = RoomQuery.acquire(0, "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
    val database = workSpecDao.db as WorkDatabase_Impl
    database.b()
    val cursor = android.support.v4.media.session.a_2.L(database, query)
    // Stays 0 when the cursor has no row; the finally block closes the cursor and releases the
    // query even if reading throws.
    var enqueuedCount = 0
    try {
        if (cursor.moveToFirst()) {
            enqueuedCount = cursor.getInt(0)
        }
    } finally {
        cursor.close()
        query.release()
    }
    val limit = configuration.contentUriTriggerWorkersLimit
    // Only strictly more than the limit fails: with limit 8 and 6 already enqueued, 2 new requests
    // pass and 3 throw.
    val tooMany = enqueuedCount + newCount > limit
    if (tooMany) {
        val limitText = FieldPaths.concat(limit, enqueuedCount, "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ", ";\nalready enqueued count: ", ";\ncurrent enqueue operation count: ")
        val message = ErrorFactory.concat(limitText, newCount, ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.")
        throw IllegalArgumentException(message)
    }
}
