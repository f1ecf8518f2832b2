/*
 * Supplies the fixed texts and icons of the quit smoking topic to the EvvoFenViewContent base by
 * overriding its getters. Some labels are literal TextHolder text and others are ResourceHolder
 * ids, and both fit the TextHolder2 return types. Fields are set once, in the initializer and the
 * constructor, and each getter returns a field or icon constant as is. For example, getTitleText
 * and getSubtitleText return ResourceHolders, not literal strings.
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

public final class QuitSmokingTopic extends EvvoFenViewContent {
    public final TextHolder journeyText;
    public final TextHolder tipLabel;
    public final TextHolder descriptionLabel;
    public final TextHolder titleLabel;
    /**
     * Literal intro sentence followed by a ResourceHolder given by numeric id, both typed as
     * TextHolder2 and set before the constructor body.
     */
    public final List tips = ArrayUtils.asList(new TextHolder2[]{new TextHolder("Discover 7 essential tips to quit smoking as you scroll through."), new ResourceHolder(2131820889)});
    public final IconResource type;
    public final IconResource typeOverride;
    /**
     * Declared as ResourceHolder rather than TextHolder, like toolkitLabel and supportLabel below,
     * so these three labels come from resource ids.
     */
    public final ResourceHolder exercisesLabel;
    public final TextHolder planPrompt;
    public final ResourceHolder toolkitLabel;
    public final ResourceHolder supportLabel;

    public QuitSmokingTopic() {
        TextHolder quitSmoking = new TextHolder("Tips to Manage Cravings");
        this.titleLabel = quitSmoking;
        this.toolkitLabel = new ResourceHolder(2131820950);
        this.supportLabel = new ResourceHolder(2131820947);
        // The primary action text here is "Reflection", where the sibling topics use "Tip".
        this.tipLabel = new TextHolder("Reflection");
        this.descriptionLabel = new TextHolder("Taking a moment to reflect on your journey will help you progress");
        this.journeyText = new TextHolder("Start your journey to a smoke-free life today. We’re with you every step of the way.");
        this.type = ThemeIcons.mic;
        this.typeOverride = ThemeIcons.wifi;
        this.exercisesLabel = new ResourceHolder(2131820944);
        this.planPrompt = new TextHolder("Create your personalized plan to quit smoking today.");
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

    @Override
    public TextHolder getAccentColors() {
        return this.descriptionLabel;
    }

    /**
     * Returns ThemeIcons.mic directly, the same constant the constructor stores in type for
     * getTypographyOrNull.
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

    /**
     * Returns the exercises label ResourceHolder; the return type TextHolder2 accepts it.
     */
    @Override
    public TextHolder2 getCaptionText() {
        return this.exercisesLabel;
    }

    @Override
    public IconResource getTypographyOverride() {
        return this.typeOverride;
    }
}
