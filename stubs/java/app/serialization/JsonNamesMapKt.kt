// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt's helpers under their minified
// names (the served functions are internal): a(descriptor, json) maps every name an element may
// be decoded from (its name, its @JsonNames alternatives, the naming strategy's name) to its
// index; b(descriptor, strategy) gives each element's name after the naming strategy.
@file:JvmName("JsonNamesMapKt")
@file:OptIn(ExperimentalSerializationApi::class)

package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy

fun a(descriptor: SerialDescriptor, json: Json): Map<String, Int> {
    val names = HashMap<String, Int>()
    val strategy = json.configuration.namingStrategy
    for (index in 0 until descriptor.elementsCount) {
        descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().forEach { annotation ->
            annotation.names.forEach { names[it] = index }
        }
        val name = descriptor.getElementName(index)
        names[strategy?.serialNameForJson(descriptor, index, name) ?: name] = index
    }
    return names
}

fun b(descriptor: SerialDescriptor, strategy: JsonNamingStrategy): Array<String> =
    Array(descriptor.elementsCount) { index ->
        strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
    }
