/*
 * Supplies the fixed copy for the quit-vaping tips screen as an EvvoFenViewContent. Each text is
 * built once in the constructor, and every override returns one final field. It shares its title,
 * subtitle and "Reflection" label with QuitSmokingTips, and returns ThemeIcons.battery as
 * BetterSleepTips does.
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

public final class QuitVapingTips extends EvvoFenViewContent {

    public final TextHolder description;
    public final TextHolder title;
    public final TextHolder subtitle;
    public final List tips;
    public final TextHolder tipLabel;
    public final ResourceHolder headline;

    /**
     * tips lists the intro line and shared resource 2131820889. headline uses shared resource
     * 2131820888 with "quit vaping"; that phrase is all that separates it from the other classes.
     */
    public QuitVapingTips() {
        this.description = new TextHolder("Our plan combines self-hypnosis with actionable guidance to help you reduce vaping in just 7 days.");
        this.title = new TextHolder("Tips to Manage Cravings");
        this.subtitle = new TextHolder("Taking a moment to reflect on your journey will help you progress");
        this.tips = A_2.g(new TextHolder2[]{new TextHolder("Discover 7 essential tips to quit vaping as you scroll through."),
                new ResourceHolder(2131820889)
        });

        this.tipLabel = new TextHolder("Reflection");
        this.headline = new ResourceHolder(2131820888, "quit vaping");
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
     * Returns the subtitle, not colours; the following overrides yield "Reflection" and the
     * cravings title.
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
