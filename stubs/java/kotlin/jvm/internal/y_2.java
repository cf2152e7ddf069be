// Stand-in for kotlin.jvm.internal.Reflection under its minified name y_2 (Java: Kotlin sources may
// not declare the kotlin package): a(type) is the class's KClass, b(type) its KType.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class y_2 {
    private y_2() {
    }

    public static KClass<?> a(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KType b(Class<?> type) {
        return Reflection.typeOf(type);
    }
}
