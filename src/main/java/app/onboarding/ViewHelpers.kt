/*
 * Provides view and work helpers. Many extensions keep a per-view ArrayMap in the root view's tag,
 * create it on first use, and share it between getters and bind calls. The bind helpers keep one
 * runnable there and re-post it, so repeated calls reuse it. cancelWorkChain updates a work id and
 * its dependents, then cancels the starting id in the processor and in every scheduler. The
 * remaining helpers colour a substring and map privacy statuses to display items.
 */
package app.onboarding

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.apply.ApplyState
import app.binding2.TaskItemBindTask
import app.binding2.TaskItemBinding
import app.graphql.schema.PrivacyStatus
import app.profile.data.DialogRadioBinding
import bindings.ConstraintBinding
import bindtasks.ConstraintBindTask
import bindtasks.MeetupBindTask
import com.google.android.material.imageview.ShapeableImageView
import com.milarex.android.visit.data.api.entity.v2.SummaryTagApiEntity
import highlight.HighlightBinding
import itembinding.MeetupHeldAtBinding
import privacy.PrivacyStatusItem

const val KIND_D = 0

const val KIND_C = 0

const val KIND_B = 0

const val KIND_A = 0

internal fun cancelWorkChain(workManagerImpl: d3.r_2, workSpecId: String) {
    val workDatabase: WorkDatabase = workManagerImpl.c
    val workSpecDao = workDatabase.x()
    val dependencyDao = workDatabase.s()
    // Work list seeded with the starting id. The loop runs until the list is empty, taking one id
    // per pass through gg.q_2.i0 and appending the ids dependencyDao.h returns for it.
    val idsToCancel = arrayListOf(workSpecId)
    while (!idsToCancel.isEmpty()) {
        val currentId = gg.q_2.i0(idsToCancel)
        val state = workSpecDao.g(currentId)
        // Ids in states 3 or 4 are not updated, but their dependents are still queued further
        // down.
        if (state != 3 && state != 4) {
            // Runs the dao's update statement for this id inside a transaction.
            val database = workSpecDao.a_3 as WorkDatabase_Impl
            database.b()
            val statementPool: D2.G_2 = workSpecDao.e as l3.n_2
            // Takes a statement from the pool and binds the current id as its first argument.
            val statement = statementPool.a()
            statement.b(1, currentId)
            try {
                database.c()
                try {
                    statement.e()
                    database.q()
                } finally {
                    database.l()
                }
            } finally {
                statementPool.h(statement)
            }
        }
        idsToCancel.addAll(dependencyDao.h(currentId))
    }
    val processor: d3.e_2 = workManagerImpl.f
    // The lock processor.k guards both adding the id to processor.i and the b lookup. Only the
    // starting id goes through this step, not its dependents.
    val workWrapper = synchronized(processor.k) {
        c3.v_2.d().a(d3.e_2.l, "Processor cancelling $workSpecId")
        processor.i.add(workSpecId)
        processor.b(workSpecId)
    }
    // The wrapper returned by b is passed on after the lock has been released.
    d3.e_2.d(workSpecId, workWrapper, 1)
    // Each scheduler in workManagerImpl.e receives the starting id.
    for (scheduler in workManagerImpl.e as List<d3.g_2>) {
        scheduler.a(workSpecId)
    }
}

/**
 * If the tag is null or is not a map, a new ArrayMap replaces it, so later calls get back the same
 * instance.
 */
fun l3.b_2.getOrCreateTagMap(): MutableMap<String, Any> {
    var tagMap = (s as ShapeableImageView).tag as? MutableMap<String, Any>
    if (tagMap == null) {
        tagMap = ArrayMap()
        (s as ShapeableImageView).tag = tagMap
    }
    return tagMap
}

/**
 * Same pattern for a ConstraintLayout; the cast throws if s is any other view type.
 */
fun l3.d_2.getOrCreateTagMap(): MutableMap<String, Any> {
    var tagMap = (s as ConstraintLayout).tag as? MutableMap<String, Any>
    if (tagMap == null) {
        tagMap = ArrayMap()
        (s as ConstraintLayout).tag = tagMap
    }
    return tagMap
}

/**
 * If the summary string occurs in the text, all existing spans are removed and its first
 * occurrence is coloured. For example, "work" in "Open to work" is found at 8 and spans 8 to 12.
 * If it does not occur, the text and its spans are left unchanged.
 */
