// Stand-in for Firebase transport's LogEventDropped.Reason (Firebase is not served): why logged
// events were dropped before upload. INVALID_PAYLOD is spelled as in Firebase.
package eventlog

enum class DropReason(val number: Int) {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6),
}
