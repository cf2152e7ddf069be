/*
 * Routes many unrelated callback interfaces through one class, where the integer kind fixed by the
 * constructor picks the branch a method runs and the type that target is cast to. Each constructor
 * sets kind and stores or builds the object its methods later act on: a pager, a swipe behavior, a
 * menu presenter, a fragment manager, a coordinator layout, a key manager, a listener list, a
 * drawing context and others. Only a, g and j branch on kind. Every other method casts target
 * directly, so calling it on an instance built for another kind throws at the cast. Window inset,
 * menu and key methods read and write fields of target, so they share its state with whatever else
 * holds that object.
 */
package delegates

import A.C_2
import A5.h_2
import D2.G_2
import G5.j_2
import H9.t_2
import H9.y_2
import K1.K_2
import K1.o0_2
import K1.o_2
import L1.n_2
import account.AccountApi
import android.graphics.Rect
import android.os.BadParcelableException
import android.os.Build
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.h0_2
import com.google.android.gms.internal.measurement.i0_2
import com.google.android.material.behavior.SwipeDismissBehavior
import app.retry.A_2
import ff.f_2
import g2.S_2
import g2.Y_2
import g6.N_2
import g6.j1_2
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import k.u_2
import app.profile.action.K0_2
import app.richtext.p_2
import p.D_2
import p.w_2
import q.a1_2
import q.k_2

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and [target] holds its state.
 */
class GenericDelegate : f_2, j_2<F5.c_2, Any?>, n_2, If.c_2, h.b_2<Any?>, N_2, o_2, l6.a_2, w_2 {
    /**
     * Set once per constructor. For example, 29 comes from the layout constructor, 14 from the
     * account constructor and 21 from the enum constructor.
     */
    val kind: Int
    /**
     * The kind-and-flag constructor leaves this null. Every other constructor assigns it, and a
     * cast of null to a non-null type throws.
     */
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Keeps only the request under kind 1. k later casts target back to h_2 and writes it into the
     * outgoing parcel.
     */
    constructor(api: W5.c_2, request: h_2) {
        kind = 1
        target = request
    }

    /**
     * The list stored here is copied, not handed out, when m builds its result.
     */
    constructor(fixedAccounts: List<*>) {
        kind = 18
        target = fixedAccounts
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 20 gets a fresh vf.c_2, which o later casts target back to. Kind 27 gets a y_2
        // built with this instance. Any other kind gets the object returned by uh.b_2.d for
        // Xe.d_2.
        target = when (kind) {
            20 -> vf.c_2()
            27 -> y_2(this)
            else -> uh.b_2.d(Xe.d_2::class.java)
        }
    }

    constructor(accountApi: AccountApi) {
        kind = 14
        target = accountApi
    }

    /**
     * c looks constants up by name in this array, and i maps a constant back to its name.
     */
    constructor(enumValues: Array<Enum<*>>) {
        kind = 21
        target = enumValues
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 19
        target = workDatabase
    }

    constructor(
        parent: CoordinatorLayout,
        content: EpoxyRecyclerView,
        toolbar: Toolbar,
    ) {
        kind = 29
        target = toolbar
    }

    constructor(
        keysetHandle: G_2,
        c: Class<*>
    ) {
        kind = 13
        // A class that is not a key of the map b is rejected unless it is Void. For example,
        // Void::class.java passes even when the map is empty.
        if (!(keysetHandle.b as Map<*, *>).keys.contains(c) && Void::class.java != c) {
            throw IllegalArgumentException(
                "Given internalKeyMananger $keysetHandle does not support primitive class ${c.name}"
            )
        }
        target = keysetHandle
    }

    constructor(
        textView: TextView
    ) {
        kind = 6
        target = d2.f_2(textView)
    }

