/*
 * Supplies the fixed copy for the sleep plan's tips screen as an EvvoFenViewContent. The
 * constructor builds every text once, and each override returns one of these final fields, so
 * repeated calls give the same instances. getTypography returns ThemeIcons.battery, the same icon
 * QuitVapingTips uses.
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

public final class BetterSleepTips extends EvvoFenViewContent {

    public final TextHolder description;
    public final TextHolder title;
    public final TextHolder subtitle;
    public final List tips;
    public final TextHolder tipLabel;
    public final ResourceHolder headline;

    /**
     * tips pairs an intro line with resource 2131820889, which every tips class shares. headline
     * combines the shared resource 2131820888 with this plan's phrase, so only the string differs
     * between classes.
     */
    public BetterSleepTips() {
        this.description = new TextHolder("Our plan combines self-hypnosis with actionable guidance to help you sleep soundly in just 7 days.");
        this.title = new TextHolder("Sleep Hygiene Tips");
        this.subtitle = new TextHolder("Advice on creating the best conditions for sleep.");
        this.tips = A_2.g(new TextHolder2[]{
                new TextHolder("Discover 7 essential tips for better sleep as you scroll through."),
                new ResourceHolder(2131820889)
        });

        this.tipLabel = new TextHolder("Tip");
        this.headline = new ResourceHolder(2131820888, "better sleep");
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
     * Returns the subtitle text, not a colour; the next two overrides return the tip label and the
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
        return ThemeIcons.battery;
    }
}
