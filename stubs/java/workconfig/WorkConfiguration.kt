// Stand-in for androidx.work.Configuration under the name the app's DI builds: the served
// configuration, built from the app's configuration builder (TaggedDelegate of kind 14) with the
// worker factory it carries.
package workconfig

import androidx.work.Configuration
import androidx.work.WorkerFactory
import app.membership.TaggedDelegate

class WorkConfiguration(builder: TaggedDelegate) {
    @JvmField
    val configuration: Configuration = Configuration.Builder().apply {
        (builder.delegate as WorkerFactory?)?.let { setWorkerFactory(it) }
    }.build()
}
