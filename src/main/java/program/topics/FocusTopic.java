/*
 * Supplies the fixed texts and icons of the focus topic to the EvvoFenViewContent base by
 * overriding its getters. Each field is assigned once, in the field initializer or the
 * constructor, and each getter hands back a field or an icon constant unchanged. Which text a
 * getter returns follows the return line, not the method name: getTitleText yields "Get in the
 * zone", and getLabelText yields the plan prompt.
 */
package program.topics;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

import app.evvofen.EvvoFenViewContent;

import app.holder.ResourceHolder;
import app.holder.TextHolder;
import app.holder.TextHolder2;

import java.util.List;

import app.util.collections.ArrayUtils;

public final class FocusTopic extends EvvoFenViewContent {
    public final TextHolder journeyText;
    public final TextHolder tipLabel;
    public final TextHolder descriptionLabel;
    public final TextHolder titleLabel;
    /**
     * Two TextHolder2 entries: the scroll-through intro as literal text and a ResourceHolder given
     * only by numeric id. The list is set before the constructor body runs.
     */
    public final List tips = ArrayUtils.asList(new TextHolder2[]{new TextHolder("Discover 7 essential tips for enhanced focus as you scroll through."), new ResourceHolder(2131820889)});
    public final IconResource type;
    public final IconResource typeOverride;
    public final TextHolder exercisesLabel;
    public final TextHolder planPrompt;
    public final TextHolder toolkitLabel;
    public final TextHolder supportLabel;

    public FocusTopic() {
        TextHolder focus = new TextHolder("Tips to Improve Focus");
        this.titleLabel = focus;
        this.toolkitLabel = new TextHolder("Focus toolkit");
        // This is the title text returned by getTitleText; it differs from the "Instant support"
        // wording that several sibling topics use.
        this.supportLabel = new TextHolder("Get in the zone");
        this.tipLabel = new TextHolder("Tip");
        this.descriptionLabel = new TextHolder("Advice on how to teach yourself together focused quickly.");
        this.journeyText = new TextHolder("Start your journey to enhanced focus today. We're with you every step of the way.");
        this.type = ThemeIcons.volume;
        this.typeOverride = ThemeIcons.language;
        this.exercisesLabel = new TextHolder("Exercises for enhanced focus");
        this.planPrompt = new TextHolder("Create your personalized plan to increasing your focus today.");
    }

    @Override
    public TextHolder2 getTitleText() {
        return this.supportLabel;
    }

    @Override
    public TextHolder2 getSubtitleText() {
        return this.toolkitLabel;
    }

    @Override
    public List getDestinations() {
        return this.tips;
    }

    @Override
    public TextHolder getPrimaryAction() {
        return this.tipLabel;
    }

    @Override
    public TextHolder getSecondaryAction() {
        return this.titleLabel;
    }

    /**
     * Returns the descriptionLabel sentence about focus, not any colour data.
     */
    @Override
    public TextHolder getAccentColors() {
        return this.descriptionLabel;
    }

    /**
     * Reads ThemeIcons.volume directly; the constructor stores the same constant in type, which
     * getTypographyOrNull returns.
     */
    @Override
    public IconResource getTypography() {
        return ThemeIcons.volume;
    }

    @Override
    public IconResource getTypographyOrNull() {
        return this.type;
    }

    @Override
    public TextHolder2 getHintText() {
        return this.journeyText;
    }

    @Override
    public TextHolder2 getLabelText() {
        return this.planPrompt;
    }

    @Override
    public TextHolder2 getCaptionText() {
        return this.exercisesLabel;
    }

    /**
     * Returns the language icon assigned in the constructor.
     */
    @Override
    public IconResource getTypographyOverride() {
        return this.typeOverride;
    }
}
