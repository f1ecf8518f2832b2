package navigation.builder

import app.text.LocalizedText

/**
 * The congratulations screen after a purchase; [isTrialReactivated] picks the variant shown after
 * a cancelled trial was reactivated. The title is the route, the subtitle its pattern.
 */
data class CongratsDestination(val isTrialReactivated: Boolean) : LocalizedText {
    override fun getTitle(): String = "congrats_route?isTrialReactivated=$isTrialReactivated"

    override fun getSubtitle(): String = "congrats_route?isTrialReactivated={isTrialReactivated}"
}
