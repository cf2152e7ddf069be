package notifications

import notify.NotificationHelper

/**
 * Whether notifications reach the user: the system setting as the helper reads it.
 */
class NotificationStatus(@JvmField val helper: NotificationHelper) {
    fun isEnabled(): Boolean = helper.areNotificationsEnabled()
}
