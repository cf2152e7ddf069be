package profileupdate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.milarex.android.visit.R

/** To the profile's work history editor; focus names the field to start at (null: the first). */
data class FourthItemDirections(val focus: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_edit_work_history

    override val arguments: Bundle
        get() = Bundle().apply { putString("focus", focus) }
}
