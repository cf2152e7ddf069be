/*
 * Converts an inline style range to and from any kotlinx.serialization format as a structure of a
 * style and two ints. The style goes through the serializer InlineStyleRange keeps at slot 0 of
 * its childSerializers, and childSerializers, deserialize and serialize all read that same slot,
 * so every path uses one style format. deserialize accepts elements in any order and records each
 * one it reads as a bit in a mask. serialize writes all three in index order.
 */
package com.milarex.visit.app.shared.jaldavan;

import jaldavan.InlineStyle;
import jaldavan.InlineStyleRange;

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
 * The serializer of a JaldaVan inline style range, as the serialization plugin generates it: style
 * (by InlineStyle's serializer), offset and length, all required. A missing one fails in
 * InlineStyleRange's constructor.
 */
public final class JaldaVan$InlineStyleRange$$serializer implements GeneratedSerializer<InlineStyleRange> {
    /**
     * Declared before the descriptor, so it already exists when the static block passes it in.
     */
    public static final JaldaVan$InlineStyleRange$$serializer INSTANCE = new JaldaVan$InlineStyleRange$$serializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element indices used below, style 0, offset 1 and length 2, follow the order of the
        // addElement calls.
        descriptor = new PluginGeneratedSerialDescriptor("com.milarex.visit.app.shared.jaldavan.JaldaVan.InlineStyleRange", INSTANCE, 3);
        descriptor.addElement("style", false);
        descriptor.addElement("offset", false);
        descriptor.addElement("length", false);
    }

    private JaldaVan$InlineStyleRange$$serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The style slot is read from InlineStyleRange rather than built here, so it always
        // matches the class's own child serializer.
        return new KSerializer[]{InlineStyleRange.childSerializers[0], IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    @SuppressWarnings("unchecked")
    public InlineStyleRange deserialize(Decoder decoder) {
        // The cast is unchecked because childSerializers is untyped; it is done once, before any
        // element is read.
        KSerializer<InlineStyle> styleSerializer = (KSerializer<InlineStyle>) InlineStyleRange.childSerializers[0];
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit 0 is style, bit 1 offset and bit 2 length; input holding style and length leaves 1 |
        // 4 = 5.
        int seenFields = 0;
        // Stays null when no style element arrives, and bit 0 then stays clear.
        InlineStyle style = null;
        int offset = 0;
        int length = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    // The current style is passed as the previous value, so a repeated style
                    // element is decoded with the earlier one at hand; on the first occurrence it
                    // is null.
                    style = input.decodeSerializableElement(descriptor, 0, styleSerializer, style);
                    seenFields |= 1;
                    break;
                case 1:
                    offset = input.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    length = input.decodeIntElement(descriptor, 2);
                    seenFields |= 4;
                    break;
                default:
                    // Any index outside 0..2 is an element this descriptor does not have.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // With all three elements read, the call is (7, style, offset, length).
        return new InlineStyleRange(seenFields, style, offset, length);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(Encoder encoder, InlineStyleRange value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Encodes the style with the same child serializer that deserialize uses, so a round trip
        // keeps its form.
        output.encodeSerializableElement(descriptor, 0, (KSerializer<InlineStyle>) InlineStyleRange.childSerializers[0], value.style);
        output.encodeIntElement(descriptor, 1, value.offset);
        output.encodeIntElement(descriptor, 2, value.length);
        output.endStructure(descriptor);
    }
}
