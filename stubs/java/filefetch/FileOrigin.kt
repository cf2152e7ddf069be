// Stand-in for the source a fetched file came from.
package filefetch

enum class FileOrigin {
    LOCAL,
    CACHE,
    REMOTE,
}
