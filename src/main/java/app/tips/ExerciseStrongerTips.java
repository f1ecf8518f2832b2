/*
 * Supplies the fixed copy for the exercise-stronger tips screen as an EvvoFenViewContent. The
 * constructor creates every text once, and the overrides return those final fields as they are, so
 * each call yields the same objects. getTypography gives ThemeIcons.account, which no other tips
 * class here uses.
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

public final class ExerciseStrongerTips extends EvvoFenViewContent {

    public final TextHolder description;
    public final TextHolder title;
    public final TextHolder subtitle;
    public final List tips;
    public final TextHolder tipLabel;
    public final ResourceHolder headline;

    /**
     * The intro line and shared resource 2131820889 form the two-entry tips list. headline joins
     * shared resource 2131820888 with "exercising stronger", so this phrase alone sets it apart.
     */
    public ExerciseStrongerTips() {
        this.description = new TextHolder("Our plan combines self-hypnosis with actionable guidance to help push your athletic performance in just 7 days.");
        this.title = new TextHolder("Tips to Work Out Better");
        this.subtitle = new TextHolder("Things to keep in mind as you build your routine.");
        this.tips = A_2.g(new TextHolder2[]{
                new TextHolder("Discover 7 essential tips to exercise stronger as you scroll through."),
                new ResourceHolder(2131820889)
        });

        this.tipLabel = new TextHolder("Tip");
        this.headline = new ResourceHolder(2131820888, "exercising stronger");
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
     * Returns the subtitle rather than a colour; getPrimaryAction returns "Tip" and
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
        return ThemeIcons.account;
    }
}
