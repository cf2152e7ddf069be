package input

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of an onboarding history entry dialog; the dialogs read only [getRoot]. */
@Suppress("UNUSED_PARAMETER")
class HistoryInputBinding private constructor(private val rootView: ConstraintLayout) : ViewBinding {
    /** The academic record dialog (dialog_academic_record): the end date's year and day. */
    constructor(
        root: ConstraintLayout,
        addButton: FloatingActionButton,
        endDateYearLayout: TextInputLayout,
        endDateYear: TextInputEditText,
        progressBar: ProgressBar,
        cancelButton: Button,
        endDateDayLayout: TextInputLayout,
        endDateDay: TextInputEditText,
    ) : this(root)

    /** The working history dialog (dialog_working_history): a company name and a position. */
    constructor(
        root: ConstraintLayout,
        companyNameLayout: TextInputLayout,
        companyName: TextInputEditText,
        addButton: FloatingActionButton,
        positionLayout: TextInputLayout,
        position: TextInputEditText,
        progressBar: ProgressBar,
        cancelButton: Button,
    ) : this(root)

    override fun getRoot(): View = rootView
}
