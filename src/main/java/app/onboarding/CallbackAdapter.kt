/*
 * Sends calls from several callback interfaces to one stored target, using an integer kind to
 * choose the target's type and which call to make. Each entry point (accept, test, apply and the
 * Epoxy onClick) switches on kind, casts target to the matching function or controller type and
 * invokes it with the incoming value. Kind and target are fixed at construction, so one instance
 * always takes the same route. A kind that no branch names falls into that method's else branch.
 */
package app.onboarding

import android.view.View
import app.callback.LambdaHandler
import app.effect.EffectLambda
import app.events.EventCallback
import app.functions.ValueCallback
import app.functions.ValueHandler
import app.functions.ValueListener
import app.mvi.StoreCallback
import app.post.action.ActionFactory
import app.profile.occupation.DispatchFunction
import app.profile.ui2.AppendixCategoryItemModel
import app.profile.ui2.AppendixCategoryItemView
import app.profile.ui2.ExternalLinkItemModel
import app.profile.ui2.ScoutStatusItemModel
import app.profile.ui2.ScoutStatusItemView
import app.profile.ui2.SkillSuggestionItemModel
import app.profile.ui2.SkillSuggestionItemView
import app.profile.ui2.Typography
import app.result.ResultMarker
import app.signal.CompletionMarker
import app.state.StateLambda
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.ui.scoutstatus.ProfileScoutStatusController
import com.milarex.android.visit.profile.ui.tabs.ProfileAppendixCategoryController
import com.milarex.android.visit.profile.ui.tabs.ProfileExternalLinksController
import com.milarex.android.visit.profile.ui.tabs.skills.AddSkillController
import gallery.GalleryLambda

/**
 * Target must have the type that the kind's branch casts to in every method that will be called on
 * this instance; otherwise that cast throws ClassCastException.
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : ValueCallback, ValueHandler, ValueListener, OnModelClickListener<EpoxyModel<*>, Any>, EventCallback {
    override fun accept(value: Any) {
        when (kind) {
            3 -> (target as OnboardingUiLambda).invoke(value)
            5 -> (target as OnboardingFlowLambda).invoke(value)
            // The value is cast to Throwable, so kind 7 accepts only Throwable values here.
            7 -> (target as ErrorHandlerFunction).invoke(value as Throwable)
            20 -> (target as DispatchFunction).invoke(value)
            24 -> (target as StoreCallback<*, *, *>).invoke(value)
            else -> (target as GalleryLambda).invoke(value)
        }
    }

    /**
     * Every kind casts target to UnaryLambda here. Kinds 8 and 11 return the lambda's own result,
     * which must be a Boolean. Every other kind runs the lambda and discards its result, so kind
     * 9, for example, always yields true.
     */
    override fun test(value: Any): Boolean = when (kind) {
        8, 11 -> (target as UnaryLambda).invoke(value) as Boolean
        else -> {
            (target as UnaryLambda).invoke(value)
            true
        }
    }

    /**
     * Most kinds return whatever the target returns. Kinds 0, 13, 26, 27 and 28 discard that
     * result and return a fixed marker object instead.
     */
    override fun apply(value: Any): Any? = when (kind) {
        0 -> {
            (target as StateLambda).invoke(value)
            ResultMarker
        }
        1 -> (target as LambdaHandler).invoke(value)
        2 -> (target as LambdaHandler).invoke(value)
        4 -> (target as StateLambda).invoke(value)
        6 -> (target as StateLambda).invoke(value)
        9 -> (target as UnaryLambda).invoke(value)
        10 -> (target as UnaryLambda).invoke(value)
        // Kinds 12 and 13 both pass the value as a Throwable, and only 13 returns
        // CompletionMarker.
        12 -> (target as ErrorHandlerFunction).invoke(value as Throwable)
        13 -> {
            (target as ErrorHandlerFunction).invoke(value as Throwable)
            CompletionMarker
        }
        19 -> (target as UnaryLambda).invoke(value)
        21 -> (target as UnaryLambda).invoke(value)
        22 -> (target as StoreCallback<*, *, *>).invoke(value)
        26 -> {
            (target as EffectLambda).invoke(value)
            CompletionMarker
        }
        27 -> {
            (target as EffectLambda).invoke(value)
            CompletionMarker
        }
        28 -> {
            (target as EffectLambda).invoke(value)
            CompletionMarker
        }
        else -> (target as ActionFactory).invoke(value)
    }

    /**
     * Each kind calls a static click handler on its controller class. It passes the controller
     * itself, with the model and item cast to that controller's types. Any kind other than 14, 16
     * and 17, such as 15, goes to AddSkillController.
     */
    override fun onClick(model: EpoxyModel<*>, item: Any, view: View, position: Int) {
        when (kind) {
            14 -> ProfileScoutStatusController.onItemClick(
                target as ProfileScoutStatusController,
                model as ScoutStatusItemModel,
                item as ScoutStatusItemView,
                view,
                position,
            )
            16 -> ProfileAppendixCategoryController.onCategoryClick(
                target as ProfileAppendixCategoryController,
                model as AppendixCategoryItemModel,
                item as AppendixCategoryItemView,
                view,
                position,
            )
            17 -> ProfileExternalLinksController.onExternalLinkClick(
                target as ProfileExternalLinksController,
                model as ExternalLinkItemModel,
                item as Typography,
                view,
                position,
            )
            else -> AddSkillController.handleSuggestedSkillClick(
                target as AddSkillController,
                model as SkillSuggestionItemModel,
                item as SkillSuggestionItemView,
                view,
                position,
            )
        }
    }
}
