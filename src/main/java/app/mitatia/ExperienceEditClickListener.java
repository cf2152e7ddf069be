/*
 * One click listener class serves four buttons of the experience edit screen, chosen by clickType.
 * Case 0 opens a date picker for the start year-month. Case 1 opens an end-date dialog whose kind
 * depends on the experience subtype. Case 2 shows a confirm dialog. Any other value sends SAVE.
 * Picked dates come back to the fragment through EditFormCallback, whose number tells the callback
 * which field it fills.
 */
package app.mitatia;

import android.content.Context;
import android.view.View;

import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment;

import app.profile.action.ProfileTapAction;

import dialogs.ConfirmDialog;

import edit.ExperienceEditEvent;
import edit.ExperienceEditState;

import app.experience.share.Education;
import app.experience.share.ExperienceBase;
import app.experience.share.WorkExperience;

import interop.WdsLanguage;

import java.time.Year;

import runtime.IllegalStateError;

public final class ExperienceEditClickListener implements View.OnClickListener {
    public final int clickType;
    public final MitaTiaEditFragment fragment;

    public ExperienceEditClickListener(MitaTiaEditFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                MitaTiaEditFragment mitaTiaEditFragment = fragment;
                Context context = mitaTiaEditFragment.requireContext();
                // Reads the view model's current state once; the experience may be null, and then
                // the picker gets no initial value.
                ExperienceBase experienceBase = ((ExperienceEditState) mitaTiaEditFragment.getViewModel().state.getValue()).experience;
                ProfileTapAction.showDatePickerDialog(context, experienceBase != null ? experienceBase.getStartYearMonth() : null, null, new EditFormCallback(mitaTiaEditFragment, 5), 12);
                break;
            case 1:
                MitaTiaEditFragment mitaTiaEditFragment2 = fragment;
                // The end-date branch depends on the concrete experience type held in state at the
                // moment of the click.
                ExperienceBase experienceBase2 = ((ExperienceEditState) mitaTiaEditFragment2.getViewModel().state.getValue()).experience;
                if (experienceBase2 instanceof WorkExperience) {
                    // Work experience goes through a confirmation dialog seeded with its end
                    // year-month, and the answer returns through callback mode 0.
                    ProfileTapAction.showConfirmationDialog(mitaTiaEditFragment2.requireContext(), ((WorkExperience) experienceBase2).getWorkExperienceEndYearMonth(), new EditFormCallback(mitaTiaEditFragment2, 0));
                    break;
                } else if (experienceBase2 instanceof Education) {
                    // Education uses a date picker capped at the current year plus six, so a click
                    // in year N allows end dates up to year N+6; results return through callback
                    // mode 1.
                    ProfileTapAction.showDatePickerDialog(mitaTiaEditFragment2.requireContext(), ((Education) experienceBase2).getEducationEndYearMonth(), Year.now().plusYears(6L), new EditFormCallback(mitaTiaEditFragment2, 1), 8);
                    break;
                } else if (experienceBase2 != null) {
                    throw new IllegalStateError(false, 19);
                }
                break;
            case 2:
                ConfirmDialog.show(fragment.requireContext(), new WdsLanguage(19, fragment));
                break;
            default:
                // Covers every clickType other than 0, 1 and 2.
                fragment.getViewModel().onAction(ExperienceEditEvent.SAVE);
                break;
        }
    }
}
