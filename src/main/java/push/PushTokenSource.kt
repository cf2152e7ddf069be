package push

import com.google.firebase.messaging.FirebaseMessaging

/**
 * The device's push token as Firebase Messaging has it; null while none exists.
 */
class PushTokenSource(@JvmField val messaging: FirebaseMessaging) {
    fun token(): String? = messaging.token
}
