package app.util

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import app.graphql.ast.Argument
import app.graphql.ast.InlineFragmentNode
import com.apollographql.apollo.api.CompiledArgument
import java.util.Locale

object UiUtilKt {
    /** The country's flag image on the service's image host. */
    @JvmStatic
    fun flagImageUrl(country: CountryApiEntity): String = "https://www.service.example/images/flags/${country.code}.png"

    /** The country's name in the user's language. */
    @JvmStatic
    fun displayName(country: CountryApiEntity): String = Locale("", country.code.uppercase(Locale.ROOT)).displayCountry

    /** The one-element list (kotlin.collections.listOf(element)). */
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    /** An empty list to fill in place (createListBuilder); completeIfEmpty builds it. */
    @JvmStatic
    fun <T> newBuffer(): builders.ListBuffer<T> = builders.ListBuffer()

    /** The filled list as a read-only list: the shared empty list when nothing was added. */
    @JvmStatic
    fun <T> completeIfEmpty(buffer: builders.ListBuffer<T>): List<T> = if (buffer.isEmpty()) emptyList() else buffer.toList()

    /** An inline fragment on [typeCondition] (Apollo's CompiledFragment); [checked] is [selections], null-checked under [name]. */
    @JvmStatic
    fun inlineFragment(checked: List<*>, name: String, typeCondition: String, possibleTypes: List<String>, selections: List<*>): InlineFragmentNode =
        InlineFragmentNode(typeCondition, possibleTypes, requireNotNull(selections) { name })

    /** The field's one argument [definition], with [argument]'s fields (Apollo's CompiledArgument). */
    @JvmStatic
    fun argumentsOf(definition: i4.m, argument: Argument): List<CompiledArgument> =
        app.graphql.models.ErrorFactory.argumentsOf(definition, argument)

    /** An input object of one field, [key] set to [value] (often a Variable). */
    @JvmStatic
    fun variableMap(key: String, value: Any?): Map<String, Any?> =
        app.graphql.models.ErrorFactory.variableMap(key, value)
}
