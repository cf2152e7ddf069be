package Ub

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Sends the editor's text changes to its view model; kind 0 is the tagline input, 1 the
 * introduction input. A null text is sent as "".
 */
class TaglineTextWatcher(private val fragment: Fragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // The same instance the fragment's viewModels() delegate holds.
        val viewModel = ViewModelProvider(fragment)[TaglineAndIntroductionEditViewModel::class.java]
        val text = s?.toString().orEmpty()
        when (kind) {
            0 -> viewModel.updateTagline(text)
            1 -> viewModel.updateIntroduction(text)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
