package occupationtypeedit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Base of the occupation type editor: a full-screen dialog fragment that closes once its view
 * model reports the choice saved.
 */
abstract class BaseOccupationTypeDialogFragment : DialogFragment() {
    /** The dialog's style; set it before the dialog is shown. */
    @get:JvmName("getThemeResource")
    @set:JvmName("setThemeResource")
    var theme: Int
        get() = getTheme()
        set(value) = setStyle(STYLE_NORMAL, value)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same instance the subclass's viewModels() delegate holds.
        val viewModel = ViewModelProvider(this)[OccupationTypeEditViewModel::class.java]
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.completed.collect { dismiss() }
        }
    }

    /** Closes the dialog. */
    fun o0() {
        dismiss()
    }
}
