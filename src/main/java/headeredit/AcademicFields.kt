package headeredit

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.milarex.android.visit.profile.ui.edit.header.ProfileBasicInfoEditFragment
import locale.LocaleProvider

/**
 * Base of the basic-info editor, in the place of Hilt's generated base of the @AndroidEntryPoint
 * dialog (Hilt's processor output is not in the sources): on attach it sets the editor's @Inject
 * fields.
 */
abstract class AcademicFields : DialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as ProfileBasicInfoEditFragment).localeProvider = LocaleProvider()
    }
}
