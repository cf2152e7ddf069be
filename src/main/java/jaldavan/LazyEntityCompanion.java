/*
 * Fetches the Entity serializer from a lazy holder, which computes it on first access.
 */
package jaldavan;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class LazyEntityCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Entity.serializerLazy).getValue();
    }
}
