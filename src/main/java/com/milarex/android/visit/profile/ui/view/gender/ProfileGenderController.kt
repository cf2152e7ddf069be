/*
 * Builds an Epoxy list with one row per selectable gender: a "not selected" row for null, followed
 * by MALE, FEMALE and OTHERS. The row equal to the data passed to setData is marked selected. A
 * row tap hands that row's gender to onGenderClick, and the caller must call setData again for the
 * highlight to move.
 */
package com.milarex.android.visit.profile.ui.view.gender

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.milarex.android.visit.profile.R
import labels.displayNameRes
import profileitems.GenderHolder
import profileitems.GenderModel_
import schema.Gender

class ProfileGenderController(private val onGenderClick: (Gender?) -> Unit) :
    TypedEpoxyController<Gender?>() {

    override fun buildModels(selectedGender: Gender?) {
        // Ids come from hashCode, so the null row gets id 0 and each enum row gets its own hash.
        selectableGender.forEach { gender ->
            add(
                GenderModel_()
                    .id(gender.hashCode())
                    .selected(selectedGender == gender)
                    .onBind { model, holder, position ->
                        bindSelectableGenderText(gender, model, holder, position)
                    }
                    .onClickListener { model, parentView, clickedView, position ->
                        handleGenderClick(
                            selectedGender = gender,
                            model,
                            parentView,
                            clickedView,
                            position
                        )
                    }
            )
        }
    }

    /**
     * selectedGender here is the row's own gender; null shows the not_selected string instead of a
     * display name.
     */
    private fun bindSelectableGenderText(
        selectedGender: Gender?,
        model: GenderModel_,
        holder: GenderHolder,
        position: Int,
    ) {
        holder.selectableGender.text = holder.context.getString(
            selectedGender?.let { it.displayNameRes() } ?: R.string.not_selected
        )
    }

    private fun handleGenderClick(
        selectedGender: Gender?,
        model: GenderModel_,
        parentView: GenderHolder,
        clickedView: View,
        position: Int
    ) {
        onGenderClick(selectedGender)
    }

    companion object {
        private val selectableGender: List<Gender?> = listOf(
            null,
            Gender.MALE,
            Gender.FEMALE,
            Gender.OTHERS,
        )

        /**
         * Static bridge to the private click handler, so code outside the class, Java included,
         * can fire the same onGenderClick callback.
         */
        @JvmStatic
        fun onGenderClicked(
            controller: ProfileGenderController,
            gender: Gender?,
            model: GenderModel_,
            holder: GenderHolder,
            clickedView: View,
            position: Int,
        ) = controller.handleGenderClick(gender, model, holder, clickedView, position)
    }
}
