/*
 * Forwards calls from several callback interfaces to a single stored target, with `kind` choosing
 * how `target` is cast and, in `apply`, how the result is treated. Each interface method casts
 * `target` to the one type it expects and passes the argument through. For non-Boolean results,
 * `apply` either casts the lambda's result to a result type or discards it and returns `s_2.r`.
 * `kind` and `target` are fixed at construction and never checked against each other, so a
 * mismatch only shows up as a failed cast when the callback fires.
 */
package app.callback

import K1.o0_2
import K1.o_2

import M.v0_2

import Rf.s_2

import android.view.View

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.ui.flow.occupation.FlowOccupationTypeController
import com.milarex.android.visit.ui.main.NonImeInsetPaddingBottomNavigationView

import completion.CompletionLambda

import facebookauth.FacebookAuthLambda
import facebookauth.FacebookAuthState

import flow.FlowEvent
import flow.FlowResult
import flow.FlowUpdate

import lambdas.FunctionLambda

import mapping.ConsumingLambda
import mapping.MappedState
import mapping.MappedValue
import mapping.MappingLambda

import occupation.OccupationTypeModel
import occupation.OccupationTypeView

import panel.PanelEvent
import panel.PanelResult
import panel.PanelUpdate

import store.StoreResult

import sync.SyncTask

import syncrunner.SyncRunner

class CallbackAdapter(
    val kind: Int,
    val target: Any?,
) : If.c_2, If.e_2<Any, Any>, OnModelClickListener<EpoxyModel<*>, Any?>, J6.i, If.f_2, o_2, Ef.c_2, h.b_2<Any?> {
    /**
     * The target must be a FunctionLambda, and its result must be a Boolean; a null or non-Boolean
     * result makes the cast throw.
     */
    override fun a(p0: Any): Boolean = (target as FunctionLambda).invoke(p0) as Boolean

    /**
     * The cast checks only the lambda's output type. For example, kind 6 with a lambda returning
     * anything other than a StoreResult throws. Any kind not listed here, such as 29, falls to the
     * else branch and must yield a FlowResult.
     */
    override fun apply(o: Any): Any = when (kind) {
        3 -> (target as FunctionLambda).invoke(o) as FacebookAuthState
        6 -> (target as FunctionLambda).invoke(o) as StoreResult
        8 -> (target as MappingLambda).invoke(o) as MappedValue
        // Kinds 10, 12, 14, 15 and 16 run the lambda only for its side effect and always return
        // `s_2.r`, whatever the lambda produced.
        10 -> {
            (target as FunctionLambda).invoke(o)
            s_2.r
        }
        12 -> {
            (target as FunctionLambda).invoke(o)
            s_2.r
        }
        14 -> {
            (target as MappingLambda).invoke(o)
            s_2.r
        }
        15 -> {
            (target as FunctionLambda).invoke(o)
            s_2.r
        }
        16 -> {
            (target as MappingLambda).invoke(o)
            s_2.r
        }
        17 -> (target as MappingLambda).invoke(o) as MappedState
        21 -> (target as MappingLambda).invoke(o) as PanelResult
        22 -> (target as MappingLambda).invoke(o) as PanelEvent
        23 -> (target as MappingLambda).invoke(o) as PanelUpdate
        27 -> (target as MappingLambda).invoke(o) as FlowUpdate
        28 -> (target as MappingLambda).invoke(o) as FlowEvent
        else -> (target as MappingLambda).invoke(o) as FlowResult
    }

    /**
     * Kinds 5, 20 and every unlisted kind route to LambdaHandler, whose own kind then picks the
     * behaviour. The argument is passed on unchanged, including null.
     */
    override fun d(o: Any?) {
        when (kind) {
            0 -> (target as FunctionLambda).invoke(o)
            1 -> (target as FacebookAuthLambda).invoke(o)
            2 -> (target as FacebookAuthLambda).invoke(o)
            5 -> (target as LambdaHandler).invoke(o)
            9 -> (target as ConsumingLambda).invoke(o)
            11 -> (target as ConsumingLambda).invoke(o)
            20 -> (target as LambdaHandler).invoke(o)
            else -> (target as LambdaHandler).invoke(o)
        }
    }

    /**
     * The target must be a v0_2, and the argument is cast to `h.a_2` before invoking it.
     */
    override fun e(o: Any?) {
        (target as v0_2).invoke(o as h.a_2)
    }

    /**
     * The work is not run on the calling thread: a CompletionLambda wrapping the emitter is handed
     * to the executor of the SyncTask's runner.
     */
    override fun h(emitter: Nf.b_2) {
        ((target as SyncTask).runner as SyncRunner).executor().execute(CompletionLambda(emitter, 0))
    }

    override fun j(view: View, insets: o0_2): o0_2 {
        // Bottom inset of the system bars (type mask 7) becomes the bottom padding.
        val bottom = insets.a.f(7).d
        val navigationView: View = target as NonImeInsetPaddingBottomNavigationView
        // Start, top and end padding keep their current values, and only the bottom is replaced.
        // For example, a bottom inset of 48 px sets paddingBottom to 48.
        navigationView.setPaddingRelative(navigationView.paddingStart, navigationView.paddingTop, navigationView.paddingEnd, bottom)
        // The same insets object is returned, so the padding change is the only effect.
        return insets
    }

    /**
     * All four click arguments go to the controller's static handler. Model and parent view are
     * cast as nullable, so null passes through, but a non-null value of another type throws.
     */
    override fun onClick(model: EpoxyModel<*>?, parentView: Any?, clickedView: View?, position: Int) {
        FlowOccupationTypeController.onOccupationTypeClick(
            target as FlowOccupationTypeController,
            model as OccupationTypeModel?,
            parentView as OccupationTypeView?,
            clickedView,
            position,
        )
    }
}
