/*
 * Returns the shared JaldaVan Entity serializer instance to callers that need a KSerializer.
 */
package jaldavan;

import com.milarex.visit.app.shared.jaldavan.JaldaVan$Entity$$serializer;

import kotlinx.serialization.KSerializer;

public final class EntitySerializerCompanion {
    public final KSerializer serializer() {
        return JaldaVan$Entity$$serializer.INSTANCE;
    }
}
