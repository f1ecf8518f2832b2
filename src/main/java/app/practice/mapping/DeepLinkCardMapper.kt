package app.practice.mapping

import app.R
import app.config2.AppBuildConfig
import app.exercise.model.ExerciseCatalog
import app.exercise.model.ExerciseCatalog.*
import app.holder.ResourceHolder

/**
 * Maps a catalog entry to a card string resource plus a link. The when has no else, so each new
 * entry needs a branch here.
 */
class DeepLinkCardMapper(
    private val buildConfig: AppBuildConfig,
) : (ExerciseCatalog) -> ResourceHolder {

    override fun invoke(
        from: ExerciseCatalog,
    ): ResourceHolder = when (from) {

        // Every branch passes the same link, so only the string resource decides what a card says.
        BODY_SCAN -> ResourceHolder(
            R.string.card_deep_link_body_scan,
            "https://links.example",
        )

        BRAIN_BOOSTING -> ResourceHolder(
            R.string.card_deep_link_brain_boosting,
            "https://links.example",
        )

        // WAKE_UP reuses the winding-down card text rather than having its own.
        WINDING_DOWN,
        WAKE_UP,
            -> ResourceHolder(
            R.string.card_deep_link_winding_down,
            "https://links.example",
        )

        MINDFUL_EATING -> ResourceHolder(
            R.string.card_deep_link_mindful_eating,
            "https://links.example",
        )

        PAIN_RELIEF -> ResourceHolder(
            R.string.card_deep_link_pain_relief,
            "https://links.example",
        )

        MANAGING_CRAVINGS -> ResourceHolder(
            R.string.card_deep_link_managing_cravings,
            "https://links.example",
        )

        // These entries have no dedicated card text and fall back to the generic card_deep_link
        // string.
        MOVE_MUSCLES,
        ESCAPE,
        LEAVE_DISTRACTIONS,
        TOP_PRIORITIES,
        STOP_GRIND,
        PRE_WORKOUT,
        POST_WORKOUT,
        WILLPOWER,
            -> ResourceHolder(
            R.string.card_deep_link,
            "https://links.example",
        )

        MANAGING_FRUSTRATION -> ResourceHolder(
            R.string.card_deep_link_managing_frustration,
            "https://links.example",
        )

        CRAVINGS_CONTROL -> ResourceHolder(
            R.string.card_deep_link_cravings_control,
            "https://links.example",
        )

        // The resource key says cyclic_breathing while the entry is CYCLIC_SIGHING, so search by
        // key when editing this text.
        CYCLIC_SIGHING -> ResourceHolder(
            R.string.card_deep_link_cyclic_breathing,
            "https://links.example",
        )

        HALT -> ResourceHolder(
            R.string.card_deep_link_halt,
            "https://links.example",
        )

        GAIN_CONFIDENCE -> ResourceHolder(
            R.string.card_deep_link_gain_confidence,
            "https://links.example",
        )

        PACING -> ResourceHolder(
            R.string.card_deep_link_pacing,
            "https://links.example",
        )

        BOX_BREATHING -> ResourceHolder(
            R.string.card_deep_link_box_breathing,
            "https://links.example",
        )

        REFOCUS -> ResourceHolder(
            R.string.card_deep_link_refocus,
            "https://links.example",
        )

        ONOFF_SWITCH -> ResourceHolder(
            R.string.card_deep_link_onoff_switch,
            "https://links.example",
        )
    }
}
