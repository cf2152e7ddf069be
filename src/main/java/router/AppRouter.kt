package router

import android.app.Activity
import android.content.Intent
import com.milarex.android.visit.ui.main.MainActivity

/** Opens the app's top-level screens from an activity. */
class AppRouter(private val activity: Activity) {
    /** The main screen in a task of its own; the current screen closes. */
    fun openHome() {
        val intent = Intent(activity, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
