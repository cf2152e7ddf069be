/*
 * Bundles many unrelated callback interfaces into one class, with the constructor's kind number
 * choosing what apply, c, e, m and t do, while a, b, d, f and g ignore it. Each kind branch casts
 * its argument with as, so the caller must pass the runtime type that branch expects or get a
 * ClassCastException. The branches cover state factories, byte serialisation, a SQLite read of
 * transport contexts, component registrar lookups, a pair of sRGB curve conversions, and turning a
 * registration status plus a country into a display mode.
 */
package app.occupation

import F4.C0_2

import android.database.sqlite.SQLiteDatabase
import android.util.Base64

import app.onboarding.ContinueAs
import app.registration.DomesticRegistration
import app.registration.OverseasRegistration
import app.onboarding.Registered
import app.registration.RegistrationMode
import app.registration.RegistrationStatus
import app.onboarding.SetDisplayMode
import app.ui.CompanyTab

import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.milarex.android.visit.R
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService

/**
 * kind is fixed at construction, and any value without its own branch falls into each method's
 * else case; for example, kind 5 runs the SQLite query in apply and returns ExecutorsRegistrar.b
 * in c.
 */
class CompositeCallback(private val kind: Int) :
    If.e_2<Any?, Any?>, l6.a_2, V7.a_2, i5.e_2<Any?, Any?>, y7.c_2<Any?>, If.b_2<Any?, Any?, Any?>,
    i5.g_2<Any?, Any?>, p0.i, S6.m, s5.e_2, l6.g_2<Any?, Any?>, Y7.a_2<Any?>, z.B_2 {
    /**
     * i indexes CompanyTab.entries, so an index outside the entries throws before any label is
     * chosen.
     */
    override fun a(h: S6.h_2, i: Int) {
        val labelRes = CompanyTab.entries[i]
        val textRes: Int
        // Ordinals 0 to 3 each map to a label string, and any later ordinal throws
        // NoWhenBranchMatchedException.
        when (labelRes.ordinal) {
            0 -> textRes = R.string.pt
            1 -> textRes = R.string.coins
            2 -> textRes = R.string.diamonds
            3 -> textRes = R.string.stars
            else -> throw NoWhenBranchMatchedException()
        }
        h.a(textRes)
        h.b = h.a
        h.f?.d()
    }

    override fun apply(o1: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 2 hand the input to a state factory and cast the result, which throws if
            // the factory returns a different type.
            0 -> LoadedStateFactory.invoke(o1) as LoadedState
            1 -> SavedStateFactory.invoke(o1) as SavedState
            2 -> SubmittedStateFactory.invoke(o1) as SubmittedState
            6 -> {
                val event = o1 as g8.e_2
                val encoder = f8.o_2.a
                val out = ByteArrayOutputStream()
                // An IOException is swallowed here, so whatever bytes were written before the
                // failure are still returned, possibly an empty array.
                try {
                    encoder.j(event, out)
                } catch (ignored: IOException) {
                }
                out.toByteArray()
            }
            19 -> {
                val toSerialize = o1 as t8.u_2
                try {
                    // h(null) gives the byte count that sizes the buffer exactly, and after i
                    // writes, the bytes are returned only if size minus output.f is zero;
                    // otherwise IllegalStateException is thrown.
                    val size: Int = toSerialize.h(null)
                    val bytes = ByteArray(size)
                    val output = com.google.protobuf.f_2(size, bytes)
                    toSerialize.i(output)
                    if (size - output.f == 0) bytes else throw IllegalStateException("Did not write as much data as expected.")
                } catch (e: IOException) {
                    throw RuntimeException(
                        "Serializing ${t8.u_2::class.java.name} to a byte array threw an IOException (should never happen).",
                        e
                    )
                }
            }
            else -> {
                val db = o1 as SQLiteDatabase
                val arrayList = ArrayList<Any>()
                // The join keeps only contexts that at least one event row points to, and distinct
                // stops a context with many events from appearing more than once.
                val cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf())
                try {
                    while (cursor.moveToNext()) {
                        val builder = l5.i.a()
                        builder.w(cursor.getString(1))
                        builder.u = v5.a_2.b(cursor.getInt(2))
                        val extras: String? = cursor.getString(3)
                        // Flag 0 is Base64.DEFAULT, and a null extras column stays null instead of
                        // becoming an empty array.
                        builder.t = if (extras == null) null else Base64.decode(extras, 0)
                        arrayList.add(builder.d())
                    }
                } finally {
                    // Closing in finally releases the cursor even when building a row throws
                    // partway through the loop.
                    cursor.close()
                }
                arrayList
            }
        }
    }

    override fun b(f: Float): Float {
        return f
    }

    override fun c(c0: C0_2): Any? {
        return when (kind) {
            8 -> FirebasePerfRegistrar.a(c0)
            21 -> AbtRegistrar.a(c0)
            // The first read skips the lock once the shared u8.c_2.t has been set, and the second
            // read inside the lock stops two threads from each creating and storing their own
            // instance.
            22 -> {
                val applicationProvider = c0.e(y7.o_2.a(u8.a_2::class.java))
                var registrar = u8.c_2.t
                if (registrar == null) {
                    synchronized(u8.c_2::class.java) {
                        registrar = u8.c_2.t
                        if (registrar == null) {
                            registrar = u8.c_2(0)
                            u8.c_2.t = registrar
                        }
                    }
                }
                u8.b_2(applicationProvider, registrar)
            }
            // Kinds 27 and 28 pick ExecutorsRegistrar.a and .c, every other kind picks .b, and
            // each result is cast to ScheduledExecutorService.
            27 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            28 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            else -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
        }
    }

    /**
     * Kind 3 yields 403 and every other kind yields -1, both boxed as Any.
     */
    override fun m(p: l6.p_2): Any? {
        return when (kind) {
            3 -> 403
            else -> -1
        }
    }

    override fun d(e: Exception) {
    }

    override fun e(d: Double): Double {
        return when (kind) {
            // Kind 11 applies the sRGB encoding curve to the magnitude; for example, 0.5 gives
            // 0.5^0.41667 ≈ 0.7492, minus 0.05213 is 0.6971, and divided by 0.94787 that is ≈
            // 0.7354, while 0.001 takes the linear branch, 0.001 / 0.07740 ≈ 0.01292.
            11 -> {
                var gamma: Double = if (d < 0.0) -d else d

                // The sign of the input is restored at the end.
                val c = if (gamma >= 0.0031308049535603718) {
                    gamma = Math.pow(gamma, 0.4166666666666667) - 0.05213270142180095
                    0.9478672985781991
                } else {
                    0.07739938080495357
                }

                Math.copySign(gamma / c, d)
            }
            // Kind 12 is the inverse curve; for example, 0.5 gives (0.94787 × 0.5 + 0.05213)^2.4 =
            // 0.52607^2.4 ≈ 0.2140, while 0.04 falls below 0.04045 and becomes 0.04 × 0.07740 ≈
            // 0.003096.
            12 -> {
                var gamma: Double = if (d < 0.0) -d else d

                val n = if (gamma >= 0.04045) {
                    gamma = Math.pow(0.9478672985781991 * gamma + 0.05213270142180095, 2.4)
                    gamma
                } else {
                    gamma * 0.07739938080495357
                }

                // copySign puts the input's sign back, so -0.5 returns about -0.2140.
                Math.copySign(n, d)
            }
            else -> d
        }
    }


    override fun f(b: Y7.b_2<Any?>) {
    }


    /**
     * A Registered status always continues with its tokenStatus, whatever the country; otherwise
     * only the exact, case-sensitive code "JP" selects DomesticRegistration and any other code
     * selects OverseasRegistration.
     */
    override fun g(o1: Any?, o2: Any?): Any? {
        val authState = o1 as RegistrationStatus
        val countryEntity = o2 as CountryApiEntity
        val workState: RegistrationMode = when (authState) {
            is Registered -> ContinueAs(authState.tokenStatus)
            else -> {
                if (countryEntity.code == "JP") DomesticRegistration else OverseasRegistration
            }
        }
        return SetDisplayMode(workState)
    }

    /**
     * Both kinds cast the input only to check its type and then return the same l6.j_2.m(null)
     * result.
     */
    override fun t(o1: Any?): l6.p_2 {
        return when (kind) {
            23 -> {
                o1 as w8.e_2
                l6.j_2.m(null)
            }
            else -> {
                o1 as w8.d_2
                l6.j_2.m(null)
            }
        }
    }
}
