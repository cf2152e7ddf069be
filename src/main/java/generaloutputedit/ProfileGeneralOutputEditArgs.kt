package generaloutputedit

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the general output editor: the output's [id], null for a new one. */
data class ProfileGeneralOutputEditArgs(val id: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileGeneralOutputEditArgs = ProfileGeneralOutputEditArgs(bundle.getString("id"))
    }
}
