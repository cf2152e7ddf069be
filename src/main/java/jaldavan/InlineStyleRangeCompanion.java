/*
 * Returns the shared JaldaVan InlineStyleRange serializer instance to callers that need a
 * KSerializer.
 */
package jaldavan;

import com.milarex.visit.app.shared.jaldavan.JaldaVan$InlineStyleRange$$serializer;

import kotlinx.serialization.KSerializer;

public final class InlineStyleRangeCompanion {
    public final KSerializer serializer() {
        return JaldaVan$InlineStyleRange$$serializer.INSTANCE;
    }
}
