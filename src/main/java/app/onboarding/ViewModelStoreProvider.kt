/*
 * Combines many zero-argument callbacks in one class whose invoke picks its action by kind. Most
 * kinds resolve a ViewModel factory: they force the lazy store owner held in viewModelLazy and use
 * its default factory, else the default factory of owner, cast to the fragment type tied to that
 * kind. The other kinds run an action on owner with viewModelLazy as its input: a helper callback,
 * a store into a shared reference, a WorkManager transaction followed by scheduling, an entry
 * handler, and a final fallback lookup. Both fields are set once in a constructor, so an instance
 * takes the same branch on every call.
 */
package app.onboarding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import com.milarex.android.visit.company.ui.CompanyFragment
import com.milarex.android.visit.interest.ui.EditInterestFragment
import com.milarex.android.visit.onboarding.ui.initial.InitialFragment
import com.milarex.android.visit.onboarding.ui.initial.LoginSignupDialogFragment
import com.milarex.android.visit.onboarding.ui.interest.InterestSelectionFragment
import com.milarex.android.visit.onboarding.ui.jobwillingness.JobWillingnessFragment
import com.milarex.android.visit.onboarding.ui.location.LocationFragment
import com.milarex.android.visit.onboarding.ui.occupation.OccupationSelectionFragment
import com.milarex.android.visit.onboarding.ui.welcome.EmailWelcomeFragment
import com.milarex.android.visit.onboarding.ui.welcome.PasswordDialogFragment
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment
import com.milarex.android.visit.post.ui.post.PostFragment
import com.milarex.android.visit.profile.ui.scoutstatus.ProfileScoutStatusEditDialogFragment
import com.milarex.android.visit.profile.ui.tabs.ProfileAppendixCategoryFragment
import com.milarex.android.visit.profile.ui.tabs.skills.AddSkillDialogFragment
import com.milarex.android.visit.profile.ui.tabs.skills.SkillsDialogFragment
import com.milarex.android.visit.profile.ui.tabs.ProfileTabFragment
import app.profile.tabs.BasicInfoTabFragment
import app.profile.tabs.StoryTabFragment
import profiletabs.ProfileExperienceFragment
import profiletabs.ProfileProjectFragment
import profiletabs.ProfileEducationFragment
import app.ui2.CompanyHomeFragment
import profilesettings.ProfileSettingsFragment
import profiledetail.ProfileDetailFragment
import helpers.HelperHolder
import helpers.HelperEvent
import handlers.EntryHandler
import handlers.HandlerEntry
import sources.ValueSource
import tasks.TaskRunnable
import components.ComponentHolder
import holders.ViewModelStoreOwnerHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.UUID

/**
 * Extends Kotlin's Lambda with arity 0 to match Function0, so an instance fits wherever a () ->
 * Any? is expected; invoke returns a factory, Unit or the fallback value, depending on kind.
 */
class ViewModelStoreProvider : Lambda<Any?>, Function0<Any?> {
    /**
     * Chooses the branch of invoke; the second constructor always sets 21, and any value outside 0
     * to 28 reaches the else branch.
     */
    val kind: Int
    /**
     * Its required type depends on kind: a fragment for factory kinds, an ObjectRef for kind 5, a
     * WorkManagerImpl for kind 6. A mismatch throws ClassCastException only when that branch casts
     * it.
     */
    val owner: Any?
    val viewModelLazy: Any?

    constructor(owner: Any?, kind: Int, viewModelLazy: Any?) : super(0) {
        // Values are stored without checks, so a kind paired with the wrong owner or viewModelLazy
        // fails only when invoke runs.
        this.kind = kind
        this.owner = owner
        this.viewModelLazy = viewModelLazy
    }

    /**
     * Fixes kind to 21 and stores handler as owner and entry as viewModelLazy, which the kind 21
     * branch reads back.
     */
    constructor(handler: EntryHandler, entry: HandlerEntry, flag: Boolean) : super(0) {
        this.kind = 21
        this.owner = handler
        this.viewModelLazy = entry
    }

