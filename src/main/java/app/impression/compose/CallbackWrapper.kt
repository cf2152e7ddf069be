/*
 * Adapts two-argument callbacks to one-argument ones. The first two fix the Boolean to true or
 * false. The third unpacks a ResultSelector and also records an analytics event.
 */
package app.impression.compose

import app.profile.action.Analytics
import app.profile.action.JobPostEvent
import app.profile.jobs.PendingJobs
import app.profile.model.ResultSelector

fun Function2<String, Boolean, Unit>.toBoolean() = object : Function1<String, Unit> {
  override fun invoke(url: String) {
    this@toBoolean.invoke(url, true)
  }
}

fun Function2<String, Boolean, Unit>.withFalse() = object : Function1<String, Unit> {
  override fun invoke(url: String) {
    this@withFalse.invoke(url, false)
  }
}

fun Function2<String, Int, Unit>.toEntity() = object : Function1<ResultSelector, Unit> {
  override fun invoke(jobPost: ResultSelector) {
    val id = jobPost.selectedContent
    this@toEntity.invoke(id, jobPost.position)

    val pendingJobs = PendingJobs.items
    // selectedContent must parse as a Long, otherwise toLong throws after the wrapped callback has
    // already run.
    Analytics.track(JobPostEvent(id.toLong()))
  }
}
