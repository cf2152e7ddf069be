/*
 * Implements one Function1 whose `kind` selects one of thirty unrelated behaviours, kinds 0
 * through 28 plus a fallback, each working on `owner` and the argument. Side-effect branches
 * return Unit: they dispatch actions into view models, finish sign-in activities with a result,
 * post view rebinds, navigate, or open links. Value branches return a string, a registration
 * state, or serializer-related results, and some of them build serial descriptor elements.
 * CallbackAdapter.d reaches this class for its kinds 5, 20 and any unlisted kind.
 */
package app.callback

import Eg.F_2

import Rg.x_2

import account.AccountState
import account.AlreadyRegisteredException
import account.NotRegistered
import account.Registered
import account.RegistrationState
import account.ViewBindingTags

import analytics.AnalyticsTracker
import analytics.ScoutStatusChangeEvent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import authcredential.ProviderCredential

import binders.BindRunnable

import bindings.AccountBinding
import bindings.PanelBinding
import bindings.SkillInputBinding

import browsing.FragmentUriOpener

import ch.a0_2
import ch.f0_2
import ch.t0_2

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.milarex.android.visit.facebook.ui.FacebookAuthProviderActivity
import com.milarex.android.visit.google.ui.GoogleAuthProviderActivity
import com.milarex.android.visit.onboarding.ui.birthday.BirthdayFragment
import com.milarex.android.visit.profile.ui.edit.experience.ExperienceEditInput
import com.milarex.android.visit.profile.ui.scoutstatus.ProfileScoutStatusEditDialogFragment
import com.milarex.android.visit.profile.ui.tabs.ProfileExternalLinksDialogFragment
import com.milarex.android.visit.profile.ui.tabs.ProfileUpdateDialogFragment

import dateselection.DateSelectionCallback

import facebookauth.FacebookAuthFailure
import facebookauth.FacebookAuthResult
import facebookauth.FacebookAuthSuccess

import flow.FlowErrorAction
import flow.FlowViewModel

import formtasks.FormTask

import googleauth.GoogleAuthFailure
import googleauth.GoogleAuthResult
import googleauth.GoogleAuthSuccess

import googlesignin.SignInCancelledException

import kotlin.jvm.internal.D_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import app.ui.helpers.d_2

import links.LinkOpener
import links.ProfileDirections

import navigation.NavigationHelper

import onboardingflow.OnboardingFlowImpl

import onboardinginput.BirthDate
import onboardinginput.DateSelected

import onboardingui.DateInputViewModel

import panel.PanelErrorAction
import panel.PanelState
import panel.PanelViewModel

import app.graphql.schema.ScoutStatus

import profilepage.ProfileLinkFragment
import profilepage.ProfilePageFragment
import profilepage.ProfileUpdateItemType

import profileupdate.ExperienceDirections
import profileupdate.FifthItemDirections
import profileupdate.FirstItemDirections
import profileupdate.FourthItemDirections
import profileupdate.SecondItemDirections
import profileupdate.SixthItemDirections
import profileupdate.ThirdItemDirections

import r2.C_2

import runnables.BindingRunnable

import scoutstate.ScoutStatusEditState
import scoutstate.ScoutStatusSelected

import signin.SignInCallback

import store.StoreErrorAction
import store.StoreViewModel

import textentry.TextEntryViewModel

import textentryaction.TextEntered

import viewtags.BindingTagStore

import watchers.LifecycleWatcher

import watchjobs.WatchJob

/**
 * Each kind needs a specific owner type and argument type; any mismatch throws at the cast.
 */
