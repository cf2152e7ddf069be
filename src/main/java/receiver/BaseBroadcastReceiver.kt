package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import app.callback.AppComponent
import com.milarex.android.visit.project.action.RecommendationSharingResultBroadcastReceiver

/** Base of the app's broadcast receivers: sets a receiver's injected fields from the app's component as a broadcast arrives. */
abstract class BaseBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val component = (context.applicationContext as Ue.b_2).e() as AppComponent
        (this as? RecommendationSharingResultBroadcastReceiver)?.workManager = component.binding11Provider.get() as WorkManager
    }
}
