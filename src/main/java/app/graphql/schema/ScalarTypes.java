/*
 * Defines x_2 constants that pair each scalar name string with a fully qualified type-name string,
 * then exposes them again under extra field names. Each alias is the same object as its base
 * constant, so stringScalar, StringScalar, string and stringType are one instance. The aliases
 * must stay below the constants they read, since Java rejects reading a static field by simple
 * name before its declaration.
 */
package app.graphql.schema;

import i4.x_2;

public abstract class ScalarTypes {

    public static final x_2 dateScalar = new x_2(
        "Date",
        "kotlinx.datetime.LocalDate"
    );

    /**
     * DateTime maps to kotlin.Any, so no specific date-time class is named for it.
     */
    public static final x_2 dateTimeScalar = new x_2(
        "DateTime",
        "kotlin.Any"
    );

    public static final x_2 booleanScalar = new x_2(
        "Boolean",
        "kotlin.Boolean"
    );

    public static final x_2 floatScalar = new x_2(
        "Float",
        "kotlin.Double"
    );

    public static final x_2 idScalar = new x_2(
        "ID",
        "kotlin.String"
    );

    public static final x_2 intScalar = new x_2(
        "Int",
        "kotlin.Int"
    );

    public static final x_2 stringScalar = new x_2(
        "String",
        "kotlin.String"
    );

    public static final x_2 imageUrlScalar = new x_2(
        "ImageURL",
        "com.milarex.visit.app.shared.api.graphql.scalar.ImageUrl"
    );

    // The same scalars under the names the profile's selections (app.profile.fields) read.
    public static final x_2 StringScalar = stringScalar;
    public static final x_2 BooleanScalar = booleanScalar;
    public static final x_2 IntScalar = intScalar;
    public static final x_2 FloatScalar = floatScalar;
    public static final x_2 ImageUrlScalar = imageUrlScalar;
    public static final x_2 urlScalar = imageUrlScalar;
    // ... and under the names the other Kotlin selection sets (app.graphql.selections) read.
    public static final x_2 string = stringScalar;
    public static final x_2 stringType = stringScalar;
    public static final x_2 booleanType = booleanScalar;
    public static final x_2 date = dateScalar;
    public static final x_2 id = idScalar;
}
