package app.analytics.events

import kotlinx.serialization.KSerializer

/** The serializer a JSON column adapter reads and writes its values with. */
class JsonCodec<T>(val serializer: KSerializer<T>)
