/*
 * Supplies the fixed copy for the intuitive-eating tips screen as an EvvoFenViewContent. The
 * constructor builds every text once, and each override returns one final field, so callers share
 * those instances. It is the only tips class here that returns ThemeIcons.video from
 * getTypography.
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

public final class EatIntuitivelyTips extends EvvoFenViewContent {

    public final TextHolder description;
    public final TextHolder title;
    public final TextHolder subtitle;
    public final List tips;
    public final TextHolder tipLabel;
    public final ResourceHolder headline;

    /**
     * The tips list holds a plain intro line followed by shared resource 2131820889. headline uses
     * shared resource 2131820888 with "eating intuitively", the only string that changes it from
     * the other classes.
     */
    public EatIntuitivelyTips() {

        this.description = new TextHolder("Our plan combines self-hypnosis with actionable guidance to help you eat nourishingly and healthily in just 7 days.");
        this.title = new TextHolder("Healthy Eating Tips");
        this.subtitle = new TextHolder("Practical advice to develop a healthier relationship with food.");
        this.tips = A_2.g(new TextHolder2[]{
                new TextHolder("Discover 7 essential tips for learning to eat intuitively as you scroll through."),
                new ResourceHolder(2131820889)
        });

        this.tipLabel = new TextHolder("Tip");
        this.headline = new ResourceHolder(2131820888, "eating intuitively");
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
     * Returns the subtitle text, not colours; the next two overrides give the label "Tip" and the
     * title.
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
        return ThemeIcons.video;
    }
}