class LambdaHandler(val kind: Int, val owner: Any?) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = when (kind) {
        // A null id becomes an empty string, and 42L becomes "42". The text is posted as a
        // FormTask to the controller's dispatcher queue rather than applied directly.
        0 -> (owner as DateSelectionCallback).let { callback ->
            val id = o as Long?
            val text = id?.toString() ?: ""
            val controller = callback.controller
            controller.dispatcher.queue.post(FormTask(controller, 4, text))
            Unit
        }
        1 -> (owner as FacebookAuthProviderActivity).let { a ->
            when (val r = o as FacebookAuthResult) {
                is FacebookAuthSuccess -> {
                    // Success and failure both finish the activity; they differ only in result
                    // code and extra key ("auth_result" versus "error").
                    a.setResult(Activity.RESULT_OK, Intent().putExtra("auth_result", r.result))
                    a.finish()
                }
                is FacebookAuthFailure -> {
                    a.setResult(Activity.RESULT_CANCELED, Intent().putExtra("error", r.error))
                    a.finish()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // The birthday is assigned to the flow before `next()` is called on it.
        2 -> (owner as BirthdayFragment).let { f ->
            val value = o as BirthDate
            (f.onboardingFlow as OnboardingFlowImpl).birthday = value
            (f.onboardingFlow as OnboardingFlowImpl).next()
            Unit
        }
        3 -> (owner as DateInputViewModel).let { p ->
            val result = DateSelected(o as x_2)
            p.dispatch(result)
            Unit
        }
        // Kinds 4, 6 and 10 share one pattern: the incoming Throwable is wrapped in that screen's
        // error action and dispatched to its view model.
        4 -> (owner as StoreViewModel).let {
            it.dispatch(StoreErrorAction(o as Throwable))
            Unit
        }
        5 -> (owner as PanelBinding).let { p ->
            val state = o as PanelState
            // If several states arrive before the posted runnable runs, the "state" tag holds only
            // the last one.
            ViewBindingTags.tagsOf(p)["state"] = state
            val tags = ViewBindingTags.tagsOf(p)
            // One runnable per binding, so a pending bind is replaced instead of queued twice.
            var bindRunnable = tags["bindRunnable"]
            if (bindRunnable == null) {
                bindRunnable = BindRunnable(1, p)
                tags["bindRunnable"] = bindRunnable
            }
            val run = bindRunnable as Runnable
            val t: View = p.root as FrameLayout
            // Removing the callback works only because the same runnable instance is reused from
            // the tags.
            t.removeCallbacks(run)
            t.post(run)
            Unit
        }
        6 -> (owner as PanelViewModel).let {
            it.dispatch(PanelErrorAction(o as Throwable))
            Unit
        }
        7 -> (owner as a0_2).let { d ->
            val builder = o as ClassSerialDescriptorBuilder
            // Replaces the builder's annotations with `d.b` rather than appending to them.
            builder.annotations = d.b
            Unit
        }
        8 -> (owner as f0_2).let {
            val index = o as Int
            "${it.e[index]}: ${it.getElementDescriptor(index).serialName}"
        }
        9 -> (owner as t0_2).let { serializer ->
            val builder = o as ClassSerialDescriptorBuilder
            // Declaration order fixes element indices 0, 1 and 2, matching `a`, `b` and `c` of the
            // serializer.
            builder.element("first", serializer.a.descriptor)
            builder.element("second", serializer.b.descriptor)
            builder.element("third", serializer.c.descriptor)
            Unit
        }
        10 -> (owner as FlowViewModel).let {
            it.dispatch(FlowErrorAction(o as Throwable))
            Unit
        }
        11 -> {
            o as List<*>
            owner as KSerializer<*>
        }
        // An element identical to the collection itself prints "(this Collection)" instead of
        // recursing into the collection's own toString; a null element prints "null".
        12 -> if (o === owner as gg.a_2) "(this Collection)" else o.toString()
        13 -> (owner as gg.e_2).let { map ->
            val e = o as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = e.key
            // An entry with key "a" and value 1 gives "a=1". A key or value that is the map itself
            // prints "(this Map)", which avoids recursion.
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = e.value
            keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        14 -> (owner as GoogleAuthProviderActivity).let { a0 ->
            when (val result = o as GoogleAuthResult) {
                is GoogleAuthSuccess -> {
                    Bh.c_2.a.a("Google Success: ${result.result}")
                    a0.setResult(Activity.RESULT_OK, Intent().putExtra("result", result.result))
                    a0.finish()
                }
                is GoogleAuthFailure -> {
                    Bh.c_2.a.a("Google Error: ${result.error}")
                    val error = result.error
                    // A user cancellation finishes without setting a result, so the caller gets
                    // the activity default of RESULT_CANCELED with no data and no error extra.
                    if (error !is SignInCancelledException) {
                        a0.setResult(Activity.RESULT_CANCELED, Intent().putExtra("error", error))
                    }
                    a0.finish()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        15 -> (owner as SignInCallback).let {
            val account = o as GoogleSignInAccount
            it.onSignedIn(account)
            Unit
        }
        // An Int is bracketed, so 3 gives "[3]"; anything else uses toString, and null gives
        // "null".
        16 -> if (o is Int) "[$o]" else o.toString()
        17 -> (owner as Nf.b_2).let {
            o as l6.p_2
            it.a()
            Unit
        }
        18 -> (owner as LifecycleWatcher).let { f ->
            val c = o as LifecycleOwner
            // The WatchJob receives both the lifecycle owner and the watcher and is passed to
            // `F_2.A` together with the owner's lifecycleScope, which is tied to that owner's
            // lifecycle.
            F_2.A(c.lifecycleScope, null, null, WatchJob(c, f, null), 3)
            Unit
        }
        // Uses the same tag-and-post pattern as kind 5, but on the CoordinatorLayout root with its
        // own BindingRunnable.
        19 -> (owner as AccountBinding).let { b ->
            val t = o as AccountState
            BindingTagStore.tagsOf(b)["state"] = t
            val tags = BindingTagStore.tagsOf(b)
            var bindRunnable = tags["bindRunnable"]
            if (bindRunnable == null) {
                bindRunnable = BindingRunnable(17, b)
                tags["bindRunnable"] = bindRunnable
            }
            val run = bindRunnable as Runnable
            val z: View = b.root as CoordinatorLayout
            z.removeCallbacks(run)
            z.post(run)
            Unit
        }
        20 -> {
            val isRegistered = o as Boolean
            // The owner is cast to a credential only when the flag is true; false yields
            // NotRegistered without touching the owner.
            val state: RegistrationState = if (isRegistered) Registered(owner as ProviderCredential)
            else NotRegistered
            state
        }
        21 -> (owner as Throwable).let { t ->
            if (o as Boolean) Ef.a_2.i(AlreadyRegisteredException(t))
            else Ef.a_2.i(t)
        }
        22 -> {
            val projection = o as KTypeProjection
            val variance = projection.variance
            // A null variance is the star projection. Otherwise, an OUT projection of String gives
            // "out kotlin.String", and a D_2 type is rendered through `h(true)` instead of
            // toString.
            if (variance == null) "*"
            else {
                val type = projection.type
                val inner = (type as? D_2)?.h(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> inner
                    KVariance.IN -> "in $inner"
                    KVariance.OUT -> "out $inner"
                }
            }
        }
        23 -> (owner as ProfileScoutStatusEditDialogFragment).let { d ->
            val selected = o as ScoutStatus
            // The current status is read before the selection is dispatched, so the event records
            // both the old and the new name. The previous name is null when no status is set.
            val current = (d.viewModel.state.d() as ScoutStatusEditState).scoutStatus
            val previousName = current?.name
            val selectedName = selected.name
            val screenName = d.screenName
            AnalyticsTracker.track(ScoutStatusChangeEvent(screenName, previousName, selectedName))
            d.viewModel.dispatch(ScoutStatusSelected(selected))
            d.o0()
            Unit
        }
        24 -> (owner as ProfileLinkFragment).let { fragment ->
            val s = o as String
            val context = fragment.d0()
            val constants = fragment.visitConstants
            // The link key is turned into a URL through the screen's constants and opened with
            // `false` as the third argument.
            LinkOpener.open(context, Uri.parse(constants.urlFor(s)), false)
            Unit
        }
        25 -> {
            val urlString = o as String
            val uri = Uri.parse(urlString)
            FragmentUriOpener.openUri(owner as ProfileExternalLinksDialogFragment, uri)
            Unit
        }
        26 -> (owner as ProfileUpdateDialogFragment).let { p ->
            val type = o as ProfileUpdateItemType
            d_2.m(p).r()
            val navController = d_2.m(p)
            // The enum ordinal selects the destination, and ordinals 0 to 7 are covered; ordinal 7
            // opens the experience editor with an empty input. A new enum constant without a
            // branch throws NoWhenBranchMatchedException.
            val directions: C_2 = when (type.ordinal) {
                0 -> FirstItemDirections(null)
                1 -> SecondItemDirections(null)
                2 -> ThirdItemDirections(null)
                3 -> FourthItemDirections(null)
                4 -> FifthItemDirections(null)
                5 -> SixthItemDirections(null)
                6 -> r2.a_2(2131363041)
                7 -> ExperienceDirections(ExperienceEditInput(null))
                else -> throw NoWhenBranchMatchedException()
            }
            navController.q(directions)
            Unit
        }
        27 -> (owner as ProfilePageFragment).let { page ->
            NavigationHelper.navigateTo(d_2.m(page), ProfileDirections(o as Long), null, null)
            Unit
        }
        28 -> (owner as TextEntryViewModel).let {
            val text = o as String
            val action = TextEntered(text)
            it.dispatch(action)
            Unit
        }
        else -> (owner as SkillInputBinding).let { g ->
            val s = o as String
            g.skillInput.setText(s)
            // Puts the cursor after the inserted text; for example, "kotlin" places it at index 6.
            g.skillInput.setSelection(s.length)
            Unit
        }
    }
}
