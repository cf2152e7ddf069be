package app.graphql.models

import app.graphql.api.GraphQlTypeRef
import app.graphql.api.InlineFragmentNode
import app.graphql.api.ListTypeRef
import com.apollographql.apollo.api.CompiledArgument
import gql.SelectionNode
import i4.U_2
import i4.m
import i4.o_2
import i4.s_2
import i4.u_2

/**
 * The tails of generated toString()s: append the last value and the closing text. R8 merged
 * Apollo's outlined selection helpers into this class too: the type wrappers, one-argument lists
 * and inline fragments of the generated selection sets (the fragment helpers take the selection
 * list twice, first for the null check named by the second argument).
 */
object ErrorFactory {
    @JvmStatic
    fun finishWithLong(builder: StringBuilder, value: Long, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendLongAndClose(builder: StringBuilder, value: Long, suffix: String): String =
        finishWithLong(builder, value, suffix)

    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String = appendTail(builder, value, suffix)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Long, suffix: String): String = finishWithLong(builder, value, suffix)

    @JvmStatic
    fun finishWithInt(builder: StringBuilder, value: Int, suffix: String): String = appendTail(builder, value, suffix)

    @JvmStatic
    fun build(builder: StringBuilder, value: Int, suffix: String): String = appendTail(builder, value, suffix)

    @JvmStatic
    fun concat(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    /** [type!]! */
    @JvmStatic
    fun nonNullList(type: GraphQlTypeRef): s_2 = s_2(ListTypeRef(s_2(type)))

    @JvmStatic
    fun requiredList(type: GraphQlTypeRef): s_2 = nonNullList(type)

    @JvmStatic
    fun nonNullListOf(type: GraphQlTypeRef): s_2 = nonNullList(type)

    @JvmStatic
    fun listType(type: GraphQlTypeRef): s_2 = nonNullList(type)

    @JvmStatic
    fun listTypeOf(type: GraphQlTypeRef): s_2 = nonNullList(type)

    /** [type]!: the list is there, its items may be null. */
    @JvmStatic
    fun nullableList(type: GraphQlTypeRef): s_2 = s_2(ListTypeRef(type))

    /** [type!]: the list itself may be null. */
    @JvmStatic
    fun createListType(type: GraphQlTypeRef): ListTypeRef = ListTypeRef(s_2(type))

    /** The field's single argument [definition] set to [value]. */
    @JvmStatic
    fun argumentList(definition: m, value: U_2<*>): List<CompiledArgument> =
        listOf(CompiledArgument.Builder(definition.apollo).value(apolloValue(value.value)).build())

    @JvmStatic
    fun argumentsOf(definition: m, value: U_2<*>): List<CompiledArgument> = argumentList(definition, value)

    @JvmStatic
    fun arguments(definition: m, value: U_2<*>): List<CompiledArgument> = argumentList(definition, value)

    @JvmStatic
    fun singleArgument(definition: m, value: U_2<*>): List<CompiledArgument> = argumentList(definition, value)

    @JvmStatic
    fun inlineFragment(
        checked: List<*>,
        name: String,
        typeCondition: String,
        possibleTypes: List<String>,
        selections: List<*>,
    ): o_2 = o_2(typeCondition, possibleTypes, selections)

    @JvmStatic
    fun fragment(
        checked: List<*>,
        name: String,
        typeCondition: String,
        possibleTypes: List<String>,
        selections: List<*>,
    ): SelectionNode = SelectionNode(o_2(typeCondition, possibleTypes, selections).apollo)

    @JvmStatic
    fun createFragmentSelection(
        checked: List<*>,
        name: String,
        typeCondition: String,
        possibleTypes: List<String>,
        selections: List<*>,
    ): InlineFragmentNode = InlineFragmentNode(typeCondition, possibleTypes, selections)

    @JvmStatic
    fun createInlineFragment(
        checked: List<*>,
        name: String,
        typeCondition: String,
        possibleTypes: List<String>,
        selections: List<*>,
    ): o_2 = inlineFragment(checked, name, typeCondition, possibleTypes, selections)

    /** The field's single argument [definition] set to [value], an input object whose fields may be variables (i4.u_2). */
    @JvmStatic
    fun createFieldArguments(definition: m, value: U_2<*>): List<CompiledArgument> =
        argumentList(definition, value)

    /** [value] with its variables (i4.u_2, graphql.Variable), in maps and lists too, as Apollo's CompiledVariable. */
    private fun apolloValue(value: Any?): Any? = when (value) {
        is u_2 -> value.apollo
        is graphql.Variable -> value.apollo
        is app.graphql.ast.Variable -> value.apollo
        is Map<*, *> -> value.mapValues { (_, field) -> apolloValue(field) }
        is List<*> -> value.map { apolloValue(it) }
        else -> value
    }

    /** The field's single argument [definition] set to [value], which may be or hold variables. */
    @JvmStatic
    fun argumentListOf(definition: m, value: U_2<*>): List<CompiledArgument> = argumentList(definition, value)

    @JvmStatic
    fun argumentDirectives(definition: m, value: U_2<*>): List<CompiledArgument> = argumentListOf(definition, value)

    /** The field's single argument [definition], the input object [argument]. */
    @JvmStatic
    fun createArgumentList(definition: m, argument: graphql.Argument): List<CompiledArgument> =
        argumentListOf(definition, U_2(argument.value))

    /** The field's single argument [definition], the input object or variable [argument]. */
    @JvmStatic
    fun argumentsOf(definition: m, argument: app.graphql.ast.Argument): List<CompiledArgument> =
        argumentListOf(definition, U_2(argument.value))

    /** An input object of one field, [key] set to [value] (often a variable). */
    @JvmStatic
    fun variableMap(key: String, value: Any?): Map<String, Any?> = mapOf(key to value)

    @JvmStatic
    fun createArgumentMap(key: String, value: Any?): Map<String, Any?> = variableMap(key, value)

    @JvmStatic
    fun createVariableMap(key: String, value: Any?): Map<String, Any?> = variableMap(key, value)

    @JvmStatic
    fun mapOfVariable(key: String, value: Any?): Map<String, Any?> = variableMap(key, value)

    @JvmStatic
    fun createInlineFragmentField(
        checked: List<*>,
        name: String,
        typeCondition: String,
        possibleTypes: List<String>,
        selections: List<*>,
    ): graphql.SelectionNode = graphql.InlineFragmentNode(typeCondition, possibleTypes, selections)

    @JvmStatic
    fun fragmentOf(checked: List<*>, name: String, typeCondition: String, possibleTypes: List<String>, selections: List<*>) =
        app.graphql.ast.InlineFragmentNode(typeCondition, possibleTypes, selections)

    @JvmStatic
    fun buildFragment(checked: List<*>, name: String, typeCondition: String, possibleTypes: List<String>, selections: List<*>): SelectionNode =
        fragment(checked, name, typeCondition, possibleTypes, selections)

    @JvmStatic
    fun notNullList(type: GraphQlTypeRef): s_2 = nonNullList(type)

    @JvmStatic
    fun notNullListType(type: GraphQlTypeRef): s_2 = nonNullList(type)

    @JvmStatic
    fun createNonNullList(type: GraphQlTypeRef): s_2 = nonNullList(type)

    @JvmStatic
    fun listOfType(type: GraphQlTypeRef): s_2 = nonNullList(type)

    @JvmStatic
    fun listFieldTypeOf(type: GraphQlTypeRef): s_2 = nonNullList(type)
}
