/*
 * Supplies the fixed copy for the control-any-habit tips screen as an EvvoFenViewContent. All
 * texts are built once in the constructor, and each override returns one field unchanged. The
 * title is shared with the four quit classes, the subtitle with QuitAnyHabitTips, and the mic icon
 * with three quit classes.
 */
package app.tips;

import app.holder.ResourceHolder;
import app.holder.TextHolder;
import app.holder.TextHolder2;
import app.theme2.IconResource;
import app.theme2.ThemeIcons;
import app.evvofen.EvvoFenViewContent;

import java.util.List;

import app.util.collections.A_2;

public final class ControlAnyHabitTips extends EvvoFenViewContent {

    public final TextHolder description;
    public final TextHolder title;
    public final TextHolder subtitle;
    public final List tips;
    public final TextHolder tipLabel;
    public final ResourceHolder headline;

    /**
     * Every field is final and set only here, so the object cannot change after construction. Both
     * resource numbers match the other tips classes; only the description, intro and headline
     * phrase are specific to this plan.
     */
    public ControlAnyHabitTips() {
        this.description = new TextHolder("Our plan combines self-hypnosis with actionable guidance to help you control any habit in just 7 days.");

        this.title = new TextHolder("Tips to Manage Cravings");
        this.subtitle = new TextHolder("Advice for breaking away from unhelpful patterns.");
        this.tips = A_2.g(new TextHolder2[]{
                new TextHolder("Discover 7 essential tips for controlling any habit as you scroll through."),
                new ResourceHolder(2131820889)
        });

        this.tipLabel = new TextHolder("Tip");
        this.headline = new ResourceHolder(2131820888, "control any habit");
    }

    @Override
    public List getDestinations() {
        return tips;
    }

    @Override
    public TextHolder2 getHeaderText() {
        return description;
    }

    @Override
    public TextHolder2 getFooterText() {
        return headline;
    }

    /**
     * Returns the subtitle rather than a colour; getPrimaryAction gives the "Tip" label and
     * getSecondaryAction the title.
     */
    @Override
    public TextHolder getAccentColors() {
        return subtitle;
    }

    @Override
    public TextHolder getPrimaryAction() {
        return tipLabel;
    }

    @Override
    public TextHolder getSecondaryAction() {
        return title;
    }

    @Override
    public IconResource getTypography() {
        return ThemeIcons.mic;
    }
}
