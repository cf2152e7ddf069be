/*
 * Returns the shared JaldaVan Content serializer instance to callers that need a KSerializer.
 */
package jaldavan;

import com.milarex.visit.app.shared.jaldavan.JaldaVan$Content$$serializer;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerCompanion {
    public final KSerializer serializer() {
        return JaldaVan$Content$$serializer.INSTANCE;
    }
}
