/*
 * Adapts one stored delegate to many callback interfaces, so a single class can be handed to
 * mapping chains, navigation, Epoxy clicks, futures and config lookups. In apply and d, the type
 * code fixed at construction decides which class the delegate is cast to and what result type is
 * expected. A delegate of the wrong class fails with ClassCastException. The other methods ignore
 * type and cast the delegate to the one class their interface needs.
 */
package app.login

import Ef.i
import Ef.q_2
import F4.C0_2
import If.e_2
import android.view.MenuItem
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import app.auth.AuthResultMapper
import app.config.ConfigResult
import app.config.ConfigValue
import app.futures.CompletionCallback
import app.mapper.Mapper
import app.mapping.EntityMapper
import app.model.Model
import app.model.ModelMapper
import app.onboarding.OnboardingMapper
import app.profile.ui2.ProfileHolderItem
import app.profile.ui2.ProfileUpdateItem
import app.session.SessionState
import app.state.CountryModel
import com.airbnb.epoxy.OnModelClickListener
import com.google.android.material.navigation.NavigationBarView
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusController
import kotlinx.coroutines.Deferred
import app.richtext.g_2
import app.richtext.j_2
import app.richtext.p_2

// Forwards each callback to the wrapped delegate; type selects which delegate kind is expected.
class DispatchingCallback(val type : Int, val delegate : Any?) :
    e_2<Any, Any>,
    If.c_2,
    NavigationBarView.OnItemSelectedListener,
    OnModelClickListener<ProfileUpdateItem, ProfileHolderItem>,
    g_2<Any, Any>,
    CallbackToFutureAdapter.Resolver<Any>,
    y7.c_2<Any?> {

    /**
     * Any type not listed, such as 2, 9 or 23, takes the else branch and expects an EntityMapper
     * that yields a Model. For example, type 7, used by CountryFlowErrorHandler, runs a Mapper and
     * expects a LoginPartialState.
     */
    override fun apply(o: Any): Any {
        return when (type) {
            0 -> (delegate as Mapper).invoke(o) as i<*>
            1 -> (delegate as Mapper).invoke(o) as LoginResult
            3 -> (delegate as Mapper).invoke(o) as LoginResult
            4 -> (delegate as Mapper).invoke(o) as LoginResult
            5 -> (delegate as AuthResultMapper).invoke(o) as AuthProviderResult
            6 -> (delegate as Mapper).invoke(o) as LoginResult
            7 -> (delegate as Mapper).invoke(o) as LoginPartialState
            8 -> (delegate as Mapper).invoke(o) as LoginResult
            10 -> (delegate as LoginMapper).invoke(o) as LoginAction
            11 -> (delegate as LoginMapper).invoke(o) as i<*>
            12 -> (delegate as LoginMapper).invoke(o) as CountryModel
            13 -> (delegate as LoginMapper).invoke(o) as i<*>
            14 -> (delegate as LoginMapper).invoke(o) as CountryModel
            15 -> (delegate as OnboardingMapper).invoke(o) as i<*>
            16 -> (delegate as OnboardingMapper).invoke(o) as i<*>
            17 -> (delegate as LoginMapper).invoke(o) as SessionState
            22 -> (delegate as LoginMapper).invoke(o) as Long
            24 -> (delegate as EntityMapper).invoke(o) as Model
            25 -> (delegate as ModelMapper).invoke(o) as q_2<*>
            else -> (delegate as EntityMapper).invoke(o) as Model
        }
    }

    /**
     * NavigationUI navigates to the destination matching the menu item's id and returns whether it
     * did.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = delegate as NavController
        return NavigationUI.onNavDestinationSelected(item, navController)
    }

    /**
     * Ignores the container and returns the delegate unchanged.
     */
    override fun c(container: C0_2): Any? {
        return delegate
    }

    /**
     * Types 2 and 9 expect a CountryFlowErrorHandler and drop its result. Every other type, 27
     * included, expects a ModelMapper.
     */
    override fun d(o: Any?) {
        when (type) {
            2 -> (delegate as CountryFlowErrorHandler).invoke(o)
            9 -> (delegate as CountryFlowErrorHandler).invoke(o)
            27 -> (delegate as ModelMapper).invoke(o)
            else -> (delegate as ModelMapper).invoke(o)
        }
    }

    /**
     * The completer is settled later by CompletionCallback when the Deferred finishes. The
     * returned string is only the label CallbackToFutureAdapter uses when describing the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val deferred = delegate as Deferred<*>
        deferred.invokeOnCompletion(CompletionCallback(completer, 11, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Passes every click argument unchanged to the controller held as the delegate.
     */
    override fun onClick(model: ProfileUpdateItem, parentView: ProfileHolderItem, clickedView: View, position: Int) {
        ProfilePrivacyStatusController.onItemClick(
            delegate as ProfilePrivacyStatusController,
            model,
            parentView,
            clickedView,
            position
        )
    }

    /**
     * The cast only checks the argument's class; the returned value is built from the delegate
     * alone.
     */
    override fun t(o: Any): p_2 {
        o as ConfigResult
        return j_2.m(delegate as ConfigValue)
    }
}
