package com.milarex.android.visit.post.ui.post

import app.post.model.AcademicFields
import app.post.model.CoverImageData
import app.post.model.PostItemBlockUnstyledModel
import app.post.model.PostItemCoverImageModel
import com.airbnb.epoxy.EpoxyModel

// The setters Epoxy generates for the two Java models of the post's body, as the controller's
// builder chains call them after id(): they set the model's attribute and return the model.

/** Sets the paragraph a PostItemBlockUnstyledModel shows. */
fun EpoxyModel<Any>.block(block: AcademicFields): EpoxyModel<Any> = apply {
    (this as PostItemBlockUnstyledModel).assignedFields.set(0)
    text = block
}

/** Sets the cover image a PostItemCoverImageModel shows. */
fun EpoxyModel<Any>.coverImage(coverImage: CoverImageData): EpoxyModel<Any> = apply {
    (this as PostItemCoverImageModel).assignedFields.set(0)
    model = coverImage
}
