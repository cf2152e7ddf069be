package jaldavan;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The inline styles of a JaldaVan text block, serialized by their names. serializerLazy builds the
 * enum's serializer on first use, as Companion.serializer() reads it.
 */
public enum InlineStyle {
    BOLD,
    CODE,
    ITALIC,
    STRIKETHROUGH,
    UNDERLINE;

    public static final InlineStyleSerializerCompanion Companion = new InlineStyleSerializerCompanion();
    public static final Lazy<KSerializer<InlineStyle>> serializerLazy = LazyKt.lazy(
            () -> EnumsKt.createSimpleEnumSerializer("com.milarex.visit.app.shared.jaldavan.JaldaVan.InlineStyle", values()));
}
