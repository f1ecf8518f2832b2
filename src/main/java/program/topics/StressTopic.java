/*
 * Supplies the fixed texts and icons of the stress topic to the EvvoFenViewContent base by
 * overriding its getters. Its support, toolkit and exercises labels are ResourceHolder ids, and
 * the other labels are literal TextHolder text. Every field is assigned once, and each getter
 * returns a field or icon constant without logic. The mapping is set by the return lines:
 * getHintText returns the longer anxiety sentence in journeyText, and getLabelText returns
 * planPrompt.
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

public final class StressTopic extends EvvoFenViewContent {
    public final TextHolder journeyText;
    public final TextHolder tipLabel;
    public final TextHolder descriptionLabel;
    public final TextHolder titleLabel;
    /**
     * A literal intro line plus a ResourceHolder by numeric id, both typed as TextHolder2 and
     * created before the constructor body runs.
     */
    public final List tips = ArrayUtils.asList(new TextHolder2[]{new TextHolder("Discover 7 essential tips for reduced stress as you scroll through."), new ResourceHolder(2131820889)});
    public final IconResource type;
    public final IconResource typeOverride;
    public final ResourceHolder exercisesLabel;
    public final TextHolder planPrompt;
    public final ResourceHolder toolkitLabel;
    /**
     * ResourceHolder, like toolkitLabel and exercisesLabel, so getTitleText, getSubtitleText and
     * getCaptionText all return resource-backed text.
     */
    public final ResourceHolder supportLabel;

    public StressTopic() {
        TextHolder stress = new TextHolder("Stress Management Tips");
        this.titleLabel = stress;
        this.toolkitLabel = new ResourceHolder(2131820951);
        this.supportLabel = new ResourceHolder(2131820948);
        this.tipLabel = new TextHolder("Tip");
        this.descriptionLabel = new TextHolder("Advice on how to teach yourself to release stress quickly.");
        this.journeyText = new TextHolder("Whether you’re worried about something in particular, or overwhelmed in general, hypnosis is clinically proven to relieve your anxiety.");
        this.type = ThemeIcons.brightness;
        this.typeOverride = ThemeIcons.relax;
        this.exercisesLabel = new ResourceHolder(2131820945);
        this.planPrompt = new TextHolder("Create your personalized plan to feel less stressed today.");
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
     * Returns the release stress descriptionLabel sentence as a TextHolder.
     */
    @Override
    public TextHolder getAccentColors() {
        return this.descriptionLabel;
    }

    /**
     * Reads ThemeIcons.brightness directly; the constructor stores the same constant in type,
     * which getTypographyOrNull returns.
     */
    @Override
    public IconResource getTypography() {
        return ThemeIcons.brightness;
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
     * Returns the relax icon assigned in the constructor.
     */
    @Override
    public IconResource getTypographyOverride() {
        return this.typeOverride;
    }
}
