package tracking;

import java.util.Map;

/**
 * A screen reported to analytics by name, with extra parameters or none. Java, so Kotlin callers
 * can read the name as the property {@code screenName}.
 */
public interface ScreenTrackable {
    String getScreenName();

    default Map<String, Object> getAnalyticsParams() {
        return null;
    }
}
