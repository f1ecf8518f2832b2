/*
 * Adapts one three-argument function to many call sites: the integer kind fixed at construction
 * decides both how the three untyped arguments are cast and what is handed to delegate. Kinds that
 * wrap composable content run the Compose skip check on the first argument, then pass that same
 * receiver, the composer and narrowed change flags to delegate; two top-bar kinds also add a
 * spacer after it. Navigation kinds build a destination from the arguments and pass it, its title
 * and either null or a route pattern string to delegate. One offering kind calls delegate twice.
 * Because kind is a val, every call on an instance takes the same path.
 */
package app.ui6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.destinations.GarsaRaOutroDestination
import app.destinations.GarsaRaResultDestination
import app.exercise.model.GoalChangeReason
import destinations.Destination
import destinations.PaymentsClaimGiftDestination
import app.goal.origin.GoalSelectOrigin
import app.goal.origin.GoalSubSelection
import app.goal.routes.SelectGoalDestination
import app.navigation5.PlayerEntryPointDestination
import app.navigation6.LoginClaimGiftDestination
import app.navigation9.LoggedInDestination
import app.theme2.LocalSpacing

/**
 * Runs one of several composable content wrappers or navigation actions, chosen by [kind],
 * and forwards to [delegate].
 */
class RouteDispatcher(
    val delegate: Function3<Any?, Any?, Any?, Any?>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every cast runs before any work, so an argument of the wrong type for the kind throws
     * ClassCastException, and a null where a non-null type is expected also throws, before
     * delegate is reached. For composable kinds the casts expect receiver, Composer and change
     * flags in that order.
     */
    override fun invoke(
        p1: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // Each kind reaches exactly one method, which then branches on kind again. Any kind not
        // listed falls through to renderContent, so its arguments must still fit PaddingValues, Composer
        // and Number.
        when (kind) {
            0 -> renderTopBar(p1 as RowScope, composer as Composer, (changed as Number).toInt())
            1 -> renderTopBar(p1 as RowScope, composer as Composer, (changed as Number).toInt())
            2 -> renderTopBar(p1 as RowScope, composer as Composer, (changed as Number).toInt())
            4 -> renderTopBar(p1 as RowScope, composer as Composer, (changed as Number).toInt())
            3 -> renderContent(p1 as PaddingValues, composer as Composer, (changed as Number).toInt())
            5 -> renderContent(p1 as PaddingValues, composer as Composer, (changed as Number).toInt())
            7 -> renderContent(p1 as PaddingValues, composer as Composer, (changed as Number).toInt())
            8 -> renderContent(p1 as PaddingValues, composer as Composer, (changed as Number).toInt())
            9 -> renderContent(p1 as PaddingValues, composer as Composer, (changed as Number).toInt())
            14 -> renderContent(p1 as PaddingValues, composer as Composer, (changed as Number).toInt())
            6 -> renderItem(p1 as ColumnScope, composer as Composer, (changed as Number).toInt())
            12 -> renderItem(p1 as ColumnScope, composer as Composer, (changed as Number).toInt())
            // The arguments reach navigateToOrigin in reverse position: changed becomes the change
            // reason, composer the sub-selection and p1 the origin.
            10 -> navigateToOrigin(changed as GoalChangeReason?, composer as GoalSubSelection?, p1 as GoalSelectOrigin)
            11 -> navigateToOrigin(changed as GoalChangeReason?, composer as GoalSubSelection?, p1 as GoalSelectOrigin)
            // p1 may be any Number and is widened to Double, so an Int score of 3 arrives as 3.0;
            // the other two arguments must be non-null Booleans.
            13 -> navigateToSession((p1 as Number).toDouble(), composer as Boolean, changed as Boolean)
            17 -> navigateToSession((p1 as Number).toDouble(), composer as Boolean, changed as Boolean)
            15 -> navigateToExercise(p1 as String, composer as String, changed as Boolean)
            16 -> navigateToExercise(p1 as String, composer as String, changed as Boolean)
            18 -> navigateToOffering(p1 as String, composer as String, changed as String?)
            19 -> navigateToOffering(p1 as String, composer as String, changed as String?)
            20 -> navigateToOffering(p1 as String, composer as String, changed as String?)
            else -> renderContent(p1 as PaddingValues, composer as Composer, (changed as Number).toInt())
        }
        // Whatever delegate returned is dropped; invoke always returns Unit.
        return Unit
    }

    // Bits 0x0E of the change flags describe the first argument; 0x12 under mask 0x5B means
    // nothing changed, so the group can be skipped.
    @OptIn(InternalComposeApi::class)
    fun renderTopBar(scope: RowScope, composer: Composer, changed: Int) {
        // Kinds 0 and 1 only forward to delegate; kinds 2 and 4 reach the else branch, which
        // forwards and then adds a spacer.
        when (kind) {
            0 -> {
                var dirty = changed
                // When the caller set none of bits 0x0E, the composer compares the scope instance
                // with the one stored last time and records 0x04 for a different instance or 0x02
                // for the same one.
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(scope)) 0x00000004
                    else 0x00000002
                }
                // Worked numbers: with changed = 0x10 and the same scope, dirty becomes 0x12 and
                // the group is skipped if the composer is skipping; with a new scope dirty is
                // 0x14, and 0x14 and 0x5B gives 0x10, so delegate runs. With changed = 0, dirty is
                // at most 0x04, which never equals 0x12, so the content always runs. Any of bits
                // 0x01, 0x08 or 0x40 also blocks the skip.
                if ((dirty and 0x0000005B) == 0x00000012) {
                    // Skipping needs both the matching flags and composer.skipping; if the
                    // composer is not skipping, the content runs even with unchanged flags.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Only the first-argument bits are forwarded, so delegate sees 0x02, 0x04 or
                // whatever the caller put in those bits, and none of the other flag bits.
                delegate.invoke(scope, composer, dirty and 0x0000000E)
            }
            1 -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(scope)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(scope, composer, dirty and 0x0000000E)
            }
            else -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(scope)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(scope, composer, dirty and 0x0000000E)
                // The spacer size is half the medium step of the current LocalSpacing; a medium of
                // 16 gives an 8 dp square. It is emitted after the delegate's content, and not at
                // all when the group was skipped above.
                val spacerSize = Dp(composer.consume(LocalSpacing).medium / 2)
                // A composable lambda is a (Composer, Int) function: run the spacer in this composition.
                val spacer: @Composable () -> Unit = { Spacer(Modifier.size(spacerSize)) }
                @Suppress("UNCHECKED_CAST")
                (spacer as (Composer, Int) -> Unit).invoke(composer, 0)
            }
        }
    }

    /**
     * Every branch runs the same check-then-forward steps on the PaddingValues, so the result
     * depends only on delegate; an unknown kind sent here by invoke's else branch behaves like
     * kind 3. changedInstance compares by identity, so a new PaddingValues object with equal
     * values still counts as changed and is forwarded with 0x04.
     */
    fun renderContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        when (kind) {
            3 -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(paddingValues)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(paddingValues, composer, dirty and 0x0000000E)
            }
            5 -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(paddingValues)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(paddingValues, composer, dirty and 0x0000000E)
            }
            7 -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(paddingValues)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(paddingValues, composer, dirty and 0x0000000E)
            }
            8 -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(paddingValues)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(paddingValues, composer, dirty and 0x0000000E)
            }
            9 -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(paddingValues)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(paddingValues, composer, dirty and 0x0000000E)
            }
            14 -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(paddingValues)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(paddingValues, composer, dirty and 0x0000000E)
            }
            else -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(paddingValues)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(paddingValues, composer, dirty and 0x0000000E)
            }
        }
    }

    /**
     * Same check-then-forward steps on a ColumnScope receiver; kinds 6, 12 and any other kind
     * behave alike.
     */
    fun renderItem(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            6 -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(scope)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(scope, composer, dirty and 0x0000000E)
            }
            12 -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(scope)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(scope, composer, dirty and 0x0000000E)
            }
            else -> {
                var dirty = changed
                if ((dirty and 0x0000000E) == 0) {
                    dirty = dirty or if (composer.changedInstance(scope)) 0x00000004
                    else 0x00000002
                }
                if ((dirty and 0x0000005B) == 0x00000012) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                delegate.invoke(scope, composer, dirty and 0x0000000E)
            }
        }
    }

    /**
     * Kind 10 makes no destination: delegate receives origin, sub-selection and reason unchanged,
     * in the same positions invoke received them, so a null sub-selection or reason reaches it as
     * null. Kind 11 and any other kind take the else branch.
     */
    fun navigateToOrigin(currentGoalType: GoalChangeReason?, childGoalType: GoalSubSelection?, origin: GoalSelectOrigin) {
        when (kind) {
            10 ->
                delegate.invoke(
                    origin, childGoalType, currentGoalType,
                )
            else -> {
                // The third argument is null here, unlike the session paths and the kind 16
                // exercise path, which pass a route pattern string.
                val dest = SelectGoalDestination(currentGoalType, childGoalType, origin)
                delegate.invoke(dest, dest.getTitle(), null)
            }
        }
    }

    /**
     * Kind 13 builds the result destination; kind 17 and any other kind build the outro
     * destination. Both use the same three values and differ in the pattern string passed as the
     * third argument.
     */
    fun navigateToSession(score: Double, isInvite: Boolean, isOnboarding: Boolean) {
        when (kind) {
            13 -> {
                val dest =
                    GarsaRaResultDestination(
                        score,
                        isInvite,
                        isOnboarding,
                    )
                // The pattern string is passed as a literal; its placeholders are not filled in
                // here from score, isInvite or isOnboarding.
                delegate.invoke(
                    dest,
                    dest.getTitle(),
                    "hypno_test/outro?score={score}&isInvite={isInvite}&isOnboarding={isOnboarding}",
                )
            }
            else -> {
                val dest =
                    GarsaRaOutroDestination(
                        score,
                        isInvite,
                        isOnboarding,
                    )
                delegate.invoke(
                    dest,
                    dest.getTitle(),
                    "player/{exerciseId}?variantId={variantId}&isInteractive={isInteractive}&isInvite={isInvite}&isOnboarding={isOnboarding}&isGetStarted={isGetStarted}",
                )
            }
        }
    }

    /**
     * Both branches build the same PlayerEntryPointDestination from the three values; only kind 16
     * passes the route pattern string, while kind 15 and any other kind pass null.
     */
    fun navigateToExercise(exerciseId: String, variantId: String, isInteractive: Boolean) {
        when (kind) {
            16 -> {
                val dest =
                    PlayerEntryPointDestination(
                        exerciseId,
                        variantId,
                        isInteractive,
                    )
                delegate.invoke(
                    dest,
                    dest.getTitle(),
                    "player/{exerciseId}?variantId={variantId}&isInteractive={isInteractive}&isInvite={isInvite}&isOnboarding={isOnboarding}&isGetStarted={isGetStarted}",
                )
            }
            else -> {
                val dest =
                    PlayerEntryPointDestination(
                        exerciseId,
                        variantId,
                        isInteractive,
                    )
                delegate.invoke(dest, dest.getTitle(), null)
            }
        }
    }

    /**
     * Kind 18 sends a login gift destination and kind 19 a payments gift destination; kind 20 and
     * any other kind take the else branch. expireDate may be null and is passed on to the
     * destination as is.
     */
    fun navigateToOffering(offeringId: String, freeDaysCount: String, expireDate: String?) {
        when (kind) {
            18 -> {
                val dest: Destination =
                    LoginClaimGiftDestination(
                        offeringId, freeDaysCount, expireDate,
                    )
                delegate.invoke(dest, dest.getTitle(), null)
            }
            19 -> {
                val dest: Destination =
                    PaymentsClaimGiftDestination(
                        offeringId, freeDaysCount, expireDate,
                    )
                delegate.invoke(dest, dest.getTitle(), null)
            }
            else -> {
                // Kind 20 calls delegate twice in order: first with the logged-in destination, a
                // null title and the login graph route string, then with the payments gift
                // destination. If the first call throws, the second never happens.
                delegate.invoke(LoggedInDestination.INSTANCE, null, "login_graph_route")
                val dest: Destination =
                    PaymentsClaimGiftDestination(
                        offeringId, freeDaysCount, expireDate,
                    )
                delegate.invoke(dest, dest.getTitle(), null)
            }
        }
    }
}
