/*
 * Returns the shared JaldaVan EntityRange serializer instance to callers that need a KSerializer.
 */
package jaldavan;

import com.milarex.visit.app.shared.jaldavan.JaldaVan$EntityRange$$serializer;

import kotlinx.serialization.KSerializer;

public final class EntityRangeCompanion {
    public final KSerializer serializer() {
        return JaldaVan$EntityRange$$serializer.INSTANCE;
    }
}
