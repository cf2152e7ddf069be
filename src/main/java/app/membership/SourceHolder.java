/*
 * Holds one MeetupHeldAtBinding, set once at construction in a final field.
 */
package app.membership;

import app.binding.MeetupHeldAtBinding;

public final class SourceHolder {
    public final MeetupHeldAtBinding source;

    public SourceHolder(MeetupHeldAtBinding meetupHeldAtBinding) {
        this.source = meetupHeldAtBinding;
    }
}
