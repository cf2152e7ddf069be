package profile.ui.support

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.milarex.android.visit.profile.ui.ProfileFragment

/** The toolbar's back icon: goes up from the profile screen. */
internal class NavigationClickListener(private val fragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
