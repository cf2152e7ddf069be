/*
 * Dispatches many unrelated callbacks through one object: each constructor fixes kind and what
 * delegate holds, and each method casts delegate to the type it needs, so calling a method on an
 * instance built for another kind fails with a ClassCastException. For kinds other than 14, 16 and
 * 29, the kind-only constructor builds a deque that currentScope, checkScope and
 * verifyDataComplete share as a stack of Long scopes. Kind 29 builds a latch that the success,
 * failure and c callbacks release. k branches on kind 4 against every other kind, and createKey
 * builds a kind-25 instance that holds a built p7.Q_2.
 */
package app.membership

import K1.o0_2
import a6.p0_2
import a6.q0_2
import account.AccountApi
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyRecyclerView
import g2.Y_2
import g6.j1_2
import g6.q1_2
import g6.w0_2
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.CountDownLatch
import p7.h0_2
import q.b0_2

// One class backing several callbacks; kind selects which one and what delegate holds.
class TaggedDelegate : K1.o_2, G5.j_2<F5.c_2, Any?>, L1.n_2, com.airbnb.epoxy.C_2,
        nf.i, h.b_2<Any?>, q1_2, g6.N_2, b0_2, l6.e_2<Any?>, l6.d_2, l6.b_2 {

    /**
     * Fixed at construction. Only the kind-only constructor and k branch on it; every other method
     * relies on delegate already having the right type.
     */
    @JvmField val kind: Int

    @JvmField var delegate:Any? = null

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(api: T5.a_2, request: U5.w_2) {
        kind = 4
        delegate = request
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 14, 16 and 29 get fixed delegates, and kind 14 leaves delegate null. Any other
        // kind gets an empty deque with initial capacity 16, so kind 3, for example, starts with
        // currentScope() returning 0.
        when (kind) {
            14 -> {}
            // createAsync gives a main-thread handler whose messages are not held behind
            // synchronous barriers.
            16 -> delegate = Handler.createAsync(Looper.getMainLooper())
            29 -> delegate = CountDownLatch(1)
            else -> delegate = ArrayDeque<Any>(16)
        }
    }

    constructor(source: O5.b_2) {
        kind = 8
        // The order follows the dependencies: dependentProvider takes provider, joinedProvider
        // takes dependentProvider and secondProvider, and the final TaggedProvider wraps
        // joinedProvider.
        val module = ComponentModule(source)
        val provider = X6.b_2.b(W6.d_2(module, 1))
        val dependentProvider = X6.b_2.b(l3.r_2(module, 13, provider))
        val secondProvider = X6.b_2.b(W6.d_2(module, 0))
        val joinedProvider = X6.b_2.b(H9.t_2(dependentProvider, secondProvider, module, 10))
        delegate = X6.b_2.b(TaggedProvider(10, joinedProvider))
    }

    constructor(accountApi: AccountApi) {
        kind = 2
        delegate = accountApi
    }

    constructor(root: FrameLayout, recyclerView: EpoxyRecyclerView, toolbar: Toolbar) {
        kind = 5
        delegate = root
    }

    /** The discover posts screen's binding (kind 5): shows the section's stored [title] in its toolbar. */
    fun updateBindings(title: String?) {
        val root = delegate as FrameLayout
        if (title != null) root.findViewById<Toolbar>(com.milarex.android.visit.R.id.discover_posts_toolbar).title = title
    }

    constructor(function: Function1<*, *>) {
        kind = 9
        delegate = function
    }

    /**
     * Copies the values from a(), b() and c() into n, o and p before calling l(), so l() sees all
     * three updated together; the same insets object is returned.
     */
    override fun j(view: View, insets: o0_2): o0_2 {
        val inset = insets.a()
        val delegate0 = this.delegate as Q6.i
        delegate0.n = inset
        delegate0.o = insets.b()
        delegate0.p = insets.c()
        delegate0.l()
        return insets
    }

    /**
     * Matches an incoming result to the first entry taken from G and only logs when none is
     * pending. The fragment is looked up by the entry's r, and its onActivityResult gets the
     * entry's s as request code plus the result's r and s.
     */
    override fun e(o: Any?) {
        o as h.a_2
        val delegate0 = this.delegate as Y_2
        val s = delegate0.G.pollFirst() as g2.S_2?
        if (s == null) {
            Log.w(
                "FragmentManager",
                "No IntentSenders were started for $this"
            )
            return
        }
        val who = s.r
        val frag: Fragment? = delegate0.c.c(who)
        if (frag == null) {
            Log.w(
                "FragmentManager",
                "Intent Sender result delivered for unknown Fragment $who"
            )
        } else {
            val resultCode: Int = o.r
            frag.onActivityResult(s.s, resultCode, o.s)
        }
    }

    /**
     * Only an empty or null origin is accepted, and any other origin throws before l0 runs. Every
     * accepted call is recorded as "_err" under "auto" with the current wall-clock time.
     */
    override fun d(
        origin: String?,
        name: String?,
        bundle: Bundle?
    ) {
        val empty = TextUtils.isEmpty(origin)
        val delegate0 = this.delegate as w0_2
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        delegate0.l0("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }


    /**
     * Needs an instance built from an AccountApi (kind 2). The API result goes through m(true) and
     * is then combined with a kind-0 TaggedFunction into the returned Sf.d_2.
     */
    fun checkEmail(email: String): Sf.d_2 {
        val delegate0 = this.delegate as AccountApi
        val t = delegate0.checkEmail(email)
        val m1 = t.m(true)
        val m0 = TaggedFunction(0)
        val e = u8.c_2(25, m0)
        return Sf.d_2(m1, e, 2)
    }

    override fun f(
        name: String?,
        code: Int,
        error: IOException?,
        body: ByteArray?,
        headers: MutableMap<String, MutableList<String>>?
    ) {
        // Forwards all five arguments unchanged to the stored j1_2.
        val delegate0 = this.delegate as j1_2
        delegate0.O(name, code, error, body, headers)
    }

    /**
     * Passes only when the scope stack is empty. Otherwise the message reports the entry count and
     * the head scope, so 2 entries with head 7 reads "stackSize: 2 scope: 7".
     */
    @Throws(IOException::class)
    fun verifyDataComplete() {
        val dataStack = this.delegate as ArrayDeque<Any>
        if (!dataStack.isEmpty()) {
            throw IOException("data item not completed, stackSize: " + dataStack.size + " scope: "
                    + currentScope())
        }
    }

    override fun b(contentType: nf.h_2): Boolean {
        // Compares the given content type with the one stored at construction, through o on the
        // argument.
        return contentType.o(this.delegate as nf.h_2)
    }

    /**
     * Reads the page from the view it is handed but moves the pager held in the delegate's d one
     * page back with smooth scrolling, so current item 3 moves it to 2. When user input is
     * disabled nothing moves, but true is still returned.
     */
    override fun a(view: View): Boolean {
        val vp = view as ViewPager2
        val currentItem = vp.currentItem
        val pager = (this.delegate as H9.d_2).d as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(currentItem-1, true)
        }
        return true
    }

    @Throws(RemoteException::class)
    override fun k(client: F5.c_2, completion: l6.h_2<Any?>) {
        // Kind 4 marshals the stored U5.w_2 request by hand, while every other kind sends the
        // stored W5.c_2's k string through the W5 service.
        when (kind) {
            4 -> {
                val gmsClient = client as p0_2
                val d = T5.b_2(completion)
                val service = gmsClient.t() as q0_2

                // The data parcel order must match what the remote side reads: the interface
                // token, then the callback binder, then the request.
                val obtain = Parcel.obtain()
                obtain.writeInterfaceToken(service.h)
                // triggers class initialization
                a6.j_2.a
                obtain.writeStrongBinder(d)
                val delegate0 = this.delegate as U5.w_2

                // The 1 marks a non-null parcelable ahead of its fields, as in the usual AIDL
                // layout.
                obtain.writeInt(1)
                delegate0.writeToParcel(obtain, 0)

                val parcel = Parcel.obtain()
                try {
                    // Flags 0 makes this a blocking call that waits for the reply, and
                    // readException rethrows any exception the remote side wrote. The finally
                    // block recycles both parcels even then.
                    service.g.transact(1, obtain, parcel, 0)
                    parcel.readException()
                } finally {
                    obtain.recycle()
                    parcel.recycle()
                }
            }
            else -> {
                val gmsClient = client as W5.e_2
                val delegate0 = this.delegate as W5.c_2
                val d = W5.d_2(completion)

                val service = gmsClient.t() as W5.n_2
                val e = service.e()
                // triggers class initialization
                W5.i.a
                // The binder is written first and the string second, then the parcel goes to f
                // with code 2.
                e.writeStrongBinder(d)
                e.writeString(delegate0.k)
                service.f(e, 2)
            }
        }
    }

    /**
     * Throws only when the head scope differs and is -1 or -2; any other mismatch returns
     * silently. With expectedKey 5, a head of 5 or 7 or an empty stack (0) passes, while a head of
     * -1 throws.
     */
    @Throws(IOException::class)
    fun checkScope(expectedKey: Long) {
        val scope = currentScope()
        if (scope != expectedKey) {
            if (scope != -1L && scope != -2L) {
                return
            }
            throw IOException(
                "expected non-string scope or scope " + expectedKey
                        + " but found " + scope
            )
        }
    }

    /**
     * Reads the head of the deque without removing it. An empty deque gives 0, and a non-Long head
     * fails the cast.
     */
    fun currentScope(): Long {
        val dataStack = this.delegate as ArrayDeque<Any>
        return if (dataStack.isEmpty()) 0L else dataStack.peek() as Long
    }

    /**
     * w runs first. The holder then gets the model previously at this position only if one exists
     * and has the same a value, and null otherwise, so position 4 in a list of 3 always passes
     * null. The payload list is always empty.
     */
    override fun o(
        model: com.airbnb.epoxy.B_2,
        holder: com.airbnb.epoxy.J_2,
        position: Int
    ) {
        com.airbnb.epoxy.D_2.w(holder, model)
        val models = (this.delegate as com.airbnb.epoxy.D_2).i
        if (position < models.size) {
            val previouslyBoundModel = models[position] as com.airbnb.epoxy.B_2
            if (previouslyBoundModel.a == model.a) {
                holder.u(model, previouslyBoundModel, Collections.emptyList<Any>(), position)
                return
            }
        }
        holder.u(model, null, Collections.emptyList<Any>(), position)
    }

    /**
     * Failure, c and success all count the same latch down. With the count of 1 set for kind 29,
     * the first of them releases any waiter, and later calls have no effect.
     */
    override fun onFailure(e: Exception) {
        val delegate0 = this.delegate as CountDownLatch
        delegate0.countDown()
    }

    override fun c() {
        val delegate0 = this.delegate as CountDownLatch
        delegate0.countDown()
    }

    override fun onSuccess(t: Any?) {
        val delegate0 = this.delegate as CountDownLatch
        delegate0.countDown()
    }

    companion object{
        /**
         * Sets typeUrl and the full range of value (0 to value.size) on a p7.Q_2 builder, then the
         * output prefix type, and wraps the built message in a kind-25 instance.
         */
        @JvmStatic
        fun createKey(typeUrl: String, value: ByteArray): TaggedDelegate {
            val newBuilder = p7.Q_2.t()
            newBuilder.c()
            p7.Q_2.m(newBuilder.s as p7.Q_2, typeUrl)
            val keyValue = com.google.crypto.tink.shaded.protobuf.i.i(value, 0, value.size)
            newBuilder.c()
            p7.Q_2.n(newBuilder.s as p7.Q_2, keyValue)
            // The ordinal from z.j_2.d(1) is mapped below, and an out-of-range value throws before
            // the builder is finished, so no instance is returned.
            val prefixOrdinal = z.j_2.d(1)
            val outputPrefixType = when (prefixOrdinal) {
                0 -> h0_2.TINK
                1 -> h0_2.LEGACY
                2 -> h0_2.RAW
                3 -> h0_2.CRUNCHY
                else -> throw IllegalArgumentException("Unknown output prefix type")
            }
            newBuilder.c()
            p7.Q_2.o(newBuilder.s as p7.Q_2, outputPrefixType)
            return TaggedDelegate(25, newBuilder.a() as p7.Q_2)
        }
    }

}
