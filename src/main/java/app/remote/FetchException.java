package app.remote;

/** Thrown by RemoteLoader's load when a page can't be loaded. */
public class FetchException extends Exception {
}
