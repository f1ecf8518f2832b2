package analytics5

import app.evvofen.EvvoFenContentProvider
import app.exercise.model.EvvoFenProgress

/**
 * Maps the guide's progress into the teaser home's state through the content provider.
 */
class EvvoFenMapperHolder(val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider) {
    /**
     * The teaser shows the user's guide: its header icon, its promise as the title and its call to
     * make a plan as the subtitle. Without a guide the state stays as it is.
     */
    fun mapNonMemberHome(stateIn: IntroGuideNonMemberHomeState, guideProgress: EvvoFenProgress?): IntroGuideNonMemberHomeState {
        val content = guideProgress?.let { mapEvvoFenIdToEvvoFenViewContent(it.guide.journey) } ?: return stateIn
        return stateIn.copy(
            headerIcon = content.typographyOrNull ?: content.typography,
            title = content.hintText ?: content.secondaryAction,
            subtitle = content.labelText ?: content.accentColors,
        )
    }
}
