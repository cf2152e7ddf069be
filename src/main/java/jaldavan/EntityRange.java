/*
 * A serializable range made of three ints, key, length and offset, with value equality, hashing
 * and a readable text form. The constructor takes a bitmask of the fields that were read. It
 * rejects the object if any of the three is missing.
 */
package jaldavan;

import app.graphql.models.ErrorFactory;

import serialization.SerializationHelper;

import com.milarex.visit.app.shared.jaldavan.JaldaVan$EntityRange$$serializer;

import annotations.Serializable2;

import core.HashHelpers;

@Serializable2
public final class EntityRange {
    public static final EntityRangeCompanion Companion = new EntityRangeCompanion();
    public final int key;
    public final int length;
    public final int offset;

    /**
     * The low three bits of seenFields mark the fields that were seen. For example, 5 & 7 is 5,
     * not 7, so a value of 5 fails the check and throws.
     */
    public EntityRange(int seenFields, int key, int length, int offset) {
        // All three fields are required.
        if (7 != (seenFields & 7)) {
            SerializationHelper.throwMissingFieldException(JaldaVan$EntityRange$$serializer.INSTANCE.getDescriptor(), seenFields, 7);
            throw null;
        }
        this.key = key;
        this.length = length;
        this.offset = offset;
    }

    /**
     * Two ranges are equal only when key, length and offset all match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EntityRange) {
            EntityRange entityRange = (EntityRange) other;
            if (this.key != entityRange.key) {
                return false;
            }
            if (this.length == entityRange.length && this.offset == entityRange.offset) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The offset's hash is added to the value HashHelpers.combine builds from length and from
     * key's hash times 31.
     */
    public final int hashCode() {
        return Integer.hashCode(this.offset) + HashHelpers.combine(this.length, Integer.hashCode(this.key) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("EntityRange(key=");
        builder.append(this.key);
        builder.append(", length=");
        builder.append(this.length);
        builder.append(", offset=");
        return ErrorFactory.appendAndBuild(builder, this.offset, ")");
    }
}
