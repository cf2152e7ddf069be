// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under the minified name
// ch.f0_2: a class descriptor whose elements are added one by one with b(name, isOptional).
package ch

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
open class f0_2(override val serialName: String, private val capacity: Int) : SerialDescriptor {
    private val names = ArrayList<String>(capacity)

    /** The element names, in index order. */
    val e: List<String>
        get() = names
    private val optional = ArrayList<Boolean>(capacity)

    override val kind: SerialKind
        get() = StructureKind.CLASS

    override val elementsCount: Int
        get() = names.size

    fun b(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = names.indexOf(name).let {
        if (it < 0) CompositeDecoder.UNKNOWN_NAME else it
    }

    /**
     * Always empty in this stub, whereas the library returns the annotations pushed for that
     * element.
     */
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    /**
     * Throws for every index, unlike the library, which returns the element serializer's
     * descriptor.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        throw IndexOutOfBoundsException("$serialName has no element descriptors")

    override fun isElementOptional(index: Int): Boolean = optional[index]

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
