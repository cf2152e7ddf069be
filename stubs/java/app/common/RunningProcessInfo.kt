// Stand-in for Firebase Sessions' ProcessDetails (Firebase is not served) under the name
// app.common.RunningProcessInfo: one running process of the app, as ProcessUtils lists them.
package app.common

data class RunningProcessInfo(
    val pid: Int,
    val importance: Int,
    val processName: String,
    val isDefaultProcess: Boolean,
)
