package persistence

/** A file-backed store that remembers whether writing it failed. */
class FileStore {
    @Volatile
    var ioErrorOccurred: Boolean = false
}
