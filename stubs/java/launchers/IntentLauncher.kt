// Stand-in for androidx.activity's ActivityResultLauncher<Intent> under the name the app uses: the
// served class itself.
package launchers

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

typealias IntentLauncher = ActivityResultLauncher<Intent>
