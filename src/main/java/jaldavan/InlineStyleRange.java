/*
 * A serializable range that applies an InlineStyle over an offset and a length, with value
 * equality, hashing and a readable text form. The constructor checks a bitmask for missing fields
 * before it sets any field.
 */
package jaldavan;

import app.graphql.models.ErrorFactory;

import serialization.SerializationHelper;

import com.milarex.visit.app.shared.jaldavan.JaldaVan$InlineStyleRange$$serializer;

import kotlinx.serialization.KSerializer;

import annotations.Serializable2;

import core.HashHelpers;

@Serializable2
public final class InlineStyleRange {
    public static final InlineStyleRangeCompanion Companion = new InlineStyleRangeCompanion();
    /**
     * There is one entry per field in constructor order. Only style has its own serializer; the
     * two ints use null.
     */
    public static final KSerializer[] childSerializers = {InlineStyle.Companion.serializer(), null, null};
    public final int length;
    public final int offset;
    public final InlineStyle style;

    /**
     * With seenFields of 3 only the two lowest bits are set. 3 & 7 is 3, so the missing-field
     * exception is thrown.
     */
    public InlineStyleRange(int seenFields, InlineStyle style, int offset, int length) {
        // All three fields are required.
        if (7 != (seenFields & 7)) {
            SerializationHelper.throwMissingFieldException(JaldaVan$InlineStyleRange$$serializer.INSTANCE.getDescriptor(), seenFields, 7);
            throw null;
        }
        this.style = style;
        this.offset = offset;
        this.length = length;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InlineStyleRange) {
            InlineStyleRange inlineStyleRange = (InlineStyleRange) other;
            // Styles are compared by reference, not with equals.
            if (this.style != inlineStyleRange.style) {
                return false;
            }
            if (this.offset == inlineStyleRange.offset && this.length == inlineStyleRange.length) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The length's hash is added to the value HashHelpers.combine builds from offset and from
        // the style's hash times 31.
        return Integer.hashCode(this.length) + HashHelpers.combine(this.offset, this.style.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InlineStyleRange(style=");
        builder.append(this.style);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", length=");
        return ErrorFactory.appendAndBuild(builder, this.length, ")");
    }
}
