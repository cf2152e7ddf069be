/*
 * Helpers for a profile screen: they add a trailing arrow icon to text, schedule deferred bind
 * tasks on view holders, tint toolbar icons, turn GraphQL response fragments into section item
 * lists and privacy settings, build the starting state for a work or education entry, and read a
 * nested value tree from the e_2 reader. The shared state is a per-view ArrayMap kept in the
 * holder view's tag and created on first access. The runLater functions keep their task under
 * "bindRunnable" in that map, and the typed accessors read "positionOrMajor", "company" and
 * "writer" from it. A tag that is not a map is replaced by a new empty map.
 */
@file:JvmName("ProfileMapper")

package app.profile.mapper

import app.R
import app.ui.card.CardHolder
import app.ui.node.NodeChain
import app.ui.frame.FrameHolder
import app.ui.linear.LinearHolder
import l.a_2

import app.graphql.query.AppSync
import app.graphql.schema.EmploymentType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.SectionKey
import app.analytics.events.UserEntity
import app.analytics.events.Company
import app.mapper.toImageList
import app.ui.bind.ViewBinderTask
import app.profile.binding.ProfileViewBinder
import app.profile.binding.ProfileItemBinder
import app.profile.binding.BindingTask
import app.profile.binding.BindingTarget
import app.experience.share.WorkExperience
import app.experience.share.ExperienceBase
import app.experience.share.Education
import app.experience.share.PrivacyControls
import app.experience.share.RequestingCompanyNames
import app.experience.share.ExperienceSharedState
import app.experience.share.LocalMode
import app.experience.share.WorkMode
import app.experience.share.EducationMode

import app.graphql.fragment.SectionItem
import app.graphql.fragment.SharedSettings
import app.graphql.fragment.PostDatabase
import app.graphql.fragment.UserProfile

import app.json.ParseHelper
import m4.e_2

import app.scout.setting.Intern
import app.scout.setting.JobWillingness
import app.scout.setting.PersonalityAssessment
import app.scout.setting.ScoutSettingUpdate
import app.scout.setting.SkillAssessment
import app.scout.setting.SettingType

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.util.ArrayMap

import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.core.view.iterator

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Appends two non-breaking spaces to the text and puts the arrow icon over the last one.
 */
