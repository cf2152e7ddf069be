package systemui

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Dark status bar icons, for screens with a light background behind the status bar.
 */
fun Activity.setLightStatusBar() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}
