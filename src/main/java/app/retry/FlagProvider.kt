/*
 * Bundles a flag reader, a fragment factory, an elapsed-time source and a resettable object into
 * one class. The integer kind fixed at construction decides which stored value get() reads and
 * what type it is cast to. Each get() call first calls get() on the s field of one holder and
 * discards the result, then reads a value through a() and casts it. The other instance members
 * ignore kind. The companion adds two static helpers: one encrypts text into single-line Base64,
 * and one builds a back-stack entry with a fresh random id.
 */
package app.retry

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3_2
import clock.ElapsedTimeSource
import core.IllegalStateError
import flags.FlagValueGetter
import nav.BackStackItem
import nav.Destination
import nav.StoreProvider
import screens.FragmentCreator
import settings.FlagFragment
import tasks.Resettable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID
import javax.crypto.Cipher

class FlagProvider(val kind: Int) : FlagValueGetter, FragmentCreator, ElapsedTimeSource, Resettable {

    // Reads the flag value selected by kind.
    override fun get(): Any? {
        // Any kind without its own branch falls to the else branch and returns a Boolean, for
        // example 0, 1, 21 or the 23 used by RetryPolicy.DEFAULT_FLAGS. Each as cast throws when
        // the stored value has another type, and the non-null Long and Boolean casts also throw on
        // null.
        return when (kind) {
            2 -> {
                // The s.get() result is thrown away, but the call always comes before the read.
                // The same holder pair recurs across kinds: kinds 2, 8, 10, 11, 12, 14, 15, 16 and
                // 17 all use U2_2 and W2_2.
                U2_2.s.get()
                W2_2.a.a() as Long
            }
            3 -> {
                b4_2.s.get()
                d4_2.i.a() as Boolean
            }
            4 -> {
                h4_2.s.get()
                j4_2.a.a() as Boolean
            }
            5 -> {
                J3_2.s.get()
                L3_2.a.a() as Boolean
            }
            6 -> {
                f3_2.s.get()
                h3_2.a.a() as Boolean
            }
            7 -> {
                b4_2.s.get()
                d4_2.f.a() as Boolean
            }
            // Kinds 8, 11, 13, 14, 17 and 19 narrow the Long to Int by keeping its low 32 bits.
            // For example, 4294967297L becomes 1, and values above Int.MAX_VALUE can come out
            // negative.
            8 -> {
                U2_2.s.get()
                (W2_2.Y.a() as Long).toInt()
            }
            9 -> {
                a3_2.s.get()
                c3_2.b.a() as Boolean
            }
            10 -> {
                U2_2.s.get()
                W2_2.w.a() as Long
            }
            11 -> {
                U2_2.s.get()
                (W2_2.a0.a() as Long).toInt()
            }
            12 -> {
                U2_2.s.get()
                W2_2.D.a() as Long
            }
            13 -> {
                V3_2.s.get()
                (X3_2.d.a() as Long).toInt()
            }
            14 -> {
                U2_2.s.get()
                (W2_2.d.a() as Long).toInt()
            }
            15 -> {
                U2_2.s.get()
                // The nullable String cast lets null through, so kinds 15 and 16 are the only
                // kinds whose result can be null.
                W2_2.K.a() as String?
            }
            16 -> {
                U2_2.s.get()
                W2_2.e0.a() as String?
            }
            17 -> {
                U2_2.s.get()
                (W2_2.t.a() as Long).toInt()
            }
            18 -> {
                s3_2.s.get()
                u3_2.a.a() as Boolean
            }
            19 -> {
                Z2_2.s.get()
                (b3_2.a.a() as Long).toInt()
            }
            20 -> {
                g3_2.s.get()
                i3_2.b.a() as Boolean
            }
            else -> {
                K3_2.s.get()
                M3_2.a.a() as Boolean
            }
        }
    }

    /**
     * Counts milliseconds since boot, including deep sleep, and is unaffected by wall-clock
     * changes, so differences between two calls measure real intervals.
     */
    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun reset() {
    }

    /**
     * Builds a new FlagFragment on every call, whatever the kind.
     */
    override fun createFragment(): Fragment {
        return FlagFragment()
    }

    override fun release() {
    }

    companion object {
        // Encrypts the UTF-8 bytes of the text and returns them as Base64 without line breaks.
        @JvmStatic
        fun encryptToBase64(text: String, cipher: Cipher): String {
            val bytes: ByteArray
            try {
                // UTF-8 encodes each character as one to four bytes, so "é" becomes two bytes
                // before encryption.
                bytes = text.toByteArray(Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                // Both failure paths throw IllegalStateError with the same code 21, passing the
                // caught exception along, so the code alone does not show whether encoding or
                // encryption failed.
                throw IllegalStateError(21, e)
            }
            val encrypted = try {
                // The caller must initialise the cipher first. Calling doFinal on an uninitialised
                // cipher throws IllegalStateException, which the catch below also wraps. After
                // doFinal the cipher returns to its initialised state and can be used again.
                cipher.doFinal(bytes)!!
            } catch (e: Exception) {
                throw IllegalStateError(21, e)
            }
            // NO_WRAP keeps the result on one line. Every 3 bytes become 4 characters, with '='
            // padding at the end, so 16 encrypted bytes give 24 characters.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP)
        }

        @JvmStatic
        fun createEntry(
            context: Context?,
            destination: Destination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            storeProvider: StoreProvider?,
        ): BackStackItem {
            // A random UUID per call gives every entry a distinct id, even for the same
            // destination and arguments.
            val id = UUID.randomUUID().toString()
            return BackStackItem(context, destination, arguments, hostLifecycleState, storeProvider, id, null)
        }
    }
}
