// Stand-in for WorkManager's configuration under the name checkContentUriWorkerLimit imports: the
// served androidx.work.Configuration.
package app.util3

typealias Configuration = androidx.work.Configuration
