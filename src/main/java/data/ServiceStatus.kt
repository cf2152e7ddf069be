package data

import com.squareup.moshi.JsonClass

/** Whether the service is down for maintenance, and the notice to show while it is. */
@JsonClass(generateAdapter = true)
data class ServiceStatus(val isMaintenance: Boolean, val message: String?)
