package profileupdate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.milarex.android.visit.R

/** To the profile's education editor; focus names the field to start at (null: the first). */
data class FifthItemDirections(val focus: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_edit_education

    override val arguments: Bundle
        get() = Bundle().apply { putString("focus", focus) }
}
