/*
 * Bundles many unrelated behaviours behind one class: each constructor sets kind and fills target,
 * and every method casts target to the type it needs, so a method works only on an instance built
 * for the matching kind. Some methods branch on kind themselves (d, e, j, o, execute, toString)
 * while the rest assume it. Work reaches other objects only through target: content info fields, a
 * RecyclerView and its layout manager, a NestedScrollView, a settings JSON transform, an HTTP
 * client for log events, and database and store queries. A process-wide instance is built lazily
 * from the application context, and clear empties its storage under that storage's lock.
 */
package app.session

import A8.I_2
import Ac.A_2
import C2.P0_2
import C2.V_2
import C2.b0_2
import C2.m0_2
import E7.m
import Ge.K0_2
import Ge.L0_2
import Ge.N_2
import H.o_2
import Hg.q_2
import Ke.P_2
import O.s_2
import Rg.E_2
import Rg.u_2
import Xd.H_2
import Xd.Z_2
import Xd.l0_2
import Xd.n_2
import android.content.ClipData
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.widget.Magnifier
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.h0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.search.ui.SearchFragment
import com.milarex.android.visit.ui.main.MainActivity
import app.retry.d0_2
import app.retry.g0
import java.io.IOException
import java.time.Clock
import java.util.Arrays
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nf.x_2
import org.json.JSONException
import org.json.JSONObject
import app.helpers.p_2
import app.cash.sqldelight.db.QueryResult
import app.profile.data.LocalDatabase

