package context

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The supervisor job an engine's coroutine context starts with (its children fail alone). */
class ContextBuilder(parent: Job?) : CompletableJob by SupervisorJob(parent)
