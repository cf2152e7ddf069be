package writingoutputedit

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the writing output editor: the output's uuid, null for a new one. */
data class WritingOutputDialogArgs(val writingOutput: String?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("writingOutput", writingOutput) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WritingOutputDialogArgs = WritingOutputDialogArgs(bundle.getString("writingOutput"))
    }
}
