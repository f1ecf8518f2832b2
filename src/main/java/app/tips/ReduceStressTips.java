/*
 * Supplies the fixed copy for the stress-relief tips screen as an EvvoFenViewContent. The
 * constructor builds every text once, and each override returns one of those final fields, so
 * callers always share the same objects. getTypography returns ThemeIcons.brightness, which no
 * other tips class here uses.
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

public final class ReduceStressTips extends EvvoFenViewContent {

    public final TextHolder description;
    public final TextHolder title;
    public final TextHolder subtitle;
    public final List tips;
    public final TextHolder tipLabel;
    public final ResourceHolder headline;

    /**
     * tips holds an intro line and shared resource 2131820889. headline pairs shared resource
     * 2131820888 with "less stress", so only that phrase differs from the other classes.
     */
    public ReduceStressTips() {
        this.description = new TextHolder("Our plan combines self-hypnosis with actionable guidance to help you conquer stress in just 7 days.");
        this.title = new TextHolder("Stress Management Tips");
        this.subtitle = new TextHolder("Advice on how to teach yourself to release stress quickly.");

        this.tips = A_2.g(new TextHolder2[]{
                new TextHolder("Discover 7 essential tips for reduced stress as you scroll through."),
                new ResourceHolder(2131820889)
        });

        this.tipLabel = new TextHolder("Tip");
        this.headline = new ResourceHolder(2131820888, "less stress");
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
     * Returns the subtitle, not a colour value; getPrimaryAction returns "Tip" and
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
        return ThemeIcons.brightness;
    }
}
