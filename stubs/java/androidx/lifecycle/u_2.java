// Stand-in for androidx.lifecycle.Lifecycle.State under its minified name u_2 (the app's Java code
// compares against it); of() maps the served enum onto it.
package androidx.lifecycle;

public enum u_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public static u_2 of(Lifecycle.State state) {
        return values()[state.ordinal()];
    }
}
