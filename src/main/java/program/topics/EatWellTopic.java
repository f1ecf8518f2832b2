/*
 * Supplies the fixed texts and icons of the eat well topic to the EvvoFenViewContent base by
 * overriding its getters. Every field is filled once, by the field initializer and then the
 * constructor, and each getter returns one of those fields or an icon constant without any logic.
 * The getters do not follow the field names, so check the return line before reusing one:
 * getHintText returns journeyText and getCaptionText returns exercisesLabel.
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

public final class EatWellTopic extends EvvoFenViewContent {
    public final TextHolder journeyText;
    public final TextHolder tipLabel;
    public final TextHolder descriptionLabel;
    public final TextHolder titleLabel;
    /**
     * A two-item list of TextHolder2 values: the intro sentence as literal text, followed by a
     * ResourceHolder referenced by numeric id. It is built before the constructor runs.
     */
    public final List tips = ArrayUtils.asList(new TextHolder2[]{new TextHolder("Discover 7 essential tips for learning to eat intuitively as you scroll through."), new ResourceHolder(2131820889)});
    public final IconResource type;
    public final IconResource typeOverride;
    public final TextHolder exercisesLabel;
    public final TextHolder planPrompt;
    public final TextHolder toolkitLabel;
    public final TextHolder supportLabel;

    /**
     * The title text is first held in a local and then stored in titleLabel, which
     * getSecondaryAction returns.
     */
    public EatWellTopic() {
        TextHolder eatWell = new TextHolder("Healthy Eating Tips");
        this.titleLabel = eatWell;
        this.toolkitLabel = new TextHolder("Eat Well toolkit");
        this.supportLabel = new TextHolder("Instant support");
        this.tipLabel = new TextHolder("Tip");
        this.descriptionLabel = new TextHolder("Practical advice to develop a healthier relationship with food.");
        this.journeyText = new TextHolder("Start your journey towards a healthier life today. We’re with you every step of the way.");
        this.type = ThemeIcons.food;
        this.typeOverride = ThemeIcons.video;
        this.exercisesLabel = new TextHolder("Exercises for healthier eating habits");
        this.planPrompt = new TextHolder("Create your personalized plan to start your eat well plan today.");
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
     * Returns the healthier relationship with food sentence, as text.
     */
    @Override
    public TextHolder getAccentColors() {
        return this.descriptionLabel;
    }

    /**
     * Returns ThemeIcons.food directly; getTypographyOrNull returns the same constant through the
     * type field.
     */
    @Override
    public IconResource getTypography() {
        return ThemeIcons.food;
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
     * Returns the video icon, the second icon that the constructor stores.
     */
    @Override
    public IconResource getTypographyOverride() {
        return this.typeOverride;
    }
}
