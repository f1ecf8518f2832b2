/*
 * Supplies the fixed texts and icons of the sleep topic to the EvvoFenViewContent base by
 * overriding its getters. Three labels are ResourceHolder ids and the rest are literal text, all
 * assigned once. Each getter returns one field or an icon constant unchanged, so callers receive
 * the same objects every time. Read the return lines for the mapping: getTitleText gives
 * supportLabel, and getSecondaryAction gives the "Sleep Hygiene Tips" title.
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

public final class SleepTopic extends EvvoFenViewContent {
    public final TextHolder journeyText;
    public final TextHolder tipLabel;
    public final TextHolder descriptionLabel;
    public final TextHolder titleLabel;
    /**
     * Two-entry TextHolder2 list: a literal intro line, then a ResourceHolder referenced by
     * numeric id. It is initialised before the constructor body.
     */
    public final List tips = ArrayUtils.asList(new TextHolder2[]{new TextHolder("Discover 7 essential tips for better sleep as you scroll through."), new ResourceHolder(2131820889)});
    public final IconResource type;
    public final IconResource typeOverride;
    public final ResourceHolder exercisesLabel;
    public final TextHolder planPrompt;
    /**
     * Like supportLabel and exercisesLabel, this label is a ResourceHolder, so its text comes from
     * a resource id rather than a literal.
     */
    public final ResourceHolder toolkitLabel;
    public final ResourceHolder supportLabel;

    public SleepTopic() {
        TextHolder sleep = new TextHolder("Sleep Hygiene Tips");
        this.titleLabel = sleep;
        this.toolkitLabel = new ResourceHolder(2131820949);
        this.supportLabel = new ResourceHolder(2131820946);
        this.tipLabel = new TextHolder("Tip");
        this.descriptionLabel = new TextHolder("Advice on creating the best conditions for sleep.");
        this.journeyText = new TextHolder("Whether it's falling asleep, or staying asleep - we're here for you. Let's get you rested.");
        this.type = ThemeIcons.battery;
        this.typeOverride = ThemeIcons.heart;
        this.exercisesLabel = new ResourceHolder(2131820943);
        this.planPrompt = new TextHolder("Create your personalized plan to start sleeping better today.");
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
     * Returns ThemeIcons.battery directly; the constructor places the same constant in type for
     * getTypographyOrNull.
     */
    @Override
    public IconResource getTypography() {
        return ThemeIcons.battery;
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
     * Returns exercisesLabel, a ResourceHolder, through the TextHolder2 return type.
     */
    @Override
    public TextHolder2 getCaptionText() {
        return this.exercisesLabel;
    }

    /**
     * Returns the heart icon stored in the constructor.
     */
    @Override
    public IconResource getTypographyOverride() {
        return this.typeOverride;
    }
}
