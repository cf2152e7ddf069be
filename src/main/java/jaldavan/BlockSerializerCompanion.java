/*
 * Returns the shared JaldaVan Block serializer instance to callers that need a KSerializer.
 */
package jaldavan;

import com.milarex.visit.app.shared.jaldavan.JaldaVan$Block$$serializer;

import kotlinx.serialization.KSerializer;

public final class BlockSerializerCompanion {
    public final KSerializer serializer() {
        return JaldaVan$Block$$serializer.INSTANCE;
    }
}