    /**
     * Nothing is cached here, so factory kinds look up the factory again on each call.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            // Default factory of the lazy store owner, else the fragment's own default factory
            0 -> {
                // Reading value initializes the lazy on first use and returns the same object
                // after that; the cast throws ClassCastException if that object is not a
                // ViewModelStoreOwner.
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                // The safe cast gives null for owners without a default factory, and only then is
                // the right side of the elvis evaluated, so owner is cast to the fragment type
                // only on that fallback path.
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as InitialFragment).defaultViewModelProviderFactory
            }
            // Same lookup with LoginSignupDialogFragment as the fallback; e.g. if the lazy owner
            // is an androidx Fragment, its own factory is returned and owner is never read.
            1 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as LoginSignupDialogFragment).defaultViewModelProviderFactory
            }
            // viewModelLazy must be a HelperEvent; the branch returns Unit whatever the callback
            // returns.
            2 -> {
                (owner as HelperHolder).helperCallback.invoke(viewModelLazy as HelperEvent)
                Unit
            }
            3 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as InterestSelectionFragment).defaultViewModelProviderFactory
            }
            4 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as ProfileScoutStatusEditDialogFragment).defaultViewModelProviderFactory
            }
            // Writes the source's current value into the shared ObjectRef, so code holding the
            // same ref sees it once invoke returns; a null value is stored as is.
            5 -> {
                val value = (viewModelLazy as ValueSource).currentValue()
                @Suppress("UNCHECKED_CAST")
                (owner as Ref.ObjectRef<Any?>).element = value
                Unit
            }
            // Runs a TaskRunnable built from impl, 8 and the UUID inside one database transaction
            // before any scheduling.
            6 -> {
                val impl = owner as WorkManagerImpl
                val workDatabase = impl.workDatabase
                workDatabase.runInTransaction(TaskRunnable(impl, 8, viewModelLazy as UUID))
                val database = impl.workDatabase
                val schedulers = impl.schedulers
                // Runs only after runInTransaction has returned, so the schedulers read the
                // database as the transaction left it; if the transaction throws, scheduling does
                // not happen.
                Schedulers.schedule(impl.configuration, database, schedulers)
                Unit
            }
            7 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as JobWillingnessFragment).defaultViewModelProviderFactory
            }
            // Kinds 8 to 14 repeat the lookup for profile tab fragments; only the fallback
            // fragment type differs.
            8 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as BasicInfoTabFragment).defaultViewModelProviderFactory
            }
            9 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as StoryTabFragment).defaultViewModelProviderFactory
            }
            10 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as ProfileExperienceFragment).defaultViewModelProviderFactory
            }
            11 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as ProfileProjectFragment).defaultViewModelProviderFactory
            }
            12 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as ProfileAppendixCategoryFragment).defaultViewModelProviderFactory
            }
            13 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as ProfileTabFragment).defaultViewModelProviderFactory
            }
            14 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as ProfileEducationFragment).defaultViewModelProviderFactory
            }
            // Kinds 15 to 20 follow the same pattern for location, skill, occupation, company and
            // interest screens.
            15 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as LocationFragment).defaultViewModelProviderFactory
            }
            16 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as AddSkillDialogFragment).defaultViewModelProviderFactory
            }
            17 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as SkillsDialogFragment).defaultViewModelProviderFactory
            }
            18 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as OccupationSelectionFragment).defaultViewModelProviderFactory
            }
            19 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as CompanyFragment).defaultViewModelProviderFactory
            }
            20 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as EditInterestFragment).defaultViewModelProviderFactory
            }
            // Reached from the second constructor, or from the first with kind 21; viewModelLazy
            // must then be a HandlerEntry.
            21 -> {
                val entry = viewModelLazy as HandlerEntry
                (owner as EntryHandler).handle(entry)
                Unit
            }
            // Kinds 22 to 28 also resolve a factory; e.g. kind 27 whose lazy owner has no default
            // factory returns the ProfileDetailFragment owner's defaultViewModelProviderFactory.
            22 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as CompanyHomeFragment).defaultViewModelProviderFactory
            }
            23 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as EmailWelcomeFragment).defaultViewModelProviderFactory
            }
            24 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as PasswordDialogFragment).defaultViewModelProviderFactory
            }
            25 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as SocialWelcomeFragment).defaultViewModelProviderFactory
            }
            26 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as ProfileSettingsFragment).defaultViewModelProviderFactory
            }
            27 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as ProfileDetailFragment).defaultViewModelProviderFactory
            }
            // Last factory kind. Higher or negative kinds go to the else branch, which first asks
            // owner's implementation for a view model; if the implementation or its result is
            // null, it returns viewModelLazy, and throws NullPointerException when that is null
            // too.
            28 -> {
                val value = (viewModelLazy as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as PostFragment).defaultViewModelProviderFactory
            }
            else -> {
                (owner as ComponentHolder).implementation?.getViewModel()
                    ?: (viewModelLazy as ViewModelStoreOwnerHolder?)!!
            }
        }
    }
}
