package app.work

import app.exercise.model.EvvoFenContent
import app.exercise.model.ExperienceGuide
import app.intro.IntroPlan
import app.intro.SessionPlan
import app.billing.mapping.MappingFunction
import app.kickstart.KickstartPlan

/**
 * The guides' plans that ship with the app: what each guide asks of the user day by day, and its
 * tips.
 */
class EvvoFenLocalDataSource(vararg contents: EvvoFenContent) {
    private val contents = contents.toList()

    /** The plan of [guide], or null when the app holds none for it. */
    fun contentFor(guide: ExperienceGuide): EvvoFenContent? = contents.find { it.journey == guide }

    companion object {
        /**
         * The intro guides' plans (quit vaping, eat well, focus, quit any habit, quit smoking, sleep
         * and stress), and the seven-day kickstart plans of every goal (variants 0 to 10): the guide
         * of a goal that has no intro guide.
         */
        @JvmStatic
        fun introGuides(): EvvoFenLocalDataSource =
            EvvoFenLocalDataSource(
                IntroPlan(),
                IntroPlan(0),
                IntroPlan(1),
                IntroPlan(2),
                SessionPlan(0),
                SessionPlan(1),
                SessionPlan(2),
                *Array(11) { KickstartPlan(MappingFunction(8), it) },
            )
    }
}
