// Stand-in for the body of WorkManager's ListenableWorker.setForegroundAsync: hands the worker's
// foreground info to the served androidx.work.ForegroundUpdater and waits until it is applied.
package foreground

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import java.util.UUID

class ForegroundUpdate(
    private val updater: ForegroundUpdater,
    private val context: Context,
    private val workId: UUID,
    private val info: ForegroundInfo,
) {
    fun run() {
        updater.setForegroundAsync(context, workId, info).get()
    }
}
