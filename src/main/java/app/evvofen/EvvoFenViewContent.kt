package app.evvofen

import app.holder.TextHolder
import app.holder.TextHolder2
import app.theme2.IconResource

/**
 * What a guide's screens show for its goal: the tips screen texts, the guide's icons and, for the
 * intro guides, the home screen texts. The member names are those the content classes override; the
 * comments say what each holds. A member a guide does not fill is null.
 */
abstract class EvvoFenViewContent {
    /** The lines above the tips list. */
    abstract val destinations: List<*>

    /** The label of one tip ("Tip"). */
    abstract val primaryAction: TextHolder

    /** The tips title. */
    abstract val secondaryAction: TextHolder

    /** The tips subtitle. */
    abstract val accentColors: TextHolder

    /** The guide's icon. */
    abstract val typography: IconResource

    /** The baseline guide's description. */
    open val headerText: TextHolder2? get() = null

    /** The baseline guide's details footer. */
    open val footerText: TextHolder2? get() = null

    /** The intro guide's support section title. */
    open val titleText: TextHolder2? get() = null

    /** The intro guide's toolkit title. */
    open val subtitleText: TextHolder2? get() = null

    /** The intro guide's promise to the user, shown as the teaser title. */
    open val hintText: TextHolder2? get() = null

    /** The intro guide's call to make a plan, shown as the teaser subtitle. */
    open val labelText: TextHolder2? get() = null

    /** The intro guide's exercises section title. */
    open val captionText: TextHolder2? get() = null

    /** The intro guide's header icon. */
    open val typographyOrNull: IconResource? get() = null

    /** The intro guide's toolkit icon. */
    open val typographyOverride: IconResource? get() = null

    /** The guide's icon, as the motivation screen shows it. */
    fun toIcon(): IconResource = typography
}
