// Stand-in for the client of the TreasureData analytics service (its SDK is not served here): the
// app adds no events to it in this build, so an upload has nothing to send.
package tracking

class TreasureDataUploader {
    fun uploadEvents() = Unit
}
