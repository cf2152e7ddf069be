/*
 * Packs many unrelated zero-argument callbacks into one class. The constructor stores an integer
 * kind and two captured values, and invoke switches on kind and casts first and second to whatever
 * that branch expects. Many kinds resolve a ViewModel provider factory from a lazily obtained
 * owner, falling back to a fragment's own factory. Other kinds walk layout nodes into a
 * configuration, place an item, report scroll changes, rebuild annotated text, handle IME and
 * focus actions, or fill name fields. Pairing a kind with the wrong captured values fails with
 * ClassCastException only when invoke runs.
 */
package app.ui.internal

import H0.R0_2
import H0.S0_2
import H0.Y0_2
import H0.a1_2

import android.graphics.Rect
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.message.ui.MessagesFragment
import com.milarex.android.visit.messagelist.ui.messagelist.MessageListFragment
import com.milarex.android.visit.profile.ui.detail.ProfileItemDetailFragment
import com.milarex.android.visit.profile.ui.edit.award.ProfileSyviLiaDialogFragment
import com.milarex.android.visit.profile.ui.edit.birthday.ProfileBirthdayEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.certification.ProfileCertificationEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import com.milarex.android.visit.profile.ui.edit.generaloutput.ProfileGeneralOutputEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.header.ProfileBasicInfoEditFragment
import com.milarex.android.visit.profile.ui.edit.header.ProfileNameInputLayout
import com.milarex.android.visit.project.ui.apply.ProjectApplyDialogFragment
import com.milarex.android.visit.project.ui.apply.ProjectApplyMeetupDialogFragment
import com.milarex.android.visit.project.ui.limit.ProjectApplicationLimitDialogFragment
import com.milarex.android.visit.search.ui.SearchFragment
import com.milarex.android.visit.settings.ui.SettingsFragment

import databinding.NameEditBinding
import profile.ProfileNameState
import screen.ViewModelHostFragment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One Function0 whose behaviour is selected by [kind].
class DispatchingLambda : Lambda<Any?>, Function0<Any?> {

	/**
	 * Selects the branch of invoke; 0 to 28 have their own branch, and any other value, including
	 * negatives, takes the else branch.
	 */
	@JvmField
	val kind: Int
	/**
	 * Meaning depends on kind; in the factory kinds first is the Lazy owner and second the
	 * fallback fragment.
	 */
	@JvmField
	val first: Any?
	@JvmField
	val second: Any?

	constructor(layoutNode: G0.F_2, configRef: Ref.ObjectRef<*>) : super(0) {
		// Fixes kind 6, so this constructor only ever builds the layout-node walk that writes into
		// the configuration ref.
		this.kind = 6
		this.first = layoutNode
		this.second = configRef
	}

