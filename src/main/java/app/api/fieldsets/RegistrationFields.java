/*
 * Exposes is_registered as the only field through ProjectImageBinder.singleField; no expanded set
 * is defined.
 */
package app.api.fieldsets;

import app.ui.ProjectImageBinder;

import java.util.Set;

public abstract class RegistrationFields {
    public static final Set fields = ProjectImageBinder.singleField("is_registered");
}
