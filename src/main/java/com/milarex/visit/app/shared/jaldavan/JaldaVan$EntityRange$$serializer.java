/*
 * Converts an entity range to and from any kotlinx.serialization format as a structure of three
 * int elements. deserialize reads elements in whatever order the decoder reports their indices and
 * records each one it reads as a bit in a mask, which goes to the constructor with the values.
 * serialize writes all three in index order. A single descriptor, built once in the static block,
 * serves both directions.
 */
package com.milarex.visit.app.shared.jaldavan;

import jaldavan.EntityRange;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The serializer of a JaldaVan entity range, as the serialization plugin generates it: key, length
 * and offset, all required ints. A missing one fails in EntityRange's constructor.
 */
public final class JaldaVan$EntityRange$$serializer implements GeneratedSerializer<EntityRange> {
    /**
     * Declared before the descriptor, so it already exists when the static block passes it to the
     * descriptor.
     */
    public static final JaldaVan$EntityRange$$serializer INSTANCE = new JaldaVan$EntityRange$$serializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The indices 0, 1 and 2 used in deserialize and serialize follow the order of the
        // addElement calls below.
        descriptor = new PluginGeneratedSerialDescriptor("com.milarex.visit.app.shared.jaldavan.JaldaVan.EntityRange", INSTANCE, 3);
        // false marks the element as not optional.
        descriptor.addElement("key", false);
        descriptor.addElement("length", false);
        descriptor.addElement("offset", false);
    }

    private JaldaVan$EntityRange$$serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One int serializer per element, in descriptor index order.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public EntityRange deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit 0 is key, bit 1 length and bit 2 offset; input holding only key and offset leaves 1
        // | 4 = 5.
        int seenFields = 0;
        // An absent element stays 0 here, and only the mask tells that apart from a real 0.
        int key = 0;
        int length = 0;
        int offset = 0;
        while (true) {
            // A repeated index overwrites the earlier value and sets the same bit again.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    key = input.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    length = input.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    offset = input.decodeIntElement(descriptor, 2);
                    seenFields |= 4;
                    break;
                default:
                    // Any index outside 0..2 is an element this descriptor does not have.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // With all three elements read, the call is (7, key, length, offset).
        return new EntityRange(seenFields, key, length, offset);
    }

    @Override
    public void serialize(Encoder encoder, EntityRange value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // No mask is needed when writing, because all three elements are always emitted.
        output.encodeIntElement(descriptor, 0, value.key);
        output.encodeIntElement(descriptor, 1, value.length);
        output.encodeIntElement(descriptor, 2, value.offset);
        output.endStructure(descriptor);
    }
}
