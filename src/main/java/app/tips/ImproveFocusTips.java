/*
 * Supplies the fixed copy for the focus tips screen as an EvvoFenViewContent. Every text is built
 * once in the constructor, and each override returns one final field, so callers always see the
 * same instances. getTypography returns ThemeIcons.volume, unique among these tips classes.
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

public final class ImproveFocusTips extends EvvoFenViewContent {

    public final TextHolder description;
    public final TextHolder title;
    public final TextHolder subtitle;
    public final List tips;
    public final TextHolder tipLabel;
    public final ResourceHolder headline;

    /**
     * tips holds the intro line and shared resource 2131820889. headline pairs shared resource
     * 2131820888 with "increased focus", so only that phrase differs from the other classes'
     * headlines.
     */
    public ImproveFocusTips() {
        this.description = new TextHolder("Our plan combines self-hypnosis with actionable guidance to help you sharpen your focus in just 7 days.");
        this.title = new TextHolder("Tips to Improve Focus");
        this.subtitle = new TextHolder("Advice on how to teach yourself together focused quickly.");

        this.tips = A_2.g(new TextHolder2[]{
                new TextHolder("Discover 7 essential tips for enhanced focus as you scroll through."),
                new ResourceHolder(2131820889)
        });

        this.tipLabel = new TextHolder("Tip");
        this.headline = new ResourceHolder(2131820888, "increased focus");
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
     * Returns the subtitle, not a colour value; the two overrides after it return the "Tip" label
     * and the title.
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
        return ThemeIcons.volume;
    }
}
