package sharing;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The apps a project can be recommended through, by their package names. */
public enum SharingPlatform {
    FACEBOOK("com.facebook.katana"),
    TWITTER("com.twitter.android");

    public static final List<SharingPlatform> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String packageName;

    SharingPlatform(String packageName) {
        this.packageName = packageName;
    }
}
