// Stand-in for the Facebook SDK's AppEventsLogger device id cache (not served) under an invented
// name, in Java so callers read and write the field directly: anonymousDeviceGuid is the id once
// loaded or made; getLock() guards its first load.
package appevents;

public final class CacheStoreState {
    private static final Object LOCK = new Object();

    public static volatile String anonymousDeviceGuid;

    private CacheStoreState() {
    }

    public static String getAnonymousDeviceGuid() {
        return anonymousDeviceGuid;
    }

    public static Object getLock() {
        return LOCK;
    }
}
