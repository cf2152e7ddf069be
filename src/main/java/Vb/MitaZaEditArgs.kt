package Vb

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the visual output editor: the output's [id], null for a new one. */
data class MitaZaEditArgs(val id: String?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("id", id) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MitaZaEditArgs = MitaZaEditArgs(bundle.getString("id"))
    }
}
