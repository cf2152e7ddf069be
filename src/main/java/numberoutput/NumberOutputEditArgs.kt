package numberoutput

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the number output editor: the output's [numberId], null for a new one. */
data class NumberOutputEditArgs(val numberId: String?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("numberId", numberId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NumberOutputEditArgs = NumberOutputEditArgs(bundle.getString("numberId"))
    }
}