	/**
	 * The argument order is crossed: obj goes into second and obj2 into first, so
	 * AutoDisposeNode's call (ref, 0, this) puts the node in first and the ref in second, as kind
	 * 0 expects.
	 */
	constructor(obj: Any?, kind: Int, obj2: Any?) : super(0) {
		this.kind = kind
		this.second = obj
		this.first = obj2
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? {
		when (this.kind) {
			// Stores the result of G0.f_2.i for E0.T_2.a into the caller's ref and returns Unit;
			// the caller reads ref.element afterwards.
			0 -> {
				val modifierLocal = E0.T_2.a
				val value = G0.f_2.i(this.first as AutoDisposeNode, modifierLocal)
				(this.second as Ref.ObjectRef<Any?>).element = value
				return Unit
			}
			// Returns the owner's default factory when the owner implements
			// HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory;
			// reading the Lazy value runs its initializer on first use.
			1 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as ProjectApplyDialogFragment).defaultViewModelProviderFactory
			}
			2 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as ProjectApplyMeetupDialogFragment).defaultViewModelProviderFactory
			}
			3 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as ProjectApplicationLimitDialogFragment).defaultViewModelProviderFactory
			}
			4 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as ViewModelHostFragment).defaultViewModelProviderFactory
			}
			5 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as ProfileItemDetailFragment).defaultViewModelProviderFactory
			}
			6 -> {
				val nodes = (this.first as G0.F_2).M
				// Bit 8 of the head node's u gates the whole walk; when it is clear nothing is
				// visited and Unit is returned.
				if (((nodes.f as h0.n_2).u and 8) != 0) {
					var parentNode: h0.n_2? = nodes.e as G0.q0_2
					while (parentNode != null) {
						// Only ancestors whose t has bit 8 are scanned; each scan is a depth-first
						// pass over that node and its delegated children.
						if ((parentNode.t and 8) != 0) {
							var current: h0.n_2? = parentNode
							var stack: V.d_2<h0.n_2>? = null
							while (current != null) {
								if (current is G0.p0_2) {
									val shouldClear = current.h0()
									val configRef = this.second as Ref.ObjectRef<Any?>
									// When h0 is true the ref is replaced by a fresh N0.j_2 with t
									// set, so every later node in this walk writes into the new
									// object, not the one the caller passed in.
									if (shouldClear) {
										val config = N0.j_2()
										configRef.element = config
										config.t = true
									}
									// s is set on whichever object the ref holds at this point,
									// which is still the caller's original if no node has asked
									// for a reset.
									if (current.j0()) {
										(configRef.element as N0.j_2).s = true
									}
									current.b0(configRef.element as N0.j_2)
								} else if ((current.t and 8) != 0 && current is G0.m) {
									// Example: children A (bit 8), B (no bit), C (bit 8) give
									// count 1 at A, so current becomes A; at C count is 2, so A
									// and then C are pushed and current is cleared.
									var delegate: h0.n_2? = current.F
									var count = 0
									while (delegate != null) {
										if ((delegate.t and 8) != 0) {
											if (++count == 1) {
												current = delegate
											} else {
												// The stack is created only when a second matching
												// child appears, sized 16, and the pending current
												// is pushed first so it is not lost.
												if (stack == null) {
													stack = V.d_2(arrayOfNulls<h0.n_2>(16))
												}
												if (current != null) {
													stack.b(current)
													current = null
												}
												stack.b(delegate)
											}
										}
										delegate = delegate.w
									}
									// With exactly one match the scan continues on that child
									// without touching the stack; with zero or several, the next
									// node is taken from the stack.
									if (count == 1) {
										continue
									}
								}
								current = G0.f_2.f(stack)
							}
						}
						// Moves to the next ancestor; the outer loop ends when v is null.
						parentNode = parentNode.v
					}
				}
				return Unit
			}
			7 -> {
				val mutableVector = this.second as G0.N_2
				val parent = mutableVector.a().E
				// Uses the parent's placement scope, or the owner's placementScope when there is
				// no parent.
				val parentPlacementScope = parent?.z
					?: (G0.I_2.a(mutableVector.a) as H0.v_2).placementScope
				val placeable = this.first as G0.L_2
				val layerBlock = placeable.S
				val layer = placeable.T
				// A non-null layer T takes precedence and goes through i0; otherwise h0 gets the
				// layer block, which is null in the middle branch, so the last two branches differ
				// only in that argument.
				if (layer != null) {
					val lookaheadDelegate = mutableVector.a()
					val position = placeable.U
					val zIndex = placeable.V
					// Each branch calls E0.U_2.a with the scope before placing, and offsets U by
					// the delegate's v through d1.h_2.d.
					E0.U_2.a(parentPlacementScope, lookaheadDelegate)
					lookaheadDelegate.i0(d1.h_2.d(position, lookaheadDelegate.v), zIndex, layer)
				} else if (layerBlock == null) {
					val lookaheadDelegate = mutableVector.a()
					val position = placeable.U
					val zIndex = placeable.V
					E0.U_2.a(parentPlacementScope, lookaheadDelegate)
					lookaheadDelegate.h0(d1.h_2.d(position, lookaheadDelegate.v), zIndex, null)
				} else {
					val lookaheadDelegate = mutableVector.a()
					val position = placeable.U
					val zIndex = placeable.V
					E0.U_2.a(parentPlacementScope, lookaheadDelegate)
					lookaheadDelegate.h0(d1.h_2.d(position, lookaheadDelegate.v), zIndex, layerBlock)
				}
				return Unit
			}
			8 -> {
				// Does nothing when r.o() yields null; otherwise runs the block with a G0.P_2
				// wrapping the coordinator.
				val block = (this.second as G0.m0_2).r.o()
				if (block != null) {
					val coordinator = this.first as G0.Q_2
					block.invoke(G0.P_2(coordinator))
				}
				return Unit
			}
			9 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as MessagesFragment).defaultViewModelProviderFactory
			}
			10 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as SearchFragment).defaultViewModelProviderFactory
			}
			11 -> return H0.v_2.a(this.second as H0.v_2, this.first as KeyEvent)
			12 -> {
				val scrollScope = this.second as H0.P0_2
				val horizontal: N0.h_2? = scrollScope.v
				val vertical: N0.h_2? = scrollScope.w
				val oldX: Float? = scrollScope.t
				val oldY: Float? = scrollScope.u
				// Delta is 0 for an axis with no provider or no previous value; example: stored x
				// 10f and provider now 25f give deltaX 15f, so the update below runs.
				val deltaX = if (horizontal != null && oldX != null)
					((horizontal.a as Function0<*>).invoke() as Number).toFloat() - oldX.toFloat() else 0.0f
				val deltaY = if (vertical != null && oldY != null)
					((vertical.a as Function0<*>).invoke() as Number).toFloat() - oldY.toFloat() else 0.0f
				if (deltaX != 0.0f || deltaY != 0.0f) {
					val id = scrollScope.r
					val delegate = this.first as H0.I_2
					val virtualId = delegate.E(id)
					// Refreshes the screen bounds of the entry stored under delegate.n, ignoring
					// an IllegalStateException raised while doing so.
					val focusedInfo = delegate.t().f(delegate.n) as R0_2?
					if (focusedInfo != null) {
						try {
							val nodeInfo = delegate.o
							if (nodeInfo != null) {
								val rectK: Rect = delegate.k(focusedInfo)
								nodeInfo.a.setBoundsInScreen(rectK)
							}
						} catch (ignored: IllegalStateException) {
						}
					}
					delegate.d.invalidate()
					val scrolledInfo = delegate.t().f(virtualId) as R0_2?
					if (scrolledInfo != null) {
						val semanticsNode = scrolledInfo.a
						if (semanticsNode != null) {
							val layoutNode = semanticsNode.c
							if (layoutNode != null) {
								// Each non-null axis is recorded under the virtual id in q or r
								// before the layout node is passed to A.
								if (horizontal != null) {
									delegate.q.i(virtualId, horizontal)
								}
								if (vertical != null) {
									delegate.r.i(virtualId, vertical)
								}
								delegate.A(layoutNode)
							}
						}
					}
				}
				// Stored values are refreshed on every call, even when both deltas are 0, so the
				// next call measures from the current position.
				if (horizontal != null) {
					scrollScope.t = (horizontal.a as Function0<*>).invoke() as Float?
				}
				if (vertical != null) {
					scrollScope.u = (vertical.a as Function0<*>).invoke() as Float?
				}
				return Unit
			}
			13 -> {
				(this.second as H0.a_2).removeOnAttachStateChangeListener(this.first as Y0_2)
				return Unit
			}
			14 -> {
				val scope = this.first as a1_2
				(this.second as V3.f_2).K(scope)
				return Unit
			}
			15 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as ProfileSyviLiaDialogFragment).defaultViewModelProviderFactory
			}
			16 -> {
				// Computes the old area from the current value in holder.c.f and the
				// configuration, then builds an I.w_2 from all three.
				val configuration = (this.second as T.C_2<*>).value as I.v_2
				val holder = this.first as I.e_2
				val oldAreaToFill = A1.d_2((holder.c.f as H.U_2<*>).value as yg.g_2, configuration)
				return I.w_2(holder, configuration, oldAreaToFill)
			}
			17 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as ProfileBirthdayEditDialogFragment).defaultViewModelProviderFactory
			}
			18 -> {
				// A non-null second is returned as is; otherwise bounds start at 0L with the
				// converted size t, and only when N0().D is true, else null.
				var bounds = this.second as n0.c_2?
				if (bounds == null) {
					val coordinator = this.first as G0.c0
					bounds = if (coordinator.N0().D) {
						k0.e_2.c(0L, H4.n_2.x(coordinator.t))
					} else {
						null
					}
				}
				return bounds
			}
			19 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as ProfileCertificationEditDialogFragment).defaultViewModelProviderFactory
			}
			20 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as MessageListFragment).defaultViewModelProviderFactory
			}
			21 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as MitaTiaEditFragment).defaultViewModelProviderFactory
			}
			22 -> {
				val next = this.second as W0.x_2
				val state = this.first as T.W_2<W0.x_2>
				val selection = (state.value as W0.x_2).b
				// If P0.J_2.a on the two b values is true, state is written only when c differs;
				// if it is false, state is always written.
				if (P0.J_2.a(next.b, selection)) {
					val composition = (state.value as W0.x_2).c
					if (next.c != composition) {
						state.value = next
					}
				} else {
					state.value = next
				}
				return Unit
			}
			23 -> {
				val textState = this.second as M.J0_2?
				if (textState != null) {
					// With no annotators the cached c is reused; otherwise a builder starts from
					// a, runs each annotator in list order with one shared scope, and its result
					// is cached back into c.
					val annotators = textState.d
					val annotated: P0.f_2?
					if (annotators.isEmpty()) {
						annotated = textState.c
					} else {
						val builder = P0.c_2()
						builder.b(textState.a)
						val annotatorScope = M.l0_2(builder)
						val size = annotators.size
						for (i in 0 until size) {
							(annotators[i] as (M.l0_2) -> Any?).invoke(annotatorScope)
						}
						annotated = builder.g()
					}
					textState.c = annotated
					if (annotated != null) {
						return annotated
					}
				}
				// Reached when the text state is null or produces no annotated text.
				return this.first as P0.f_2?
			}
			24 -> {
				val fieldState = this.second as M.b0_2
				// Forwards the IME action e, wrapped in W0.l_2, to the field state's u callback
				// and returns true.
				val imeActionValue = (this.first as W0.m).e
				fieldState.u.invoke(W0.l_2(imeActionValue))
				return true
			}
			25 -> {
				val focusState = this.second as M.b0_2
				// Calls b on the m0.n_2 in first when focusState.b() is false, otherwise on the
				// keyboard controller c when present; true is returned either way.
				if (!focusState.b()) {
					(this.first as m0.n_2).b()
				} else {
					val keyboard: S0_2? = focusState.c
					if (keyboard != null) {
						(keyboard as H0.o0_2).b()
					}
				}
				return true
			}
			26 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as ProfileGeneralOutputEditDialogFragment).defaultViewModelProviderFactory
			}
			27 -> {
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as SettingsFragment).defaultViewModelProviderFactory
			}
			28 -> {
				val binding = this.second as NameEditBinding
				val profileNameInputLayout = binding.nameInputLayout as ProfileNameInputLayout
				val familyNameField: TextView = profileNameInputLayout.nameParts.familyNameInput.editText as EditText
				val state = this.first as ProfileNameState
				// Copies family and given names for the plain, phonetic and English groups, then
				// the free text; each setText notifies any TextWatcher on that field.
				familyNameField.setText(state.name.familyName)
				(profileNameInputLayout.nameParts.givenNameInput.editText as EditText).setText(state.name.givenName)
				(profileNameInputLayout.namePartsPhonetic.familyNameInput.editText as EditText).setText(state.phoneticName.familyName)
				(profileNameInputLayout.namePartsPhonetic.givenNameInput.editText as EditText).setText(state.phoneticName.givenName)
				(profileNameInputLayout.namePartsEn.familyNameInput.editText as EditText).setText(state.englishName.familyName)
				(profileNameInputLayout.namePartsEn.givenNameInput.editText as EditText).setText(state.englishName.givenName)
				(binding.textInput as TextInputEditText).setText(state.text)
				return Unit
			}
			else -> {
				// Any kind not handled above gets the factory lookup with
				// ProfileBasicInfoEditFragment as the fallback.
				val owner = (this.first as Lazy<*>).value as ViewModelStoreOwner
				return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
					?: (this.second as ProfileBasicInfoEditFragment).defaultViewModelProviderFactory
			}
		}
	}
}