fun HighlightBinding.highlightSubstring(summary: AcademicFields) {
    val inactiveColorRes = root.context.getColor(2131100487)
    val substring = root.context.getString(summary.summaryText)
    val spannableString = SpannableString.valueOf(textView.text)
    val substringIndex = spannableString.indexOf(substring)
    if (substringIndex < 0) return
    val spans = spannableString.getSpans(0, spannableString.length, Any::class.java)
    for (span in spans) {
        spannableString.removeSpan(span)
    }
    // INCLUSIVE_EXCLUSIVE makes text inserted at the start of the range take the colour, while
    // text inserted at its end does not.
    spannableString.setSpan(ForegroundColorSpan(inactiveColorRes), substringIndex, substringIndex + substring.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    textView.text = spannableString
}

fun ConstraintBinding.getOrCreateTagMap(): MutableMap<String, Any> {
    var tagMap = (root as ConstraintLayout).tag as? MutableMap<String, Any>
    if (tagMap == null) {
        tagMap = ArrayMap()
        (root as ConstraintLayout).tag = tagMap
    }
    return tagMap
}

// Reuses the runnable kept in the view's tag map so that only one bind is pending at a time.
fun ConstraintBinding.bind() {
    val tagMap = getOrCreateTagMap()
    var runnable = tagMap["bindRunnable"]
    if (runnable == null) {
        runnable = ConstraintBindTask(26, this)
        tagMap["bindRunnable"] = runnable
    }
    val bindRunnable = runnable as Runnable
    (root as ConstraintLayout).removeCallbacks(bindRunnable)
    (root as ConstraintLayout).post(bindRunnable)
}

/**
 * Uses the same reuse-and-repost pattern as ConstraintBinding.bind, keyed in the ConstraintLayout
 * tag map.
 */
fun MeetupHeldAtBinding.bind() {
    val tagMap = getOrCreateTagMap()
    var runnable = tagMap["bindRunnable"]
    if (runnable == null) {
        runnable = MeetupBindTask(22, this)
        tagMap["bindRunnable"] = runnable
    }
    val bindRunnable = runnable as Runnable
    (root as ConstraintLayout).removeCallbacks(bindRunnable)
    (root as ConstraintLayout).post(bindRunnable)
}

/**
 * Uses the tag of a FrameLayout root; the cast throws for any other root type.
 */
fun MeetupHeldAtBinding.getOrCreateFrameTagMap(): MutableMap<String, Any> {
    var tagMap = (root as FrameLayout).tag as? MutableMap<String, Any>
    if (tagMap == null) {
        tagMap = ArrayMap()
        (root as FrameLayout).tag = tagMap
    }
    return tagMap
}

/**
 * Like the other getters, this returns null both when the key is missing and when the stored value
 * has another type. It also creates the tag map if the map does not exist yet.
 */
fun MeetupHeldAtBinding.isDescriptionExpanded(): Boolean? = getOrCreateTagMap()["isDescriptionExpanded"] as? Boolean

fun MeetupHeldAtBinding.getPositionText(): CharSequence? = getOrCreateTagMap()["positionText"] as? CharSequence

fun MeetupHeldAtBinding.getDescriptionText(): String? = getOrCreateTagMap()["descriptionText"] as? String

fun MeetupHeldAtBinding.getOrCreateTagMap(): MutableMap<String, Any> {
    var tagMap = (root as ConstraintLayout).tag as? MutableMap<String, Any>
    if (tagMap == null) {
        tagMap = ArrayMap()
        (root as ConstraintLayout).tag = tagMap
    }
    return tagMap
}

fun DialogRadioBinding.getState(): ApplyState? = getOrCreateTagMap()["state"] as? ApplyState

fun DialogRadioBinding.getOrCreateTagMap(): MutableMap<String, Any> {
    // Here the root must be a CoordinatorLayout.
    val rootView = root as CoordinatorLayout
    var tagMap = rootView.tag as? MutableMap<String, Any>
    if (tagMap == null) {
        tagMap = ArrayMap()
        rootView.tag = tagMap
    }
    return tagMap
}

fun TaskItemBinding.bind() {
    val tagMap = getOrCreateTagMap()
    var runnable = tagMap["bindRunnable"]
    if (runnable == null) {
        runnable = TaskItemBindTask(12, this)
        tagMap["bindRunnable"] = runnable
    }
    val bindRunnable = runnable as Runnable
    // Unlike the other bind helpers, this one posts on root without a cast.
    root.removeCallbacks(bindRunnable)
    root.post(bindRunnable)
}

fun TaskItemBinding.getSummaryTag(): SummaryTagApiEntity? = getOrCreateTagMap()["summaryTag"] as? SummaryTagApiEntity

fun TaskItemBinding.getOrCreateTagMap(): MutableMap<String, Any> {
    var tagMap = root.tag as? MutableMap<String, Any>
    if (tagMap == null) {
        tagMap = ArrayMap()
        root.tag = tagMap
    }
    return tagMap
}

/**
 * Builds an item from three resource ids plus the status itself. The unspecified and unknown
 * statuses return null, so callers must handle null. Because the when covers every enum value,
 * adding a new status will not compile until it is mapped here.
 */
fun audienceOptionFor(status: PrivacyStatus): PrivacyStatusItem? = when (status) {
    PrivacyStatus.ONLY_HR -> PrivacyStatusItem(2131231247, 2132017996, 2132017997, status)
    PrivacyStatus.FRIENDS -> PrivacyStatusItem(2131231264, 2132017992, 2132017993, status)
    PrivacyStatus.FRIENDS_OF_FRIENDS -> PrivacyStatusItem(2131231150, 2132017994, 2132017995, status)
    PrivacyStatus.MILAREX_USERS -> PrivacyStatusItem(2131231315, 2132017998, 2132017999, status)
    PrivacyStatus.EVERYONE -> PrivacyStatusItem(2131231271, 2132017990, 2132017991, status)
    PrivacyStatus.UNAVAILABLE__UNSPECIFIED -> null
    PrivacyStatus.PRIVACY_STATUS_UNKNOWN -> null
}
