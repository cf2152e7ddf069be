/*
 * A TextWatcher shared by three text fields of the experience edit screen, with changeType picking
 * the field. Only afterTextChanged acts: it sends the field's whole current text to the view model
 * as TitleChanged for 0, DescriptionChanged for 1, and NameChanged for any other value.
 * beforeTextChanged and onTextChanged do nothing in every branch, so the view model sees the text
 * only after the edit is applied.
 */
package app.mitatia;

import android.text.Editable;
import android.text.TextWatcher;

import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment;

import edit.DescriptionChanged;
import edit.NameChanged;
import edit.TitleChanged;

public final class ExperienceEditTextWatcher implements TextWatcher {
    /**
     * Values other than 0 and 1 all produce NameChanged.
     */
    public final int changeType;
    public final MitaTiaEditFragment fragment;

    public ExperienceEditTextWatcher(MitaTiaEditFragment fragment, int changeType) {
        this.changeType = changeType;
        this.fragment = fragment;
    }

    private final void beforeTitleChanged(int start, int before, int count, CharSequence s) {}

    private final void onTitleChanged(int start, int before, int count, CharSequence s) {}

    private final void beforeDescriptionChanged(int start, int before, int count, CharSequence s) {}

    private final void onDescriptionChanged(int start, int before, int count, CharSequence s) {}

    private final void beforeNameChanged(int start, int before, int count, CharSequence s) {}

    private final void onNameChanged(int start, int before, int count, CharSequence s) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (changeType) {
            case 0:
                MitaTiaEditFragment mitaTiaEditFragment = fragment;
                // A null Editable becomes an empty string, so the view model always gets a
                // non-null text.
                String string2 = editable != null ? editable.toString() : null;
                if (string2 == null) {
                    string2 = "";
                }
                // Sends the full text after every single edit, not the changed range, so typing
                // "ab" sends "a" and then "ab".
                mitaTiaEditFragment.getViewModel().onAction(new TitleChanged(string2));
                break;
            case 1:
                MitaTiaEditFragment mitaTiaEditFragment2 = fragment;
                String string3 = editable != null ? editable.toString() : null;
                if (string3 == null) {
                    string3 = "";
                }
                // Same null-to-empty rule, emitted as DescriptionChanged.
                mitaTiaEditFragment2.getViewModel().onAction(new DescriptionChanged(string3));
                break;
            default:
                MitaTiaEditFragment mitaTiaEditFragment3 = fragment;
                String string = editable != null ? editable.toString() : null;
                if (string == null) {
                    string = "";
                }
                // Default branch: same null-to-empty rule, emitted as NameChanged.
                mitaTiaEditFragment3.getViewModel().onAction(new NameChanged(string));
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (changeType) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (changeType) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
