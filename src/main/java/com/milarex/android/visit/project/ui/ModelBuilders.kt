package com.milarex.android.visit.project.ui

import app.project.ProjectContentDescriptionCollapsedItemModel
import com.airbnb.epoxy.EpoxyModel
import query.watch.ThunkDispatch

// The builder calls of the generated ProjectContentDescriptionCollapsedItemModel (its Java form has
// only the fields) and Epoxy's mutation check, as the controllers of this screen chain them.

fun EpoxyModel<*>.text(text: CharSequence?): EpoxyModel<*> =
    apply { (this as ProjectContentDescriptionCollapsedItemModel).description = com.airbnb.epoxy.d0_2(text) }

fun EpoxyModel<*>.onClick(onClick: ThunkDispatch?): EpoxyModel<*> =
    apply { (this as ProjectContentDescriptionCollapsedItemModel).onClick = onClick }

/** Epoxy's onMutation is protected: the holder models check through checkMutable. */
fun epoxymodels.HolderModel<*>.onMutation() = checkMutable()
