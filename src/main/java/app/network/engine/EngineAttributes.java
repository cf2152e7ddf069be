/*
 * Holds the EngineCapabilities key; loading the class also passes WorkFields.CAPABILITY to
 * ProjectImageBinder.include.
 */
package app.network.engine;

import retry.WorkFields;

import app.ui.ProjectImageBinder;

import attributes.TypedKey;

public abstract class EngineAttributes {
    public static final TypedKey engineCapabilitiesKey = new TypedKey("EngineCapabilities");

    static {
        ProjectImageBinder.include(WorkFields.CAPABILITY);
    }
}
