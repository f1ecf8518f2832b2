/*
 * Supplies the fixed copy for the quit-smoking tips screen as an EvvoFenViewContent. The
 * constructor builds each text once, and overrides return the final fields directly. Its subtitle
 * and "Reflection" label match QuitVapingTips, while its getTypography returns the mic icon rather
 * than vaping's battery.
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

public final class QuitSmokingTips extends EvvoFenViewContent {

    public final TextHolder description;
    public final TextHolder title;
    public final TextHolder subtitle;
    public final List tips;
    public final TextHolder tipLabel;
    public final ResourceHolder headline;

    /**
     * tips holds the intro line and shared resource 2131820889. headline combines shared resource
     * 2131820888 with "quit smoking", so only this phrase differs from the other headlines.
     */
    public QuitSmokingTips() {
        this.description = new TextHolder("Our plan combines self-hypnosis with actionable guidance to help you reduce smoking in just 7 days.");
        this.title = new TextHolder("Tips to Manage Cravings");
        this.subtitle = new TextHolder("Taking a moment to reflect on your journey will help you progress");
        this.tips = A_2.g(new TextHolder2[]{new TextHolder("Discover 7 essential tips to quit smoking as you scroll through."),
                new ResourceHolder(2131820889)
        });

        this.tipLabel = new TextHolder("Reflection");
        this.headline = new ResourceHolder(2131820888, "quit smoking");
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
     * Returns the subtitle rather than a colour; getPrimaryAction gives "Reflection" and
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
