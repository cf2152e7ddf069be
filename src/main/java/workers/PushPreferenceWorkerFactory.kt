/*
 * Child factory that AppWorkerFactory uses when WorkManager asks for
 * UpdatePushPreferenceIsEnabledWorker; the two dependencies are fixed at construction.
 */
package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.auth.AccountProvider
import com.milarex.android.visit.notification.work.UpdatePushPreferenceIsEnabledWorker
import push.PushPreferenceSource
import worker.AppWorkerFactory

/**
 * Builds UpdatePushPreferenceIsEnabledWorker with the push preference source and the signed-in
 * account.
 */
class PushPreferenceWorkerFactory(
    @JvmField val source: PushPreferenceSource,
    @JvmField val accountProvider: AccountProvider
) : AppWorkerFactory.ChildFactory {
    /**
     * Builds a fresh worker per call from WorkManager's context and parameters and the account
     * provider.
     */
    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker =
        UpdatePushPreferenceIsEnabledWorker(context, parameters, accountProvider)
}
