/*
 * Checks the route strings that three hypno instruction destinations put in title. The path names
 * the step and the exercise id, and the query carries the boolean flags.
 */
package hypno.destinations

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstructionRoutesTest {

    @Test
    fun eachStepRoutesToItsPathWithTheGivenArguments() {
        // The no-argument destination uses hypnotizabilityTest with every flag false.
        assertEquals(
            "hypno_instructions/start/hypnotizabilityTest?isInvite=false&isOnboarding=false&isGetStarted=false",
            StartSolleVikDestination().title,
        )
        // The variant id is percent-encoded, so its space becomes %20.
        assertEquals(
            "hypno_instructions/eye/hypnotizabilityTest?isInvite=true&isOnboarding=false&isGetStarted=false&variantId=v%201",
            EyeInstructionsDestination("hypnotizabilityTest", "v 1", null, true, false, false).title,
        )
        // With no variant id the route has no variantId parameter and carries isInteractive
        // instead.
        assertEquals(
            "hypno_instructions/arm/x?isInvite=false&isOnboarding=true&isGetStarted=true&isInteractive=false",
            ArmInstructionsDestination("x", null, false, false, true, true).title,
        )
    }
}
