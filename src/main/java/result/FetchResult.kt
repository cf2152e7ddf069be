package result

/** What app.remote.RemoteLoader's load gives back for one page. */
class FetchResult
