// Stand-in for Kotlin's enum-entries helper under the minified name app.util3.p_2: d(values) is
// kotlin.enums.EnumEntriesKt.enumEntries, the EnumEntries list of an enum's constants.
package app.util3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class p_2 {
    private p_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> d(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
