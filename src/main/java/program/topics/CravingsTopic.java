/*
 * Supplies the fixed texts and icons of the cravings topic to the EvvoFenViewContent base by
 * overriding its getters. The field initializer and the constructor set every field once. After
 * that, each getter returns one stored field or icon constant without computing anything, so
 * repeated calls give back the same objects. The getters are not matched to the fields by name:
 * getTitleText returns supportLabel and getSecondaryAction returns titleLabel.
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

public final class CravingsTopic extends EvvoFenViewContent {
    public final TextHolder journeyText;
    public final TextHolder tipLabel;
    public final TextHolder descriptionLabel;
    public final TextHolder titleLabel;
    /**
     * Two entries typed as TextHolder2: a literal intro line and a ResourceHolder looked up by
     * numeric id. This initializer runs before the constructor body.
     */
    public final List tips = ArrayUtils.asList(new TextHolder2[]{new TextHolder("Discover 7 essential tips for quitting a bad habit as you scroll through."), new ResourceHolder(2131820889)});
    public final IconResource type;
    public final IconResource typeOverride;
    public final TextHolder exercisesLabel;
    public final TextHolder planPrompt;
    public final TextHolder toolkitLabel;
    public final TextHolder supportLabel;

    public CravingsTopic() {
        TextHolder cravings = new TextHolder("Tips to Manage Cravings");
        this.titleLabel = cravings;
        this.toolkitLabel = new TextHolder("Quit Habit toolkit");
        this.supportLabel = new TextHolder("Instant support");
        this.tipLabel = new TextHolder("Tip");
        this.descriptionLabel = new TextHolder("Advice for breaking away from unhelpful patterns.");
        this.journeyText = new TextHolder("Start your journey to quitting your bad habit today. We're with you every step of the way.");
        this.type = ThemeIcons.mic;
        this.typeOverride = ThemeIcons.wifi;
        this.exercisesLabel = new TextHolder("Exercises to help with cravings");
        this.planPrompt = new TextHolder("Create your personalized plan to your habit today.");
    }

    /**
     * Returns the "Instant support" label.
     */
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
     * Returns the descriptionLabel advice sentence as a TextHolder.
     */
    @Override
    public TextHolder getAccentColors() {
        return this.descriptionLabel;
    }

    /**
     * Reads ThemeIcons.mic directly instead of through type, which the constructor sets to the
     * same constant.
     */
    @Override
    public IconResource getTypography() {
        return ThemeIcons.mic;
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
     * Returns the wifi icon that the constructor stored, as distinct from the mic icon returned by
     * the two typography getters above.
     */
    @Override
    public IconResource getTypographyOverride() {
        return this.typeOverride;
    }
}
