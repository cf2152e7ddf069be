// Stand-in for kotlin.jvm.internal.TypeReference (the JVM's KType) under its minified name D_2: r is
// the classifier and s the type arguments. Written in Java, since Kotlin sources may not declare
// classes in the kotlin package.
package kotlin.jvm.internal;

import app.helpers.TypeProjection;
import java.util.List;
import kotlin.reflect.KClass;

public final class D_2 {
    public final KClass<?> r;
    public final List<TypeProjection> s;

    public D_2(KClass<?> classifier, List<TypeProjection> arguments) {
        this.r = classifier;
        this.s = arguments;
    }

    @Override
    public String toString() {
        String name = kotlin.jvm.JvmClassMappingKt.getJavaClass(r).getName();
        if (s.isEmpty()) {
            return name;
        }
        StringBuilder builder = new StringBuilder(name).append('<');
        for (int i = 0; i < s.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(s.get(i));
        }
        return builder.append('>').toString();
    }

    /** asString(convertPrimitiveToWrapper): the type as the standard library prints it. */
    public String h(boolean convertPrimitiveToWrapper) {
        return toString();
    }
}
