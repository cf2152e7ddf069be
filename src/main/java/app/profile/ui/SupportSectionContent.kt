/*
 * The constructor chosen decides what invoke draws. The first constructor sets selector 0 and
 * stores a CompanyInfo and a contact list. The second sets selector 1 and stores an R.b0_2 and an
 * E.i. Both constructors fill the same Any? fields model and items, and invoke casts them back
 * according to selector, so each cast holds only because a constructor fixes that pairing.
 */
package app.profile.ui

import model.Contact
import model.CompanyInfo

import app.wds.button.AppColors
import designsystem.AppTypography
import designsystem.LocalTypography

import R.O1_2
import R.d2_2

/**
 * Selector 0 lays out the company name, the contact message and the support button
 * inside a constraint layout; any other selector draws the button with [model] and [items].
 */
class SupportSectionContent : Function2<T.p_2, Int, Unit> {
    private val selector: Int
    /**
     * Holds a CompanyInfo when selector is 0 and an R.b0_2 when it is 1. Likewise, items holds the
     * List<Contact> or the E.i.
     */
    private val model: Any?
    private val items: Any?
    private val isEnabled: Boolean
    private val isVisible: Boolean
    /**
     * Selector 0 passes changed to SupportButton unchanged. Selector 1 first ORs in 1, so 24576
     * becomes 24577, then runs the result through T.d_2.d0.
     */
    private val changed: Int
    private val onClick: Function0<Unit>

    constructor(companyInfo: CompanyInfo, contacts: List<Contact>, isEnabled: Boolean, isVisible: Boolean, changed: Int, onClick: Function0<Unit>) {
        this.selector = 0
        this.model = companyInfo
        this.items = contacts
        this.isEnabled = isEnabled
        this.isVisible = isVisible
        this.changed = changed
        this.onClick = onClick
    }

    constructor(isEnabled: Boolean, isVisible: Boolean, settings: R.b0_2, onClick: Function0<Unit>, interactionSource: E.i, changed: Int) {
        this.selector = 1
        this.isEnabled = isEnabled
        this.isVisible = isVisible
        this.model = settings
        this.onClick = onClick
        this.items = interactionSource
        this.changed = changed

    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T.p_2, p2: Int) {
        when (selector) {
            0 -> {
                // Only the low two bits of p2 are tested. With p2 = 6, 6 and 3 gives 2, so if
                // p1.x() is true the branch calls p1.L() and emits nothing. With p2 = 3 it always
                // draws.
                if ((p2 and 3) == 2 && p1.x()) {
                    p1.L()
                } else {
                    if (T.d_2.L()) {
                        T.d_2.c0("androidx.constraintlayout.compose.ConstraintLayout.<anonymous>.<anonymous> (ConstraintLayout.kt:841)")
                    }
                    p1.R(-2133959126)

                    val model = model as CompanyInfo
                    val logoUrl = model.logoUrl
                    val contacts = items
                    // The header gets the company logo URL plus one avatar URL per contact, in
                    // list order.
                    SupportSection.SupportHeader(
                        logoUrl,
                        (contacts as Iterable<Contact>).map { contact ->
                            contact.user.avatar.image.url
                        }, p1, 0
                    )

                    if (T.d_2.L()) {
                        T.d_2.c0("com.milarex.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                    }
                    val typographyLocal: T.x_2 = LocalTypography
                    // The cast throws if the value read for LocalTypography is not AppTypography.
                    // The same local is read again for the message.
                    val typography = p1.k(typographyLocal) as AppTypography

                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }

                    val wdsTypography: P0.K_2 = typography.body
                    val nameWeight: U0.x_2 = U0.x_2.v
                    val nameColor: Long = AppColors.textPrimary
                    val companyModifier: h0.l_2 = h0.l_2.r
                    // The names companyName, message and supportButton are each attached to the
                    // same h0.l_2.r starting value through a_2.c.
                    val nameModifier: h0.o_2 = androidx.compose.ui.layout.a_2.c(companyModifier, "companyName")
                    d2_2.b(
                        model.name, nameModifier, nameColor, 0L, nameWeight, 0L, null, 0L,
                        2, false, 1, 0, null, wdsTypography, p1, 196656, 3120, 55256
                    )

                    // Box holding the contact message
                    val messageModifier: h0.o_2 = androidx.compose.ui.layout.a_2.c(companyModifier, "message")
                    val measurePolicy: E0.J_2 = F.o_2.e(h0.b_2.r, false)
                    val compositeKeyHash = T.d_2.H(p1)
                    val localMap: T.g0 = p1.m()
                    val materialized: h0.o_2 = h0.a_2.d(p1, messageModifier)
                    val factory: G0.n_2 = G0.i.b
                    // The message text is emitted between V() here and the later p(true). p1.O
                    // chooses between l(factory) and e0().
                    p1.V()
                    if (p1.O) {
                        p1.l(factory)
                    } else {
                        p1.e0()
                    }
                    T.d_2.X(p1, measurePolicy, G0.i.e)
                    T.d_2.X(p1, localMap, G0.i.d)
                    val setCompositeKeyHash: G0.h_2 = G0.i.f
                    // t8.r_2.j runs when p1.O is set, or when p1.G() differs from the hash read
                    // from T.d_2.H above.
                    if (p1.O || p1.G() != compositeKeyHash) {
                        t8.r_2.j(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
                    }
                    T.d_2.X(p1, materialized, G0.i.c)
                    val message = SupportSection.supportMessage(contacts as List<Contact>, p1)

                    p1.R(-402258034)
                    // An empty message skips the text, but the surrounding box is still emitted.
                    if (message.length > 0) {
                        if (T.d_2.L()) {
                            T.d_2.c0("com.milarex.android.designsystem.WdsTheme.<get-typography> (WdsTheme.kt:47)")
                        }
                        val typography2 = p1.k(typographyLocal) as AppTypography
                        if (T.d_2.L()) {
                            T.d_2.b0()
                        }
                        val messageStyle: P0.K_2 = typography2.body
                        val messageWeight: U0.x_2 = U0.x_2.t
                        d2_2.b(
                            message, null, AppColors.textSecondary, 0L, messageWeight, 0L, null, 0L,
                            2, false, 1, 0, null, messageStyle, p1, 196608, 3120, 55258
                        )
                    }
                    // These closing calls mirror, in reverse order, the opening R(-402258034) and
                    // V(). The p(false) after the button mirrors R(-2133959126).
                    p1.p(false)
                    p1.p(true)
                    val buttonModifier: h0.o_2 = androidx.compose.ui.layout.a_2.c(companyModifier, "supportButton")
                    SupportSection.SupportButton(
                        isEnabled,
                        isVisible,
                        changed,
                        onClick,
                        buttonModifier,
                        p1,
                        24576
                    )
                    p1.p(false)
                    if (T.d_2.L()) {
                        T.d_2.b0()
                    }
                }

            }

            else -> {
                // p2 is not read in this branch. The stored changed value, with its lowest bit
                // set, is what reaches O1_2.b.
                val updatedChanged = T.d_2.d0(this.changed or 1)
                O1_2.b(
                    isEnabled,
                    isVisible,
                    model as R.b0_2,
                    onClick,
                    items as E.i,
                    p1,
                    updatedChanged
                )

            }
        }

    }
}
