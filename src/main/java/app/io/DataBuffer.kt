package app.io

/**
 * A byte buffer read from [readPosition] and written at [writePosition], both below [limit]; the
 * limit may be moved up to [capacity].
 */
class DataBuffer(val capacity: Int) {
    val memory = ByteArray(capacity)
    var readPosition = 0
        private set
    var writePosition = 0
        private set
    var limit = capacity
        set(value) {
            require(value in writePosition..capacity) { "Limit $value outside $writePosition..$capacity" }
            field = value
        }

    /** Skips [count] written bytes. */
    fun discard(count: Int) {
        require(count in 0..writePosition - readPosition) { "Can't discard $count bytes" }
        readPosition += count
    }

    /** Marks [count] bytes after the write position as written. */
    fun commitWritten(count: Int) {
        require(count in 0..limit - writePosition) { "Can't commit $count bytes" }
        writePosition += count
    }
}