fun appendIconSpan(
    text: CharSequence,
    context: Context,
    useRTL: Boolean
): CharSequence =
    if (!useRTL) text else {
        "\u00A0".repeat(2).let { rtl ->
            SpannableString.valueOf("$text$rtl").apply {
                // The span covers only the last character, so for "Next" (4 chars) the padded text
                // has 6 chars and the icon sits at [5, 6), while the first space stays as a gap
                // before it.
                val start = length - 1
                val end = length
                // The drawable gets bounds equal to its intrinsic size, because a drawable with
                // empty bounds draws nothing. The !! throws if the lookup returns null.
                val icon = a_2.j(context, R.drawable.ic_arrow_next_forward)!!.apply {
                    intrinsicWidth.also { w ->
                        intrinsicHeight.also { h ->
                            setBounds(Rect(0, 0, w, h))
                        }
                    }
                }
                // When useRTL is false, the text is returned unchanged with no padding or span.
                setSpan(IconSpan(icon, 0), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

// UI-related functions
// Each holder keeps a single bind runnable in its tag map; reposting it drops a pending bind.
fun runLaterOnView(holder: BindingTarget) {
    // The runnable is cached so that removeCallbacks gets the same instance that was posted
    // before. A new instance on each call could not cancel the earlier one, and both binds would
    // run.
    getViewTagMap(holder).let {
        (it["bindRunnable"] ?: ProfileViewBinder(29, holder).also { task ->
            it["bindRunnable"] = task
        }) as Runnable
    }.also { bindRunnable -> holder.view.run { removeCallbacks(bindRunnable); post(bindRunnable) } }
}

/**
 * Works like runLaterOnView, but caches and posts the task on the card holder's layout.
 */
fun runLaterOnCard(holder: CardHolder) {
    getCompanyTagMap(holder).let {
        (it["bindRunnable"] ?: ViewBinderTask(14, holder).also { task ->
            it["bindRunnable"] = task
        }) as Runnable
    }.also { bindRunnable -> holder.layout.run { removeCallbacks(bindRunnable); post(bindRunnable) } }
}

/**
 * Works like runLaterOnView, but uses the linear holder's container view.
 */
fun runLaterOnLinear(holder: LinearHolder) {
    getLinearTagMap(holder).let {
        (it["bindRunnable"] ?: BindingTask(19, holder).also { task ->
            it["bindRunnable"] = task
        }) as Runnable
    }.also { bindRunnable -> holder.container.run { removeCallbacks(bindRunnable); post(bindRunnable) } }
}

/**
 * Works like runLaterOnView, but the task lives in the root view's tag map.
 */
fun runLaterOnConstraint(holder: NodeChain) {
    getColorMap(holder).let {
        (it["bindRunnable"] ?: ProfileItemBinder(25, holder).also { task ->
            it["bindRunnable"] = task
        }) as Runnable
    }.also { bindRunnable -> holder.root.run { removeCallbacks(bindRunnable); post(bindRunnable) } }
}

fun tintToolbarIcons(toolbar: Toolbar, tint: ColorStateList?) {
    // mutate() gives this toolbar its own drawable state, so the tint does not spread to other
    // users of the same drawable resource. A null tint clears any tint already set.
    toolbar.navigationIcon = toolbar.navigationIcon?.mutate()?.apply { setTintList(tint) }
    toolbar.overflowIcon = toolbar.overflowIcon?.mutate()?.also { it.setTintList(tint) }
    // Menu items are tinted through MenuItemCompat so that the call also works on older platform
    // versions.
    for (item in toolbar.menu) {
        MenuItemCompat.setIconTintList(item, tint)
    }
}

/**
 * Returns null when the key is absent or holds a value that is not a String.
 */
fun getPositionOrMajor(holder: BindingTarget): String? = getViewTagMap(holder)["positionOrMajor"] as? String

/**
 * A null at any level of the response is skipped or gives an empty list, so the result is never
 * null.
 */
fun AppSync.Body.extractItems(): List<SectionItem> =
    container.items?.edges?.mapNotNull { it?.node?.item } ?: emptyList()

/**
 * Only the first group with a matching key is used. A missing group or item list gives an empty
 * list.
 */
fun getSectionItems(sections: SharedSettings, key: SectionKey) =
    sections.sections.content?.groups?.find { it.key == key }?.items?.map { it.value } ?: emptyList()

/**
 * A null settings object falls back to EVERYONE for both work and education, with empty allowed
 * lists. Compare createProfileState, which uses UNKNOWN for the entry's own privacy when settings
 * is null.
 */
fun createEmploymentSummary(settings: PostDatabase?): PrivacyControls = settings?.let {
    it.work.let { w ->
        it.education.let { e ->
            PrivacyControls(w.default, w.allowed, e.default, e.allowed)
        }
    }
} ?: PrivacyControls(
    PrivacyStatus.EVERYONE,
    emptyList(),
    PrivacyStatus.EVERYONE,
    emptyList()
)

/**
 * Creates the initial state for a work experience or an education entry
 */
fun createProfileState(
    isWork: LocalMode,
    helpScouts: UserProfile?,
    images: ArrayList<*>?,
    settings: PostDatabase?,
    shared: SharedSettings
): ExperienceBase = when (isWork) {
    is WorkMode -> WorkExperience(
        isWork,
        helpScouts?.id,
        helpScouts?.name ?: "",
        "",
        null,
        null,
        "",
        isWork.employmentType ?: EmploymentType.FULL_TIME,
        helpScouts?.occupation?.detail?.occupationType,
        settings?.work?.default ?: PrivacyStatus.UNKNOWN,
        ExperienceSharedState(
            images = images.toImageList(),
            privacy = createEmploymentSummary(settings),
            requestingCompanyNames = RequestingCompanyNames(
                workExperiencesEmpty = getSectionItems(shared, SectionKey.WORK_EXPERIENCES_EMPTY),
                educationsEmpty = getSectionItems(shared, SectionKey.EDUCATIONS_EMPTY)
            )
        )
    )
    // EducationMode is matched by equality, not by type. The education state ignores helpScouts,
    // and fills only the mode, the privacy default and the same shared state used for work.
    EducationMode -> Education(
        mode = isWork,
        privacySetting = settings?.education?.default ?: PrivacyStatus.UNKNOWN,
        sharedState = ExperienceSharedState(
            images = images.toImageList(),
            privacy = createEmploymentSummary(settings),
            requestingCompanyNames = RequestingCompanyNames(
                workExperiencesEmpty = getSectionItems(shared, SectionKey.WORK_EXPERIENCES_EMPTY),
                educationsEmpty = getSectionItems(shared, SectionKey.EDUCATIONS_EMPTY)
            )
        )
    )
}

// Tag map functions
/**
 * Gets or creates the root layout tag map
 */
fun getColorMap(holder: NodeChain): MutableMap<String, Any?> =
    (holder.root.tag as? MutableMap<String, Any?>) ?: ArrayMap<String, Any?>().also { holder.root.tag = it }

/**
 * Gets or creates a view tag map
 */
fun getViewTagMap(holder: BindingTarget): MutableMap<String, Any?> =
    (holder.view.tag as? MutableMap<String, Any?>) ?: ArrayMap<String, Any?>().also { holder.view.tag = it }

/**
 * Gets or creates a linear tag map
 */
fun getLinearTagMap(holder: LinearHolder): MutableMap<String, Any?> =
    (holder.container.tag as? MutableMap<String, Any?>) ?: ArrayMap<String, Any?>().also { holder.container.tag = it }

/**
 * Gets or creates a frame layout tag map
 */
fun getFrameTagMap(holder: FrameHolder): MutableMap<String, Any?> =
    (holder.frame.tag as? MutableMap<String, Any?>) ?: ArrayMap<String, Any?>().also { holder.frame.tag = it }

/**
 * Gets or creates a card layout tag map
 */
fun getCompanyTagMap(holder: CardHolder): MutableMap<String, Any?> =
    (holder.layout.tag as? MutableMap<String, Any?>) ?: ArrayMap<String, Any?>().also { holder.layout.tag = it }

// Type-safe accessor functions for CardHolder data
fun CardHolder.getCompany(): Company? = getCompanyTagMap(this)["company"] as? Company
/**
 * Like getCompany, this returns null when the key is absent or holds another type.
 */
fun CardHolder.getWriter(): UserEntity? = getCompanyTagMap(this)["writer"] as? UserEntity

/**
 * This gives the same projection as KTypeProjection.invariant(type).
 */
fun invariantProjection(type: TypeReference): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)

/**
 * Reads the next JSON value as lists, maps, strings, numbers, booleans or null.
 */
fun e_2.readJsonValue(): Any? {
    // The branch is picked by the ordinal of the token that i0() returns.
    val token = i0()
    return when (token.ordinal) {
        // Nested values are read by recursive calls until hasNext() is false, so the tree is built
        // depth-first.
        0 -> ParseHelper.beginList(this).also { list ->
            while (hasNext()) list.add(readJsonValue())
            i()
        }
        2 -> {
            h()
            // A LinkedHashMap keeps entries in the order they are read. A repeated key keeps the
            // value read last.
            LinkedHashMap<String, Any?>().also { map ->
                while (hasNext()) map[r0()] = readJsonValue()
                l()
            }
        }
        5 -> p()
        // Numbers: tries the narrowest type first
        6, 7 -> try { G0() } catch (e: Exception) {
            try { W() } catch (e: Exception) {
                try { P() } catch (e: Exception) {
                    this.R()
                }
            }
        }
        8 -> z0()
        9 -> {
            // D0() is called before returning null, as in the other branches where a reader call
            // is made for the token.
            D0()
            null
        }
        else -> throw IllegalStateException("unknown token $token")
    }
}

/**
 * The when has no else branch, so a new subtype of SettingType needs a branch here before this
 * compiles.
 */
fun SettingType.getSettingTypeName(): String = when (this) {
    is ScoutSettingUpdate -> "ScoutSettingUpdate"
    is Intern -> "Intern"
    is JobWillingness -> "JobWillingness"
    is SkillAssessment -> "SkillAssessment"
    is PersonalityAssessment -> "PersonalityAssessment"
}
