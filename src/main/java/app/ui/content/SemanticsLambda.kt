/*
 * Implements two callbacks chosen by mode, and each gives the stored fields a different meaning.
 * Mode 1 writes properties and optional actions into a semantics configuration; there, owner is a
 * Function1 and info, primary, secondary and extra are semantics values. Any other mode treats
 * owner as a text state and stores newly received layout coordinates on it. When enabled is set,
 * that path also recomputes handle values from primary and sends the geometry to the updater of
 * the current session. The order matters: coordinates are stored first, handles are set next, then
 * O_2.h runs, and only then is the layout result read again.
 */
package app.ui.content

import androidx.compose.foundation.text.I0_2
import androidx.compose.foundation.text.O_2
import androidx.compose.foundation.text.U_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties

// Mode 1 fills in semantics for a receiver; any other mode handles new layout coordinates of a text state.
class SemanticsLambda(
    @JvmField val owner: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val info: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val extra: Any?,
    @JvmField val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            1 -> {
                val receiver = value as z0.p_2
                SemanticsProperties.l.a(receiver, true)
                val configuration = receiver as SemanticsConfiguration
                configuration.p(SemanticsProperties.E, owner as Function1<*, *>)
                val rangeInfo = info as z0.g_2
                // Enabled chooses which one of properties p or o receives rangeInfo; the other is
                // left unset.
                if (enabled) {
                    SemanticsProperties.p.a(receiver, rangeInfo)
                } else {
                    SemanticsProperties.o.a(receiver, rangeInfo)
                }
                // A null action or callback means the matching semantics action is simply not
                // added.
                val action = primary as Function2<*, *, *>?
                if (action != null) {
                    configuration.p(SemanticsActions.d, z0.a_2(null, action))
                }
                val callback = secondary as Function1<*, *>?
                if (callback != null) {
                    configuration.p(SemanticsActions.e, z0.a_2(null, callback))
                }
                SemanticsProperties.f.a(receiver, extra as z0.b_2)
                return Unit
            }
            else -> {
                val coordinates = value as LayoutCoordinates
                val state = owner as I0_2
                // Coordinates are stored before the enabled check, so they are kept current even
                // when nothing else runs.
                state.h = coordinates
                state.d()?.b = coordinates

                if (enabled) {
                    val handleValue = state.o
                    // State.a() decides which handle values change: Selection sets m, n and o;
                    // Cursor sets only o; any other value leaves all three as they were.
                    if (state.a() == U_2.Selection) {
                        // The boolean in l decides whether o() or l() is called on the manager
                        // before m and n are computed from it.
                        if (state.l.value as Boolean) {
                            (primary as I.V_2).o()
                        } else {
                            (primary as I.V_2).l()
                        }
                        val manager = primary as I.V_2
                        state.m.value = u3.E_2.W4(manager, true)
                        state.n.value = u3.E_2.W4(manager, false)
                        handleValue.value = B0.A_2.b((secondary as H0.z_2).b)
                    } else if (state.a() == U_2.Cursor) {
                        handleValue.value = u3.E_2.W4(primary as I.V_2, true)
                    }
                    val textValue = secondary as H0.z_2
                    val mapping = extra as H0.s_2
                    // O_2.h runs before state.d() is read again, so layoutResult reflects any
                    // change it makes.
                    O_2.h(state, textValue, mapping)
                    val layoutResult = state.d()
                    if (layoutResult != null) {
                        val session = state.e
                        // The updater gets data only when every link is present: a session,
                        // state.b() true, inner coordinates with n() true, and outer coordinates;
                        // if any one is missing, the push is skipped without notice.
                        if (session != null && state.b()) {
                            val innerCoordinates = layoutResult.b
                            if (innerCoordinates != null && innerCoordinates.n()) {
                                val outerCoordinates = layoutResult.c
                                if (outerCoordinates != null) {
                                    val transform = r.w_2(innerCoordinates, 20)
                                    val innerRect = mg.u_2.V3(innerCoordinates)
                                    val outerRect = innerCoordinates.p(outerCoordinates, false)
                                    // Only the session currently held in session.a.b is updated,
                                    // so an outdated session is ignored.
                                    if (session.a.b.get() == session) {
                                        val updater = (session.b as H0.D_2).l
                                        updater.i = textValue
                                        updater.k = mapping
                                        updater.j = layoutResult.a
                                        updater.l = transform
                                        updater.m = innerRect
                                        updater.n = outerRect
                                        // All six fields are written every time, but a() runs only
                                        // when d or c is true.
                                        if (updater.d || updater.c) {
                                            updater.a()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
