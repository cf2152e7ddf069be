package profileupdate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.milarex.android.visit.R

/** To the profile's basic info editor; focus names the field to start at (null: the first). */
data class FirstItemDirections(val focus: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_edit_basic_info

    override val arguments: Bundle
        get() = Bundle().apply { putString("focus", focus) }
}
