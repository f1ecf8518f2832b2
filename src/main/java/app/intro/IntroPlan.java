/*
 * Builds one of four seven-day introductory plans as an EvvoFenContent, fixing all of its data in
 * a constructor and handing it back unchanged through the overridden getters. The no-argument
 * constructor yields the vaping plan, and the int constructor picks the quit-any-habit, focus or
 * eat-well plan. Each constructor sets program and introType first, then turns seven title and
 * subline text pairs into EvvoFenTip objects numbered from 0, and finally builds a map from day
 * numbers 0 to 6 to an ordered task list. introType is IntroGuide in every variant, and
 * getDefaultHour returns null for all of them.
 */
package app.intro;

import app.exercise.model.BaselineLevel;
import app.exercise.model.ExerciseStep;
import app.exercise.model.ExperienceGuide;
import app.exercise.model.EvvoFenContent;
import app.exercise.model.EvvoFenTask;
import app.exercise.model.EvvoFenTip;
import app.exercise.model.GarsaRaScreen;
import app.exercise.model.IntroToHypnosisScreen;
import app.exercise.model.TipsScreen;
import app.holder.TextHolder;
import app.util.collections.ArrayUtils;
import app.util.collections.IterablesKt;
import app.util.collections.MapBuilderKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Holds no mutable state of its own after construction: every field is final and is assigned
 * exactly once in whichever constructor runs. The class is final, so the plan variants are chosen
 * by constructor and argument, not by subclassing.
 */
public final class IntroPlan extends EvvoFenContent {
    /**
     * Chosen per variant: IntroQuitVaping2403, IntroQuitAnyHabit2403, IntroEatWell2403 or
     * IntroFocus2403. It is also stamped into every tip built in the same constructor, so the tips
     * and the plan always report the same program.
     */
    public final ExperienceGuide program;
    /**
     * IntroGuide in every constructor path shown, so getPlanType cannot tell the variants apart;
     * only program does.
     */
    public final BaselineLevel introType;
    /**
     * Seven tips in display order, each carrying its own position as its index, from 0 to 6. It is
     * a public ArrayList, and getSteps hands back this same instance rather than a copy.
     */
    public final ArrayList<EvvoFenTip> steps;
    /**
     * Keys are day numbers 0 to 6 with no gaps. Each value is the task list for that day, kept in
     * the order written, so the position of a task within a day is meaningful.
     */
    public final Map<Integer, List<EvvoFenTask>> dayPlans;

