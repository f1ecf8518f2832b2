/*
 * Supplies the fixed copy for the quit-alcohol tips screen as an EvvoFenViewContent. The
 * constructor builds all texts once, and the overrides return them unchanged. Like the smoking and
 * vaping classes it labels entries "Reflection" instead of "Tip", and its title and mic icon are
 * shared with other habit classes.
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

public final class QuitAlcoholTips extends EvvoFenViewContent {

    public final TextHolder description;
    public final TextHolder title;
    public final TextHolder subtitle;
    public final List tips;
    public final TextHolder tipLabel;
    public final ResourceHolder headline;

    /**
     * tips holds the intro line and shared resource 2131820889. headline pairs shared resource
     * 2131820888 with "quit alcohol", so only the phrase changes between classes.
     */
    public QuitAlcoholTips() {
        this.description = new TextHolder("Our plan combines self-hypnosis with actionable guidance to help you reduce your alcohol intake in just 7 days.");
        this.title = new TextHolder("Tips to Manage Cravings");
        this.subtitle = new TextHolder("Guidelines to help you navigate the path to sobriety.");
        this.tips = A_2.g(new TextHolder2[]{new TextHolder("Discover 7 essential tips for quitting alcohol as you scroll through."),
                new ResourceHolder(2131820889)
        });

        this.tipLabel = new TextHolder("Reflection");
        this.headline = new ResourceHolder(2131820888, "quit alcohol");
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
     * Returns the subtitle, not a colour; getPrimaryAction gives "Reflection" and
     * getSecondaryAction the shared cravings title.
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
