/*
 * Holds the start-instructions screen state, and every derived field is chosen from isGarsaRa
 * alone, selecting one of two fixed sets of icon and strings.
 */
package app.sollevik.start

import androidx.annotation.DrawableRes
import app.holder.ResourceHolder
import com.zalvara.feature.sollevik.R
import executors.OnboardingViewEvent

data class StartInstructionsState(
    val isGarsaRa: Boolean,
    val isPlayable: Boolean,
    val isBackButtonVisible: Boolean,
    val isExploreTheAppVisible: Boolean,
    val viewEvent: OnboardingViewEvent?,
) {

    /**
     * The progress and skip indicators both follow isGarsaRa, so they are always shown or hidden
     * together.
     */
    val isProgressVisible = isGarsaRa

    val isSkipVisible = isGarsaRa

    /**
     * These fields are computed at construction, so copy() recomputes them from the new
     * isGarsaRa.
     */
    @DrawableRes
    val iconResId = if (isGarsaRa) R.drawable.ic_icon_eye else R.drawable.ic_hypno_instructions_plan

    /**
     * Title, subtitle and body switch together on isGarsaRa, so the three texts always come from
     * the same set.
     */
    val titleText =
        if (isGarsaRa) ResourceHolder(R.string.text_instruction_screen_header) else ResourceHolder(R.string.fre_start_hypno_instructions_title)

    val subtitleText =
        if (isGarsaRa) ResourceHolder(R.string.text_instruction_screen_title) else ResourceHolder(R.string.fre_start_hypno_instructions_plan_title)

    val bodyText =
        if (isGarsaRa) ResourceHolder(R.string.text_instruction_screen_desc) else ResourceHolder(R.string.fre_start_hypno_instructions_plan_body)

}