    constructor(
        namedThreadFactory: fh.a_2
    ) {
        kind = 11
        // Core size 0, no practical maximum and a SynchronousQueue mean each task goes straight to
        // an idle thread or a new one. Threads idle for 60 seconds are ended, so the pool shrinks
        // to zero when unused.
        target = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            namedThreadFactory
        )
    }

    override fun a(view: View): Boolean {
        when (kind) {
            4 -> {
                // The index is read from the passed pager, so a current item of 2 gives 3. The
                // move is then applied to the pager held in target's field d.
                val currentItem = (view as ViewPager2).currentItem + 1
                val viewPager = (target as H9.d_2).d as ViewPager2

                if (viewPager.I) {
                    viewPager.c(currentItem, true)
                }

                return true
            }
            else -> {
                val behavior = target as SwipeDismissBehavior<*>

                // Only when behavior.w accepts the view is the view pushed off screen and reported
                // as handled. Otherwise nothing changes and false is returned.
                if (behavior.w(view)) {
                    // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
                    val rtl = view.layoutDirection == 1
                    val swipeDirection = behavior.e

                    // The view moves by minus its width for direction 0 in right-to-left or
                    // direction 1 in left-to-right, and by plus its width otherwise. For example,
                    // a 300 px view with direction 0 in left-to-right moves by +300.
                    view.offsetLeftAndRight(
                        if (swipeDirection == 0 && rtl || swipeDirection == 1 && !rtl) -view.width
                        else view.width
                    )
                    view.alpha = 0f

                    // The behavior's b listener, when set, is told only after the view has moved
                    // and become transparent.
                    behavior.b?.q(view)

                    return true
                }

                return false
            }
        }
    }

    override fun b(menu: p.l_2, allMenusAreClosing: Boolean) {
        // For a D_2, c(false) is called on z.k() before the close is forwarded. The forward goes
        // to target's v listener, which may be null.
        if (menu is D_2) {
            menu.z.k().c(false)
        }

        (target as k_2).v?.b(menu, allMenusAreClosing)
    }

    /**
     * Returns the first enum constant in target whose name equals the argument. A name with no
     * match throws NoSuchElementException, and a non-String argument fails the cast.
     */
    fun c(_name: Any?): Any {
        val name = _name as String
        @Suppress("UNCHECKED_CAST")
        return (target as Array<Enum<*>>).first { it.name == name }
    }

    /**
     * Calls target as a one-argument function and drops its return value.
     */
    override fun d(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?)(value)
    }

    override fun e(result: Any?) {
        val activityResult = result as h.a_2
        val fragmentManager = target as Y_2

        // pollLast removes the newest entry of G, so results are matched last in, first out. When
        // G is empty the result is only logged and dropped.
        val activityId = fragmentManager.G.pollLast() as S_2?
        if (activityId == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }

        val who = activityId.r
        // The fragment is found again by the stored who string. If it is no longer known, the
        // result is only logged.
        val fragment = fragmentManager.c.c(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
        } else {
            // Passes the entry's s together with the result's r and s to the fragment's I.
            fragment.I(activityId.s, activityResult.r, activityResult.s)
        }
    }

    /**
     * Forwards all five values to the target's O unchanged.
     */
    override fun f(
        source: String?,
        status: Int,
        error: IOException?,
        response: ByteArray?,
        headers: Map<String, List<String>>?
    ) { (target as j1_2).O(source, status, error, response, headers) }

    /**
     * Kind 0 instances are built by HttpClientPluginConfigurator and installed as the logging
     * plugin's c, so their messages reach the provider's logger. Any other kind writes through
     * uh.a_2.c.
     */
    override fun g(message: String) {
        when (kind) {
            0 -> (target as HttpClientFactory).logger(message)
            else -> (target as uh.a_2).c(message)
        }
    }

    override fun h(menuItem: p.l_2): Boolean {
        val s = target as k_2

        // Selecting the item already held in t is ignored and reports not handled.
        if (menuItem === s.t) {
            return false
        }

        // The item must be a D_2 here, or the cast throws. P is updated before forwarding, so it
        // changes even when v is null and false is returned.
        s.P = (menuItem as D_2).A.a

        return s.v?.h(menuItem) ?: false
    }

    fun i(value: Any?): Any = (value as Enum<*>).name

    override fun j(
        view: View,
        insets: o0_2
    ): o0_2 {
        fun threeElvis(): o0_2 {
            val layout = target as CoordinatorLayout
            var applied = insets

            // Work only happens when the insets differ from the stored E. Repeating the same
            // insets neither redispatches them nor requests layout.
            if (!Objects.equals(layout.E, insets)) {
                layout.E = insets
                // F records whether there is a top inset (d() is the top, as firstIsNot1dp's
                // Rect.set shows). The layout then draws only when F is set or it has a
                // background.
                layout.F = insets.d() > 0
                layout.setWillNotDraw(
                    !layout.F
                            && layout.background == null
                )

                // Children are visited only while applied.a.n() is false, and the loop stops as
                // soon as a behavior's result makes it true.
                if (!applied.a.n()) {
                    for (i in 0..<layout.childCount) {
                        val child = layout.getChildAt(i)
                        val behavior = (child.layoutParams as w1.e_2).a

                        // A behavior of a child that fits system windows gets the insets first and
                        // may consume them.
                        if (child.fitsSystemWindows
                            && behavior != null
                        ) {
                            // Each behavior's result replaces applied, so later children receive
                            // what earlier behaviors left.
                            applied = o0_2((behavior as CoordinatorLayout.Behavior<View>).onApplyWindowInsets(layout, child, applied.compat))
                            if (applied.a.n()) {
                                break
                            }
                        }
                    }
                }

                layout.requestLayout()
            }

            // Returns the possibly reduced insets. For unchanged input it returns the original
            // object.
            return applied
        }

        fun firstIsNot1dp(): o0_2 {
            val originalTop = insets.d()
            val delegate = target as u_2
            var newTop = insets.d()

            var hasTopInsetView = false

            val topInsetView = delegate.M

            // Everything below needs M to exist and to have margin layout params. Otherwise only
            // T's visibility and the returned insets are updated.
            if (topInsetView != null && topInsetView.layoutParams is ViewGroup.MarginLayoutParams) {
                val marginParams = topInsetView.layoutParams as ViewGroup.MarginLayoutParams
                var superState = false

                if (topInsetView.isShown) {
                    // t0 and u0 are allocated on the first pass and reused afterwards.
                    if (delegate.t0 == null) {
                        delegate.t0 = Rect()
                        delegate.u0 = Rect()
                    }

                    val insetsRect = delegate.t0
                    val localInsets = delegate.u0

                    // The Rect receives left, top, right and bottom from b, d, c and a, in the
                    // order Rect.set expects.
                    insetsRect.set(
                        insets.b(),
                        insets.d(),
                        insets.c(),
                        insets.a()
                    )

                    val contentGroup = delegate.R

                    // API 29 and later use a1_2.a. Earlier versions call computeFitSystemWindows
                    // through reflection.
                    if (Build.VERSION.SDK_INT >= 29) {
                        a1_2.a(contentGroup, insetsRect, localInsets)
                    } else {
                        // Older platforms only expose computeFitSystemWindows through reflection
                        if (!kg.b_2.b) {
                            // The flag is set before the lookup, so a failed lookup is never
                            // retried and kg.b_2.c stays null.
                            kg.b_2.b = true
                            try {
                                kg.b_2.c = View::class.java.getDeclaredMethod(
                                    "computeFitSystemWindows",
                                    Rect::class.java,
                                    Rect::class.java
                                )
                                if (!kg.b_2.c.isAccessible) {
                                    kg.b_2.c.isAccessible = true
                                }
                            } catch (e: NoSuchMethodException) {
                                Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                            }
                        }

                        val computeFitSystemWindows = kg.b_2.c
                        if (computeFitSystemWindows != null) {
                            try {
                                // A failing invoke is only logged, and insetsRect keeps the
                                // unadjusted values.
                                computeFitSystemWindows.invoke(contentGroup, insetsRect, localInsets)
                            } catch (e: Exception) {
                                Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                            }
                        }
                    }

                    // The adjusted top, left and right of insetsRect become M's margins.
                    val measuredInsetDecorTop = insetsRect.top
                    val newContentLeft = insetsRect.left
                    val contentViewRightInset = insetsRect.right

                    // The side insets of R default to 0 when K1.D_2.a returns null.
                    val insetsCompat = K1.D_2.a(delegate.R)

                    val leftInset = insetsCompat?.b() ?: 0
                    val rightInset = insetsCompat?.c() ?: 0

                    // superState marks changed margins, so M's layout params are reassigned once
                    // after all edits.
                    if (
                        marginParams.topMargin != measuredInsetDecorTop
                        || marginParams.leftMargin != newContentLeft
                        || marginParams.rightMargin != contentViewRightInset
                    ) {
                        superState = true

                        marginParams.topMargin = measuredInsetDecorTop
                        marginParams.leftMargin = newContentLeft
                        marginParams.rightMargin = contentViewRightInset
                    }

                    val context = delegate.B

                    // T is created lazily and hidden once a positive top margin appears. It spans
                    // R's width, is as tall as M's top margin, uses R's side insets as margins and
                    // is appended after R's children.
                    if (measuredInsetDecorTop > 0 && delegate.T == null) {
                        delegate.T = View(context).apply {
                            visibility = View.GONE
                        }

                        val lp = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            marginParams.topMargin,
                            Gravity.TOP or Gravity.LEFT
                        )

                        lp.leftMargin = leftInset
                        lp.rightMargin = rightInset

                        delegate.R.addView(delegate.T, -1, lp)
                    } else if (delegate.T != null) {
                        val topInsetScrimLp = delegate.T.layoutParams as ViewGroup.MarginLayoutParams

                        if (
                            topInsetScrimLp.height != marginParams.topMargin
                            || topInsetScrimLp.leftMargin != leftInset
                            || topInsetScrimLp.rightMargin != rightInset
                        ) {
                            topInsetScrimLp.height = marginParams.topMargin
                            topInsetScrimLp.leftMargin = leftInset
                            topInsetScrimLp.rightMargin = rightInset

                            delegate.T.layoutParams = topInsetScrimLp
                        }
                    }

                    val statusGuard = delegate.T
                    hasTopInsetView = statusGuard != null

                    // The colour follows the window's light status bar flag and is set only while
                    // T is not yet visible.
                    if (hasTopInsetView && statusGuard.visibility != View.VISIBLE) {
                        statusGuard.setBackgroundColor(
                            if ((statusGuard.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                                != 0
                            ) {
                                context.getColor(2131099654)
                            }
                            else {
                                context.getColor(2131099653)
                            })
                    }

                    // When Y is false and T exists, the top inset is consumed, so newTop becomes
                    // 0.
                    if (!delegate.Y && hasTopInsetView) {
                        newTop = 0
                    }
                } else if (marginParams.topMargin != 0) {
                    superState = true

                    marginParams.topMargin = 0
                }

                if (superState) {
                    topInsetView.layoutParams = marginParams
                }
            }

            // T is visible only when it existed during a pass where M was shown. A hidden M leaves
            // hasTopInsetView false and hides T.
            delegate.T?.visibility = if (hasTopInsetView) View.VISIBLE else View.GONE

            // Insets are rebuilt only when the top changed. For example, top 63 with T present and
            // Y false becomes 0 while left, right and bottom stay. The result is then applied to
            // the view through K_2.g.
            return K_2.g(
                view,
                if (originalTop != newTop) {
                    insets.f(insets.b(), newTop, insets.c(), insets.a())
                } else {
                    insets
                }
            )
        }

        return when (kind) {
            // Kind 15 runs the top-margin pass, and every other kind dispatches to
            // CoordinatorLayout behaviors.
            15 -> firstIsNot1dp()
            else -> threeElvis()
        }
    }

    @Throws(RemoteException::class)
    override fun k(
        client: F5.c_2,
        taskSource: l6.h_2<Any?>
    ) {
        val gmsClient = client as W5.l_2
        val callback = W5.b_2(taskSource, 0)
        val service = gmsClient.t() as W5.m
        val request = target as h_2

        // The callback binder is written before the request, and service.f sends the parcel with
        // code 2. A RemoteException from that call reaches the caller.
        val parcel = service.e()
        parcel.writeStrongBinder(callback)
        W5.i.c(parcel, request)
        service.f(parcel, 2)
    }

    fun l(
        rotationDegrees: Float,
        pivotX: Float,
        pivotY: Float,
        dragAmount: Float,
    ) {
        val drawContext = target as t_2
        val canvasTransform = drawContext.j()
        // Both dimensions shrink. d of the current size loses pivotY + rotationDegrees, and b
        // loses dragAmount + pivotX. For example, d 100 with 10 and 5 gives 85.
        val canvasSize = K0_2.i(
            n0.e_2.d(drawContext.q()) - (pivotY + rotationDegrees),
            n0.e_2.b(drawContext.q()) - (dragAmount + pivotX),
        )

        // A negative width or height throws IllegalArgumentException before the size is stored, so
        // G never sees it.
        require(
            n0.e_2.d(canvasSize) >= 0f
                    && n0.e_2.b(canvasSize) >= 0f
        ) {
            "Width and height must be greater than or equal to zero"
        }

        drawContext.G(canvasSize)

        // After resizing, the transform receives rotationDegrees and pivotX through the same i
        // call that r makes.
        canvasTransform.i(rotationDegrees, pivotX)
    }

    override fun m(task: p_2): Any? {
        // The stored list is copied into a new ArrayList, so later changes to it do not reach the
        // value handed to l6.j_2.m.
        return l6.j_2.m(ArrayList<Any?>().apply {
            addAll(target as List<*>)
        })
    }

    @Throws(GeneralSecurityException::class)
    fun n(tinkKey: com.google.crypto.tink.shaded.protobuf.i): p7.N_2 {
        val keyTypeManager = target as G_2

        try {
            val keyFactory = keyTypeManager.e()

            // The input goes through keyFactory's I, then M, and the value x returns is the proto
            // serialized below.
            val tinkProtoKeyBuilder = keyFactory.I(tinkKey).run { keyFactory.M(this); keyFactory.x(this) } as com.google.crypto.tink.shaded.protobuf.a_2

            val keyData = p7.N_2.t()
            val typeUrl = keyTypeManager.c()
            // c() is called on the builder before each of the three setters on keyData.s.
            keyData.c()
            p7.N_2.m(keyData.s as p7.N_2, typeUrl)

            val keyValue: com.google.crypto.tink.shaded.protobuf.h_2
            try {
                // The key is serialized into an array sized by a(). If output.c minus output.d is
                // not 0 afterwards, the write fell short and this throws.
                val size = tinkProtoKeyBuilder.a()
                val bytes = ByteArray(size)
                val output = com.google.crypto.tink.shaded.protobuf.k_2(size, bytes)
                tinkProtoKeyBuilder.d(output)
                if (output.c - output.d != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                keyValue = com.google.crypto.tink.shaded.protobuf.h_2(bytes)
            } catch (e: IOException) {
                // An IOException while writing into the array is rethrown unchecked, with the
                // message from b.
                throw RuntimeException(tinkProtoKeyBuilder.b("ByteString"), e)
            }

            keyData.c()
            p7.N_2.n(keyData.s as p7.N_2, keyValue)
            val materialType = keyTypeManager.f()
            keyData.c()
            p7.N_2.o(keyData.s as p7.N_2, materialType)

            return keyData.a() as p7.N_2
        }
        catch (e: com.google.crypto.tink.shaded.protobuf.D_2) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    /**
     * Registers the definition with the stored vf.c_2 and passes the value it returns to C_2.r.
     */
    fun o(definition: A_2) {
        (target as vf.c_2).a(definition).also { definitionId ->
            C_2.r(definitionId)
        }
    }

    fun p(_listener: w7.b_2) {
        val measurement = target as h0_2

        // The duplicate check and the insertion both hold the lock on e, so two threads cannot add
        // the same listener twice. A duplicate only logs and returns before any registration.
        val listener = synchronized(measurement.e) {
            var i = 0
            while (i < measurement.e.size) {
                if (_listener == (measurement.e[i] as Pair<*, *>).first) {
                    Log.w(measurement.a, "OnEventListener already registered.")
                    return
                } else {
                    i++
                }
            }
            // The wrapper is stored next to the original listener, so later duplicate checks
            // compare against the original.
            f0_2(_listener).also {
                measurement.e.add(Pair(_listener, it))
            }
        }

        // When h exists, direct registration is tried first. Each caught exception only logs and
        // falls through to the fallback below.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(listener)
                return
            } catch (e: RemoteException) {
                Log.w(
                    measurement.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e2: BadParcelableException) {
                Log.w(
                    measurement.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e3: IllegalArgumentException) {
                Log.w(
                    measurement.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e4: IllegalStateException) {
                Log.w(
                    measurement.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e5: NetworkOnMainThreadException) {
                Log.w(
                    measurement.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e6: NullPointerException) {
                Log.w(
                    measurement.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e7: SecurityException) {
                Log.w(
                    measurement.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e8: UnsupportedOperationException) {
                Log.w(
                    measurement.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            }
        }

        // Reached when h is null or the direct call failed. Registration is passed to
        // measurement.e wrapped in i0_2 with 2.
        measurement.e(
            i0_2(
                measurement,
                listener,
                2
            )
        )
    }

    fun q(
        pivotX: Float,
        pivotY: Float,
        inputScaleFactor: Long,
    ) {
        val canvasTransform = (target as t_2).j()

        // f runs between i with the packed value's d and e and i with their negatives, so the two
        // i calls cancel around it. For example, d 50 and e 20 give i(50, 20), f, then i(-50,
        // -20).
        canvasTransform.i(
            n0.b_2.d(inputScaleFactor),
            n0.b_2.e(inputScaleFactor)
        )
        canvasTransform.f(
            pivotX,
            pivotY
        )
        canvasTransform.i(
            -n0.b_2.d(inputScaleFactor),
            -n0.b_2.e(inputScaleFactor)
        )
    }

    fun r(
        x: Float,
        y: Float
    ) {
        // Passes x and y to the current transform's i without any check.
        val canvasTransform = (target as t_2).j()

        canvasTransform.i(x, y)
    }
}