    /**
     * Builds the vaping plan. It uses the same three-phase order as each branch of the int
     * constructor: program and introType, then tips, then day plans.
     */
    public IntroPlan() {
        // Must be assigned before the tip loop below, because each tip reads this.program; moving
        // this line after the loop would read a final field before it is set, which Java rejects.
        program = ExperienceGuide.IntroQuitVaping2403;
        introType = BaselineLevel.IntroGuide;

        // Each pair is (title text, subline text) for one tip. The list order decides each tip's
        // index, so inserting a pair in the middle renumbers every tip after it.
        Iterable tipTexts = ArrayUtils.listOf(
                new Pair[]{
                        new Pair( "Take a few moments to reflect on your body", "It depends on you!"),
                        new Pair( "Take a few moments to reflect on how much you count on your body", "List three things you love doing that your body makes possible."),
                        new Pair( "Protect your body", "Think about how good it makes you feel to be protecting your body from the damaging effects of vaping."),
                        new Pair( "Set an example for your loved ones", "Think of an example you are setting for your loved ones by protecting your body."),
                        new Pair( "Notice how much better your body is feeling", "Deeper, easier breaths, more energy."),
                        new Pair( "Breathe", "Enjoy deeply inhaling and slowly exhaling pure, fresh air."),
                        new Pair( "Find new activity to enjoy", "Think of new activities you can enjoy now that you are committed to respecting and protecting your body."),
                });
        // Running counter that becomes each tip's index. It starts at 0 and goes up by one per
        // pair, so the first pair gets index 0 and the seventh gets index 6.
        int nextIndex = 0;
        // The capacity argument only pre-sizes the ArrayList; it never limits or pads the
        // contents, which are decided solely by the loop below.
        ArrayList<EvvoFenTip> tips = new ArrayList<>(IterablesKt.sizeOrDefault(tipTexts, 10));

        // Iterates the raw Iterable, so each element arrives as Object and has to be cast back to
        // Pair before its two strings can be read.
        for (Object item : tipTexts) {
            int itemIndex = nextIndex++;
            // itemIndex can only go negative if the int counter wraps past Integer.MAX_VALUE. With
            // seven pairs it never does, so this branch is a guard that stays unused here.
            if (itemIndex < 0) {
                ArrayUtils.throwIndexOverflow();
            }
            // The casts to Pair and String hold because tipTexts is built just above from String
            // pairs only; a pair holding another type would fail here with ClassCastException.
            Pair texts = (Pair) item;
            int index = itemIndex;
            String titleKey = (String) texts.getFirst();
            String sublineKey = (String) texts.getSecond();
            // The third pair, "Protect your body", reaches this line with itemIndex 2 and becomes
            // EvvoFenTip(2, IntroQuitVaping2403, title, subline). The two TextHolders wrap the
            // literal strings exactly as written in the pair.
            EvvoFenTip tip = new EvvoFenTip(index, this.program, new TextHolder(titleKey), new TextHolder(sublineKey));
            tips.add(tip);
        }
        // steps is assigned only after the list is fully filled, so anything reading the field
        // later sees all seven tips.
        this.steps = tips;
        // Keys 0 to 6 give the seven days. Day 0 has three tasks: IntroToHypnosisScreen, then this
        // program's exercise, then GarsaRaScreen. GarsaRaScreen is the only task built with
        // (false, true, 2). On every day the opening task uses (true, false, 4) and the others use
        // (false, false, 6). TipsScreen appears only on day 1. Exercise ids are plain strings, so
        // a misspelt id compiles without complaint.
        this.dayPlans = MapBuilderKt.mapOf(
                new Pair[]{
                        new Pair(
                                Integer.valueOf(0),
                                ArrayUtils.listOf(
                                        new EvvoFenTask[]{
                                                new EvvoFenTask(IntroToHypnosisScreen.instance, true, false, 4),
                                                new EvvoFenTask(new ExerciseStep("quitVaping"), true, false, 4),
                                                new EvvoFenTask(GarsaRaScreen.instance, false, true, 2),
                                        })),
                        new Pair(
                                Integer.valueOf(1),
                                ArrayUtils.listOf(
                                        new EvvoFenTask[]{
                                                new EvvoFenTask(new ExerciseStep("quitVaping"), true, false, 4),
                                                new EvvoFenTask(new ExerciseStep("improveSleep"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                new EvvoFenTask(TipsScreen.instance, false, false, 6),
                                        })),
                        new Pair(
                                Integer.valueOf(2),
                                ArrayUtils.listOf(
                                        new EvvoFenTask[]{
                                                new EvvoFenTask(new ExerciseStep("quitVaping"), true, false, 4),
                                                new EvvoFenTask(new ExerciseStep("reachYourGoals"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("boxBreathing"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("moment_mergeTheUrge"), false, false, 6),
                                        })),
                        new Pair(
                                Integer.valueOf(3),
                                ArrayUtils.listOf(
                                        new EvvoFenTask[]{
                                                new EvvoFenTask(new ExerciseStep("quitVaping"), true, false, 4),
                                                new EvvoFenTask(new ExerciseStep("relieveStress"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("moment_mindYourBody"), false, false, 6),
                                        })),
                        new Pair(
                                Integer.valueOf(4),
                                ArrayUtils.listOf(
                                        new EvvoFenTask[]{
                                                new EvvoFenTask(new ExerciseStep("quitVaping"), true, false, 4),
                                                new EvvoFenTask(new ExerciseStep("enhanceFocus"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("boxBreathing"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("moment_mergeTheUrge"), false, false, 6),
                                        })),
                        new Pair(
                                Integer.valueOf(5),
                                ArrayUtils.listOf(
                                        new EvvoFenTask[]{
                                                new EvvoFenTask(new ExerciseStep("quitVaping"), true, false, 4),
                                                new EvvoFenTask(new ExerciseStep("improveConcentration"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("moment_mindYourBody"), false, false, 6),
                                        })),
                        new Pair(
                                Integer.valueOf(6),
                                ArrayUtils.listOf(
                                        new EvvoFenTask[]{
                                                new EvvoFenTask(new ExerciseStep("quitVaping"), true, false, 4),
                                                new EvvoFenTask(new ExerciseStep("enhanceFocusProcrastination"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("boxBreathing"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("moment_mergeTheUrge"), false, false, 6),
                                        })),
                });
    }

    /**
     * Returns the program chosen in the constructor, which is the same value stored in every tip
     * of this plan.
     */
    @Override
    public final ExperienceGuide getJourney() {
        return this.program;
    }

    /**
     * Returns the same map instance built in the constructor, so callers share it rather than
     * receiving a copy.
     */
    @Override
    public final Map<Integer,List<EvvoFenTask>> getTasksByDay() {
        return this.dayPlans;
    }

    /**
     * No variant sets an hour: this returns null for every plan this class builds, so callers must
     * handle a missing value rather than a number.
     */
    @Override
    public final Integer getDefaultHour() {
        return null;
    }

    /**
     * Returns the same seven-element list held in steps; changes made through the list returned
     * here are visible through the field, and the reverse.
     */
    @Override
    public final List<EvvoFenTip> getSteps() {
        return this.steps;
    }

    /**
     * Always IntroGuide, whichever constructor ran.
     */
    @Override
    public final BaselineLevel getPlanType() {
        return this.introType;
    }

    // 1: focus, 2: quit any habit, any other value: eat well
    public IntroPlan(int subscriptionId) {
        // Arrow cases do not fall through, so exactly one branch runs. default is written before
        // case 1, yet case 1 still matches its own value: an argument of 1 runs the focus branch,
        // while 0, 3 or -5 land in default. Because all four fields are final and there is a
        // default, every branch must assign all four; a new case that leaves one out will not
        // compile.
        switch (subscriptionId) {
            // Quit-any-habit plan, chosen only when subscriptionId is exactly 2.
            case 2 -> {
                // Set before the tip loop for the same reason as in the no-argument constructor:
                // each tip reads this.program.
                program = ExperienceGuide.IntroQuitAnyHabit2403;
                introType = BaselineLevel.IntroGuide;

                // Six of the seven pairs share the title "Take a moment to reflect", so titles do
                // not identify tips here. Only the index assigned by the loop below and the
                // subline tell them apart.
                var tipTexts = ArrayUtils.listOf(
                        new Pair[]{
                                new Pair( "Take a moment to reflect", "Ask yourself: ‘Am I doing harm to my body or others with this habit?’"),
                                new Pair( "Take a moment to reflect", "Are others hinting or telling me that I am on the wrong path?"),
                                new Pair( "Take a moment to reflect", "Am I hurting my body?"),
                                new Pair( "Take a moment to reflect", "Am I for respecting and protecting my body?"),
                                new Pair( "Take a moment to reflect", "Do I feel good when I make a commitment to respect and protect my body?"),
                                new Pair( "Take a moment to reflect", "Am I strong enough to take a different path?"),
                                new Pair( "Congratulate yourself", "It’s a reason to celebrate for each day that you commit to respecting and protecting your body."),
                        });
                // Counter for this branch's tip indexes, starting again at 0; each branch numbers
                // its own seven tips from 0 to 6.
                var nextIndex = 0;
                // Capacity hint only; the list ends up holding exactly the seven tips added by the
                // loop.
                var tips = new ArrayList<EvvoFenTip>(IterablesKt.sizeOrDefault(tipTexts, 10));

                // Same cast-and-index loop as the no-argument constructor, so tip k here comes
                // from the k-th pair above.
                for (Object item : tipTexts) {
                    int itemIndex = nextIndex++;
                    // This guard is reached only on int overflow of the counter, which seven items
                    // cannot cause.
                    if (itemIndex < 0) {
                        ArrayUtils.throwIndexOverflow();
                    }
                    // The elements are String pairs from the literal list just above, so both
                    // casts succeed.
                    Pair texts = (Pair) item;
                    int index = itemIndex;
                    String titleKey = (String) texts.getFirst();
                    String sublineKey = (String) texts.getSecond();
                    // Tip 6 here is the "Congratulate yourself" pair, built with index 6 and
                    // program IntroQuitAnyHabit2403.
                    EvvoFenTip tip = new EvvoFenTip(index, this.program, new TextHolder(titleKey), new TextHolder(sublineKey));
                    tips.add(tip);
                }
                // Assigned once the loop has run, so the field holds the complete list.
                this.steps = tips;
                // Same layout as the vaping plan: day 0 has three tasks ending in GarsaRaScreen,
                // and days 1 to 6 have four tasks each, with TipsScreen only on day 1. The opening
                // task alternates between enhanceYourSelfControl and controlAnyHabit.
                this.dayPlans = MapBuilderKt.mapOf(
                        new Pair[]{
                                new Pair(
                                        Integer.valueOf(0),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(IntroToHypnosisScreen.instance, true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("enhanceYourSelfControl"), true, false, 4),
                                                        new EvvoFenTask(GarsaRaScreen.instance, false, true, 2),
                                                })),
                                new Pair(
                                        Integer.valueOf(1),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("enhanceYourSelfControl"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("reachYourGoals"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                        new EvvoFenTask(TipsScreen.instance, false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(2),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("controlAnyHabit"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("enhanceFocusProcrastination"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("relieveStress"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("boxBreathing"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(3),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("enhanceYourSelfControl"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("improveSleep"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_feelYourAccomplishment"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(4),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("controlAnyHabit"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("improveConcentration"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("boxBreathing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_searchForSolutions"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(5),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("enhanceYourSelfControl"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("enhanceFocus"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_fromChallengeToMastery"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(6),
                                        ArrayUtils.listOf(new EvvoFenTask[]{
                                                new EvvoFenTask(new ExerciseStep("controlAnyHabit"), true, false, 4),
                                                new EvvoFenTask(new ExerciseStep("enhanceFocusBePresent"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("boxBreathing"), false, false, 6),
                                                new EvvoFenTask(new ExerciseStep("moment_celebrateStrength"), false, false, 6),
                                        })),
                        });
            }

            // Eat-well plan. Any value other than 1 or 2 ends up here, so an unexpected or
            // negative subscriptionId still produces a full plan instead of an error.
            default -> {
                // Set before the tip loop, since each eat-well tip copies this.program.
                program = ExperienceGuide.IntroEatWell2403;
                introType = BaselineLevel.IntroGuide;

                // Same shape as the other branches: seven (title, subline) pairs whose list
                // position becomes each tip's index.
                var tipTexts = ArrayUtils.listOf(
                        new Pair[]{
                                new Pair( "Eat with respect for your body", "Think of your body as a trusting innocent creature that has to take into it anything you put into it."),
                                new Pair( "Listen to your body’s signals of hunger and satiety", "Eat when you are hungry, and stop eating as soon as you are full."),
                                new Pair( "Eat like a gourmet", "Savor every aspect of the eating experience – the color, temperature, texture, aroma, flavor – learn the food you are eating."),
                                new Pair( "Choose your diet carefully", "Maximize the portion of your diet that includes fresh, unprocessed foods."),
                                new Pair( "Vary your diet", "Enhance your enjoyment of eating by adding novelty."),
                                new Pair( "Think of your body as if it were your child", "Feed your body with foods it both wants and needs – a varied, balanced, and interesting diet."),
                                new Pair( "Consistency is key", "Exercise regularly and sleep well. Food is fuel."),
                        });
                // Restarts numbering at 0 for this branch's tips.
                var nextIndex = 0;
                var tips = new ArrayList<EvvoFenTip>(IterablesKt.sizeOrDefault(tipTexts, 10));

                // The loop has the same body as in the other branches; a change to how tips are
                // built has to be made in all four copies to keep the variants consistent.
                for (Object item : tipTexts) {
                    int itemIndex = nextIndex++;
                    if (itemIndex < 0) {
                        ArrayUtils.throwIndexOverflow();
                    }
                    Pair texts = (Pair) item;
                    int index = itemIndex;
                    String titleKey = (String) texts.getFirst();
                    String sublineKey = (String) texts.getSecond();
                    EvvoFenTip tip = new EvvoFenTip(index, this.program, new TextHolder(titleKey), new TextHolder(sublineKey));
                    tips.add(tip);
                }
                // All seven eat-well tips are in the list before it is stored.
                this.steps = tips;
                // Unlike the other three plans, day 1 here has five tasks: moment_mindYourBody
                // comes before TipsScreen. That makes 3 + 5 + 4 × 5 = 28 tasks, against 27 in each
                // of the others. Day 0 opens with IntroToHypnosisScreen and eatWell and ends with
                // GarsaRaScreen. From day 1 the opening task alternates: controlAnyHabit on days
                // 1, 3 and 5, and eatWell on days 2, 4 and 6.
                this.dayPlans = MapBuilderKt.mapOf(
                        new Pair[]{
                                new Pair(
                                        Integer.valueOf(0),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(IntroToHypnosisScreen.instance, true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("eatWell"), true, false, 4),
                                                        new EvvoFenTask(GarsaRaScreen.instance, false, true, 2),
                                                })),
                                new Pair(
                                        Integer.valueOf(1),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("controlAnyHabit"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("reachYourGoals"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_mindYourBody"), false, false, 6),
                                                        new EvvoFenTask(TipsScreen.instance, false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(2),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("eatWell"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("enhanceYourSelfControl"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("improveSleep"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_thankYourBody"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(3),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("controlAnyHabit"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("relieveStress"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("boxBreathing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_celebrateStrength"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(4),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("eatWell"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("enhanceFocusProcrastination"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_mergeTheUrge"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(5),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("controlAnyHabit"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("improveSleep"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("boxBreathing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_celebrateStrength"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(6),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("eatWell"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("enhanceFocusWorkingOut"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_thankYourBody"), false, false, 6),
                                                })),
                        });
            }

            // Focus plan, chosen only when subscriptionId is exactly 1. It is written after
            // default, but an arrow switch still picks it by value.
            case 1 -> {
                // Set before the tips are built so each focus tip carries IntroFocus2403.
                program = ExperienceGuide.IntroFocus2403;
                introType = BaselineLevel.IntroGuide;

                // First and last tips both point to hypnosis as the practice. As in every branch,
                // the order of these pairs fixes the tip indexes 0 to 6.
                var tipTexts = ArrayUtils.listOf(
                        new Pair[]{
                                new Pair( "Start with your body", "Distractions manifests in our body, through restlessness and unease. Use hypnosis to relax your body and focus on your goals."),
                                new Pair( "Set a goal", "Setting goals gives you vision in the short-term, motivation in the long-term."),
                                new Pair( "Take the problem apart", "Pick just one problem and examine all its components. Break it into manageable chunks so you feel in control."),
                                new Pair( "Take regular breaks", "Schedule short breaks every 25 - 45 minutes to refresh your mind and prevent yourself from getting tired out."),
                                new Pair( "Unleash your thinking", "Let your mind form connections without judging them. Allow it to mull over problems freely."),
                                new Pair( "Visualize the end goal", "Picture the problem as a puzzle that has a solution."),
                                new Pair( "Intention does not require tension", "You can be intentional about solving your problem while keeping your body relaxed. Use hypnosis to practice this."),
                        });
                // Tip numbering for the focus plan starts at 0.
                var nextIndex = 0;
                var tips = new ArrayList<EvvoFenTip>(IterablesKt.sizeOrDefault(tipTexts, 10));

                // Casts each raw element back to Pair and numbers it from the counter, as in the
                // other three loops.
                for (Object item : tipTexts) {
                    int itemIndex = nextIndex++;
                    if (itemIndex < 0) {
                        ArrayUtils.throwIndexOverflow();
                    }
                    Pair texts = (Pair) item;
                    int index = itemIndex;
                    String titleKey = (String) texts.getFirst();
                    String sublineKey = (String) texts.getSecond();
                    EvvoFenTip tip = new EvvoFenTip(index, this.program, new TextHolder(titleKey), new TextHolder(sublineKey));
                    tips.add(tip);
                }
                // The completed seven-tip list is stored only after the loop has finished.
                this.steps = tips;
                // Day 0 follows the shared pattern, with improveConcentration as its exercise
                // between IntroToHypnosisScreen and GarsaRaScreen, and TipsScreen appears only as
                // the last task of day 1. The opening task alternates: enhanceFocus on days 1, 3
                // and 5, and improveConcentration on days 2, 4 and 6. Each day's final slot on
                // days 2 to 6 uses a different exercise id, so no id in that slot repeats within
                // this plan.
                this.dayPlans = MapBuilderKt.mapOf(
                        new Pair[]{
                                new Pair(
                                        Integer.valueOf(0),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(IntroToHypnosisScreen.instance, true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("improveConcentration"), true, false, 4),
                                                        new EvvoFenTask(GarsaRaScreen.instance, false, true, 2),
                                                })),
                                new Pair(
                                        Integer.valueOf(1),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("enhanceFocus"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("reachYourGoals"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("improveSleep"), false, false, 6),
                                                        new EvvoFenTask(TipsScreen.instance, false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(2),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("improveConcentration"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("enhanceFocusProcrastination"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("relieveStressUnwindFromWork"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(3),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("enhanceFocus"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("enhanceFocusBePresent"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("boxBreathing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_fromChallengeToMastery"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(4),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("improveConcentration"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("relieveStress"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("improveSleep"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_focusOnWhatsFixable"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(5),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("enhanceFocus"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("enhanceYourSelfControl"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("cyclicSighing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_sootheYourBody"), false, false, 6),
                                                })),
                                new Pair(
                                        Integer.valueOf(6),
                                        ArrayUtils.listOf(
                                                new EvvoFenTask[]{
                                                        new EvvoFenTask(new ExerciseStep("improveConcentration"), true, false, 4),
                                                        new EvvoFenTask(new ExerciseStep("controlAnyHabit"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("boxBreathing"), false, false, 6),
                                                        new EvvoFenTask(new ExerciseStep("moment_beIntenseNotTense"), false, false, 6),
                                                })),
                        });
            }
        }
    }
}
