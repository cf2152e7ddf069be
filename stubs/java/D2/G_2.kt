// Stand-in for Tink's KeyTypeManager (Tink is not served) under the minified name D2.G_2: b maps the
// primitive classes it can make to their factories, c() is the key type URL, f() the key material
// type, e() the factory of new keys (I parses a key format, M validates it, x creates the key).
// R8 merged Room's SharedSQLiteStatement into it too (l3.n_2): a() acquires the statement, h() hands
// it back.
package D2

import androidx.sqlite.db.SupportSQLiteStatement

import com.google.crypto.tink.shaded.protobuf.a_2
import com.google.crypto.tink.shaded.protobuf.i

abstract class G_2(@JvmField val b: Map<Class<*>, Any>) {
    abstract class KeyFactory {
        abstract fun I(format: i): Any

        abstract fun M(format: Any)

        abstract fun x(format: Any): a_2
    }

    abstract fun c(): String

    abstract fun e(): KeyFactory

    abstract fun f(): Any

    open fun a(): SupportSQLiteStatement = throw IllegalStateException("Not a shared statement")

    open fun h(statement: SupportSQLiteStatement): Unit = throw IllegalStateException("Not a shared statement")
}