class ComponentWrapper :
    V_2,
    P0_2,
    C7.a_2,
    l6.g_2<M7.c_2?, Void?>,
    L6.a_2,
    p.j_2,
    K1.e_2,
    If.e_2<Any?, Any?>,
    K1.h_2 {

    // Selects which of the merged behaviours this instance provides.
    @JvmField
    val kind: Int

    /**
     * Its runtime type depends on kind, and a method called on an instance of another kind fails
     * with ClassCastException at its cast.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        // Nothing checks that kind and target agree, so callers must pass a target of the type the
        // kind's methods cast to.
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 0, used by getInstance; target comes from b_2.a(context), then b() and c() run on it in
     * that order, and clear later casts target back to b_2 to use its lock.
     */
    constructor(context: Context) {
        kind = 0
        target = b_2.a(context)
        (target as b_2).b()
        (target as b_2).c()
    }

    /**
     * Kind 23; the layout becomes target, and the toolbar is kept in its own field.
     */
    constructor(coordinatorLayout: CoordinatorLayout, recyclerView: EpoxyRecyclerView, toolbar: Toolbar) {
        kind = 23
        target = coordinatorLayout
        this.toolbar = toolbar
    }

    /** Kind 23's views (the applied projects screen): the root layout and the toolbar. */
    val coordinatorLayout: CoordinatorLayout
        get() = target as CoordinatorLayout

    /**
     * Set only by the view constructor, so reading it on any other instance throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    /**
     * Kind 22 builds its target from this instance, kind 27 from the number 8, and every other
     * kind wraps a fresh array of 16 nulls.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> target = L1.f_2(this)
            27 -> target = T0.b_2(8)
            else -> target = V.d_2(arrayOfNulls<o_2>(16))
        }
    }

    /**
     * Kind 7: the config gets flag g set and three entries before it and the engine build the
     * client; sendApplicationLogEvent casts target to that client type, so it needs this kind.
     */
    constructor(provider: Hd.c_2, engine: bf.h_2, commonHeaderProvider: s_2) {
        kind = 7
        val config = Xe.g_2()
        config.g = true
        config.a(ef.g_2.c, A_2(21))
        config.a(g0.b, Dd.f_2(provider, 1))
        config.a(df.g_2.b, De.f_2(commonHeaderProvider, 0))
        target = Xe.d_2(engine, config, false)
    }

    /**
     * Kind 8: t reads the v field of the owner, so crash-time settings handling needs an instance
     * built here.
     */
    constructor(owner: m, name: String) {
        kind = 8
        target = owner
    }

    /**
     * Kind 14: a, c, i, l and toString all read this ContentInfo.
     */
    constructor(info: ContentInfo) {
        kind = 14
        target = info
    }

    /**
     * The transport factory comes from the provider held in target; a transport with the fixed
     * name, json encoding and a transformer built from this instance is requested, then the event
     * is sent with the DEFAULT value.
     */
    fun logSessionEvent(sessionEvent: I_2) {
        val transportFactory = (target as Y7.b_2<*>).get() as i5.f_2
        val encoding = i5.c_2("json")
        val transformer = A7.c_2(1, this)
        (transportFactory as l5.o_2).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .g(i5.a_2(sessionEvent, i5.d_2.DEFAULT, null), bc.i(10))
    }

    @Throws(JSONException::class)
    fun dealWithJSONObject(json: JSONObject): M7.c_2 {
        // getInt throws JSONException when the key is missing or not numeric. Only version 3 uses
        // the l8 transform; any other, such as 2 or 4, logs an error and falls back to W7.f_2(12).
        val settingsVersion = json.getInt("settings_version")
        val jsonTransform: M7.d_2
        if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + settingsVersion +
                    ". Using default settings values.",
                null
            )
            jsonTransform = W7.f_2(12)
        } else {
            jsonTransform = l8.b_2()
        }
        // The chosen transform parses json together with target cast to yh.d_2.
        return jsonTransform.j(target as yh.d_2, json)
    }

    fun performAccessibilityActionAsString(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun removeViewAt(index: Int) {
        // The child is looked up first so it can be handed to s() and have its animation cleared
        // before removal; when getChildAt gives null for that index, those steps are skipped but
        // removeViewAt still runs.
        val recyclerView = target as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null) {
            recyclerView.s(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Builds a request for "/api/log" on the kind 7 client; the body is the log, or the pf.b_2.a
     * object when log is null, and both branches attach the same De.e_2 type information.
     */
    suspend fun sendApplicationLogEvent(log: De.e_2?) {
        try {
            val client = target as Xe.d_2
            val builder = if_.d_2()
            mh.k_2.Q(builder, "/api/log")
            l0.k_2.f(builder, nf.e_2.a)
            if (log == null) {
                builder.d = pf.b_2.a
                val kType = y_2.b(De.e_2::class.java)
                val type = p_2.q(kType, false)
                val kClass = y_2.a(De.e_2::class.java)
                builder.b(yf.a_2(kClass, type, kType))
            } else {
                builder.d = log
                val kType = y_2.b(De.e_2::class.java)
                val type = p_2.q(kType, false)
                val kClass = y_2.a(De.e_2::class.java)
                builder.b(yf.a_2(kClass, type, kType))
            }
            builder.c(x_2.c)
            kf.j_2(builder, client).c()
        } catch (e: IOException) {
            throw De.b_2(e)
        } catch (e: d0_2) {
            throw De.c_2(e.r.g(), e)
        }
    }

    /**
     * Kind 30 (target the post screen's LocalDatabase): whether the like button's coach mark is to show.
     * It shows once: the first check records the showing, and later ones answer false.
     */
    suspend fun checkPremiumStatus(): Boolean {
        val database = target as LocalDatabase
        return withContext(database.dispatcher) {
            // When cursor.next() is false there is no row, which counts as not shown; a count
            // above 0 means shown.
            val shown = database.driver.executeQuery(null, "SELECT count(*) FROM PostLikeButtonCoachMarkShowCount",
                { cursor -> QueryResult.Value(cursor.next().value && cursor.getLong(0)!! > 0) }, 0).value
            if (!shown) {
                // The single bound parameter stores the current time in epoch milliseconds.
                database.driver.execute(null, "INSERT INTO PostLikeButtonCoachMarkShowCount (shownAt) VALUES (?)", 1) {
                    bindLong(0, System.currentTimeMillis())
                }
            }
            !shown
        }
    }

    fun showMagnifier(sourceCenter: Long, magnifierCenter: Long) {
        // sourceCenter packs both coordinates into one Long; n0.b_2.d and e unpack x and y.
        val x = n0.b_2.d(sourceCenter)
        val y = n0.b_2.e(sourceCenter)
        (target as Magnifier).show(x, y)
    }

    /**
     * The method holds this instance's monitor and also the storage lock, and unlocking in finally
     * keeps an exception from the edit from leaving the lock held.
     */
    @Synchronized
    fun clear() {
        val storage = target as b_2
        val lock: ReentrantLock = storage.a
        lock.lock()
        try {
            storage.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun a(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Needs exactly a two-element array: size 3 throws IllegalArgumentException naming 3, and a
     * non-array throws ClassCastException.
     */
    override fun apply(o1: Any?): Any? {
        val values = o1 as Array<*>
        if (values.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
        }
        val first = values[0]
        val second = values[1]
        return (target as If.b_2<Any?, Any?, Any?>).g(first, second)
    }

    fun addExtraData(virtualViewId: Int, info: L1.e_2?, extraDataKey: String?, arguments: Bundle?) {}

    override fun c(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Kind 3 forwards to b0_2's a.e; other kinds build an M3.b_2 with the arguments swapped and
     * code 3, then run it while holding the callback's monitor. e keeps the order with code 2, j
     * swaps them with code 1, and o passes position and count with code 0.
     */
    override fun d(first: Int, second: Int) {
        when (kind) {
            3 -> (target as b0_2).a.e(first, second)
            else -> {
                val callback = target as M3.c_2
                val action = M3.b_2(callback, second, first, 3)
                synchronized(callback) {
                    action.invoke()
                }
            }
        }
    }

    override fun e(first: Int, second: Int) {
        when (kind) {
            3 -> (target as b0_2).a.b(first, second)
            else -> {
                val callback = target as M3.c_2
                val action = M3.b_2(callback, first, second, 2)
                synchronized(callback) {
                    action.invoke()
                }
            }
        }
    }

    override fun f(): Int {
        val layoutManager = target as androidx.recyclerview.widget.a_2
        return layoutManager.o - layoutManager.I()
    }

    /**
     * The margin is taken off G's result, for example G 100 with topMargin 8 gives 92; r adds the
     * bottom margin to A's result in the same way.
     */
    override fun g(view: View): Int {
        val layoutParams = view.layoutParams as m0_2
        return androidx.recyclerview.widget.a_2.G(view) - layoutParams.topMargin
    }

    /**
     * Zero velocity returns false without touching the view. Otherwise w() first stops any running
     * scroll animation, then j gets the velocity truncated to Int, so 1234.9 becomes 1234.
     */
    override fun h(velocity: Float): Boolean {
        if (velocity == 0.0f) {
            return false
        }
        w()
        (target as NestedScrollView).j(velocity.toInt())
        return true
    }

    override fun i(): ContentInfo {
        return target as ContentInfo
    }

    override fun j(first: Int, second: Int) {
        when (kind) {
            3 -> (target as b0_2).a.d(first, second)
            else -> {
                val callback = target as M3.c_2
                val action = M3.b_2(callback, second, first, 1)
                synchronized(callback) {
                    action.invoke()
                }
            }
        }
    }

    override fun k(menu: p.l_2) {}

    override fun l(): Int {
        return (target as ContentInfo).source
    }

    override fun m(index: Int): View? {
        return (target as androidx.recyclerview.widget.a_2).w(index)
    }

    override fun n(): Int {
        return (target as androidx.recyclerview.widget.a_2).L()
    }

    override fun o(position: Int, count: Int, payload: Any?) {
        when (kind) {
            3 -> (target as b0_2).a.c(position, count, payload)
            else -> {
                val callback = target as M3.c_2
                val action = M3.b_2(callback, position, count, 0)
                synchronized(callback) {
                    action.invoke()
                }
            }
        }
    }

    /**
     * A reselection (reselected listener set and item already selected) is always handled and
     * returns true without consulting the selected listener.
     */
    override fun p(menu: p.l_2, item: MenuItem): Boolean {
        val navigationView = target as t6.e_2
        val reselectedListener = navigationView.w
        if (reselectedListener != null && item.itemId == navigationView.getSelectedItemId()) {
            val listener = navigationView.w as b9.a_2
            // Re-selecting this item forwards to the currently shown SearchFragment, if any.
            if (item.itemId == 2131362832) {
                // The fragment found by id must be a NavHostFragment or the cast throws; the as?
                // cast lets any other fragment at the current destination be skipped.
                val fragment = (listener.s as MainActivity).s().E(2131362516)
                val navHostFragment = fragment as NavHostFragment
                val destination = navHostFragment.o0().g.o() as r2.o_2?
                if (destination != null) {
                    val searchFragment = navHostFragment.u().F(destination.w) as? SearchFragment
                    if (searchFragment != null) {
                        val viewModel = searchFragment.o0()
                        // The work starts in the view model's own scope, so this method returns
                        // before it runs.
                        h0_2.l(viewModel).launch(
                            block = Gc.P0_2(viewModel, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
            return true
        }
        val selectedListener = navigationView.v
        // Returns true only when a selected listener exists and its b(item) returns false; no
        // listener, or b returning true, gives false.
        return if (selectedListener == null || selectedListener.b(item)) false else true
    }

    /**
     * Forwards the bundle with the fixed strings "clx" and "_ae".
     */
    override fun q(bundle: Bundle?) {
        (target as v7.c_2).a("clx", "_ae", bundle)
    }

    override fun r(view: View): Int {
        val layoutParams = view.layoutParams as m0_2
        return androidx.recyclerview.widget.a_2.A(view) + layoutParams.bottomMargin
    }

    override fun s(): Float {
        return -(target as NestedScrollView).getVerticalScrollFactorCompat()
    }

    /**
     * Null settings give an already completed task holding null; otherwise two tasks from the
     * owner's controller go in a list that l6.j_2.C turns into one task.
     */
    override fun t(settings: M7.c_2?): l6.p_2 {
        val task: l6.p_2
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = l6.j_2.m(null)
        } else {
            val controller = (target as m).v
            val tasks = Arrays.asList(
                E7.o_2.a(controller),
                controller.m.r(null, controller.e.a)
            )
            task = l6.j_2.C(tasks)
        }
        return task
    }

    override fun toString(): String {
        return when (kind) {
            14 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * i(false) runs only when m accepts the typeface.
     */
    override fun u(typeface: Typeface) {
        val fontCallback = target as H6.c_2
        if (fontCallback.m(typeface)) {
            fontCallback.i(false)
        }
    }

    fun getName(index: Int): L1.e_2? {
        return null
    }

    override fun w() {
        (target as NestedScrollView).u.abortAnimation()
    }

    fun findNode(index: Int): L1.e_2? {
        return null
    }

    /**
     * Combines the repository's queries, the query and a mapper into one query, which l2.a_2.F and
     * z turn into the result using the repository's a_3 context.
     */
    fun observe(query: H_2): Hg.j_2 {
        val repository = target as l3.g_2
        val queries = (repository.c as Yd.c_2).L
        val mapper = l0_2(1)
        return q_2.l(
            l2.a_2.z(
                l2.a_2.F(n_2(queries, query, Z_2(mapper, 29, queries))),
                repository.a_3 as Ng.e_2
            )
        )
    }

    suspend fun execute(): Any {
        when (kind) {
            // Kind 16 runs the N_2 block on the source's context and returns Unit, wrapping a
            // Jd.e_2 failure in P_2 with a fixed message.
            16 -> {
                try {
                    val source = target as f8.s_2
                    withContext(
                        source.a as Ng.e_2,
                        N_2(source, null) as suspend CoroutineScope.() -> Any?
                    )
                    return Unit
                } catch (e: Jd.e_2) {
                    throw P_2("Failed to fetch premium_user_subscription_status for current user", e)
                }
            }
            else -> {
                val store = target as H9.H_2
                val timestamps = withContext(
                    store.s as Ng.e_2,
                    L0_2(store, null) as suspend CoroutineScope.() -> Any?
                ) as List<*>
                // The timestamp for the new entry comes from the UTC system clock.
                val now = u_2(Clock.systemUTC().instant())
                // Records a new entry only while fewer than 3 exist and none of them is from today.
                val shouldRecord: Boolean
                if (timestamps.size < 3) {
                    // An entry matches today when Y(...).a() equals that of now. For example, two
                    // entries from earlier days give todayCount 0 and a new record; one from today
                    // gives 1 and none.
                    val todayCount = (timestamps as List<u_2>).count { timestamp ->
                        P6.a_2.Y(timestamp, E_2.a()).a() == P6.a_2.Y(now, E_2.a()).a()
                    }
                    shouldRecord = todayCount < 1
                } else {
                    shouldRecord = false
                }
                if (shouldRecord) {
                    withContext(
                        store.s as Ng.e_2,
                        K0_2(store, now, null) as suspend CoroutineScope.() -> Any?
                    )
                }
                return shouldRecord
            }
        }
    }

    /**
     * Holds the single instance created by getInstance, shared by the whole process.
     */
    companion object {
        @JvmField
        var instance: ComponentWrapper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ComponentWrapper {
            // Only the application context is kept, so the stored instance keeps no shorter-lived
            // context that a caller passes in.
            val applicationContext = context.applicationContext
            var result: ComponentWrapper?
            synchronized(ComponentWrapper::class.java) {
                result = instance
                // The first call creates the kind 0 instance; every later call returns that same
                // one, whatever context it passes.
                if (result == null) {
                    result = ComponentWrapper(applicationContext)
                    instance = result
                }
            }
            return result!!
        }
    }
}
