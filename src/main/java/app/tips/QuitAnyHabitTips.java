/*
 * Supplies the fixed copy for the quit-any-habit tips screen as an EvvoFenViewContent. Every text
 * is built once in the constructor, and each override returns one final field. The subtitle
 * matches ControlAnyHabitTips word for word, the title matches the other craving classes, and
 * getTypography returns the mic icon.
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

public final class QuitAnyHabitTips extends EvvoFenViewContent {

    public final TextHolder description;
    public final TextHolder title;
    public final TextHolder subtitle;
    public final List tips;
    public final TextHolder tipLabel;
    public final ResourceHolder headline;

    /**
     * The tips list pairs an intro line with shared resource 2131820889. headline uses shared
     * resource 2131820888 with "quit any habit", the only part specific to this class.
     */
    public QuitAnyHabitTips() {
        this.description = new TextHolder("Our plan combines self-hypnosis with actionable guidance to help you quit any habit in just 7 days.");
        this.title = new TextHolder("Tips to Manage Cravings");
        this.subtitle = new TextHolder("Advice for breaking away from unhelpful patterns.");
        this.tips = A_2.g(new TextHolder2[]{new TextHolder("Discover 7 essential tips for quitting a bad habit as you scroll through."),
                new ResourceHolder(2131820889)
        });

        this.tipLabel = new TextHolder("Tip");
        this.headline = new ResourceHolder(2131820888, "quit any habit");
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
     * Returns the subtitle, not colours; the next two overrides give "Tip", unlike the
     * "Reflection" label in three other quit classes, and the title.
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
