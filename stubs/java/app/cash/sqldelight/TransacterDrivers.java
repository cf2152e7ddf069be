// Opens three protected members of SQLDelight's TransacterImpl (runtime-jvm 2.0.2) to the app's
// generated query code, which R8 had flattened out of the queries classes: the driver a queries
// object runs on, the "(?,?,?)" list of an IN clause and the notice to the listeners of the tables a
// statement changed. Java's protected reaches the same package.
package app.cash.sqldelight;

import app.cash.sqldelight.db.SqlDriver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransacterDrivers {
    private TransacterDrivers() {}

    public static SqlDriver driver(BaseTransacterImpl transacter) {
        return transacter.getDriver();
    }

    public static String createArguments(BaseTransacterImpl transacter, int count) {
        return transacter.createArguments(count);
    }

    public static void notifyQueries(
            BaseTransacterImpl transacter, int identifier, Function1<? super Function1<? super String, Unit>, Unit> tableProvider) {
        transacter.notifyQueries(identifier, tableProvider);
    }
}
