/*
 * Builds the onboarding surveys and their questions as zero-argument Kotlin functions. Each
 * instance differs only by an integer variant. invoke() sends the step variants 3, 8, 12, 16, 20
 * and 23 to createStep() and every other number to createQuestion(); both methods switch on the
 * same field. A question is a SurveyQuestion whose answers may each carry the id of a follow-up
 * question. A step is a Survey made of a step id, an opening question and a list of questions
 * taken from the reference holders. Within each group, the follow-up ids that questions name are
 * the later entries of that group's step list.
 */
package app.onboarding;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.holder.TextHolder;
import kotlin.collections.CollectionsKt;
import survey2.OnboardingStepId;
import survey2.Survey;
import survey2.SurveyQuestion;
import survey2.SurveyQuestionAnswer;

/**
 * Extending kotlin.jvm.internal.Lambda and implementing Function0 lets each instance be passed
 * where Kotlin code expects a () -> Any function. Function0 is used without a type argument, so
 * invoke() returns Object. The constants below are the only instances this file creates, but the
 * public constructor accepts any int.
 */
public final class OnboardingProvider extends Lambda implements Function0 {

    /**
     * Constants are grouped by topic, and each group holds its step constant: eat well 0–4, focus
     * 5–9, quit any habit 10–13, smoking 14–17, vaping 18–21, stress 22–23 and sleep 24–26. The
     * number passed here is all that separates one constant from another; changing it changes
     * which case builds the result.
     */
    public static final OnboardingProvider PRIMARY_GOAL_QUESTION = new OnboardingProvider(0);
    public static final OnboardingProvider CHALLENGES_QUESTION = new OnboardingProvider(1);
    public static final OnboardingProvider EATING_WELL_MEANING_QUESTION = new OnboardingProvider(2);
    /**
     * EAT_WELL_STEP is a step, so invoke() returns a Survey for it, not a SurveyQuestion. The same
     * holds for 8, 12, 16, 20 and 23, one per group except sleep.
     */
    public static final OnboardingProvider EAT_WELL_STEP = new OnboardingProvider(3);
    public static final OnboardingProvider EATING_HABIT_QUESTION = new OnboardingProvider(4);
    public static final OnboardingProvider FOCUS_GOALS_QUESTION = new OnboardingProvider(5);
    public static final OnboardingProvider FOCUS_CHALLENGE_QUESTION = new OnboardingProvider(6);
    public static final OnboardingProvider FOCUS_DISTRACTIONS_QUESTION = new OnboardingProvider(7);
    /**
     * FOCUS_STEP (8) is the step whose list holds the questions named as follow-ups by
     * FOCUS_GOALS_QUESTION, FOCUS_DISTRACTIONS_QUESTION and FOCUS_ACTIVITIES_QUESTION.
     */
    public static final OnboardingProvider FOCUS_STEP = new OnboardingProvider(8);
    public static final OnboardingProvider FOCUS_ACTIVITIES_QUESTION = new OnboardingProvider(9);
    public static final OnboardingProvider QUIT_HABIT_QUESTION = new OnboardingProvider(10);
    public static final OnboardingProvider QUIT_MOTIVATION_QUESTION = new OnboardingProvider(11);
    /**
     * QUIT_ANY_HABIT_STEP (12) comes after both quit-any-habit questions that name follow-ups, and
     * before HABIT_MANIFEST_QUESTION, whose answers name none.
     */
    public static final OnboardingProvider QUIT_ANY_HABIT_STEP = new OnboardingProvider(12);
    public static final OnboardingProvider HABIT_MANIFEST_QUESTION = new OnboardingProvider(13);
    public static final OnboardingProvider SMOKING_GOAL_QUESTION = new OnboardingProvider(14);
    public static final OnboardingProvider SMOKING_TIMEFRAME_QUESTION = new OnboardingProvider(15);
    /**
     * QUIT_SMOKING_STEP (16) has the same layout as QUIT_VAPING_STEP (20): each opens with the
     * second holder's value, then lists the third holder's value and the first holder's question.
     */
    public static final OnboardingProvider QUIT_SMOKING_STEP = new OnboardingProvider(16);
    public static final OnboardingProvider CRAVINGS_QUESTION = new OnboardingProvider(17);
    public static final OnboardingProvider VAPING_GOAL_QUESTION = new OnboardingProvider(18);
    public static final OnboardingProvider VAPING_TIMEFRAME_QUESTION = new OnboardingProvider(19);
    public static final OnboardingProvider QUIT_VAPING_STEP = new OnboardingProvider(20);
    public static final OnboardingProvider VAPE_URGE_QUESTION = new OnboardingProvider(21);
    public static final OnboardingProvider STRESS_SOURCE_QUESTION = new OnboardingProvider(22);
    /**
     * STRESS_RELIEF_STEP (23) has no case of its own in createStep(). It gets the
     * OnboardingReduceStress survey through that method's default branch.
     */
    public static final OnboardingProvider STRESS_RELIEF_STEP = new OnboardingProvider(23);
    public static final OnboardingProvider SLEEP_THOUGHTS_QUESTION = new OnboardingProvider(24);
    public static final OnboardingProvider SLEEP_CHALLENGE_QUESTION = new OnboardingProvider(25);
    /**
     * SLEEP_FACTORS_QUESTION (26) has no explicit case in invoke() or createQuestion(). Both
     * defaults route it to the sleep_challenge_factors question.
     */
    public static final OnboardingProvider SLEEP_FACTORS_QUESTION = new OnboardingProvider(26);
    // Selects which onboarding step or question this instance builds.
    public final int variant;

    /**
     * The caller gets a Survey or a SurveyQuestion, depending on the variant, and has to know
     * which type to expect, because the return type is Object.
     */
    @Override
    public final Object invoke() {
        // Trace: variant 16 hits case 16 and calls createStep(), whose case 16 builds the
        // quit-smoking Survey. Variant 0 falls to default here and calls createQuestion(), whose
        // case 0 returns the primary-goal question. A number outside 0–26, such as 40, also
        // reaches createQuestion() through default and lands in that method's default, the sleep
        // factors question.
        switch (variant) {
            // Cases 26, 25 and 24 each call back into createQuestion(), which switches on the same
            // field again to pick the builder.
            case 26:
                return this.createQuestion();
            case 25:
                return this.createQuestion();
            case 24:
                return this.createQuestion();
            // Variant 23 is the stress step. createStep() has no case 23 and builds it in its
            // default branch.
            case 23:
                return this.createStep();
            case 22:
                return this.createQuestion();
            case 21:
                return this.createQuestion();
            case 20:
                return this.createStep();
            case 19:
                return this.createQuestion();
            case 18:
                return this.createQuestion();
            case 17:
                return this.createQuestion();
            case 16:
                return this.createStep();
            case 15:
                return this.createQuestion();
            case 14:
                return this.createQuestion();
            case 13:
                return this.createQuestion();
            case 12:
                return this.createStep();
            case 11:
                return this.createQuestion();
            case 10:
                return this.createQuestion();
            case 9:
                return this.createQuestion();
            case 8:
                return this.createStep();
            case 7:
                return this.createQuestion();
            case 6:
                return this.createQuestion();
            case 5:
                return this.createQuestion();
            case 4:
                return this.createQuestion();
            // Case 3 is the eat-well step; it is the first case in createStep().
            case 3:
                return this.createStep();
            case 2:
                return this.createQuestion();
            case 1:
                return this.createQuestion();
            // Default covers variant 0 and any number with no case above. Every such value goes to
            // createQuestion().
            default:
                return this.createQuestion();
        }
    }

    /**
     * Every answer carries CoreRefs.getCoreSecond().questionId as its follow-up, which case 3 of
     * createStep() includes in the eat-well list. The free-text "Other" answer has a true fourth
     * argument. This question passes no boolean before the answer list, so it is single choice,
     * the same shape as variants 5, 10, 11, 14, 15, 18 and 19.
     */
    private static SurveyQuestion buildPrimaryGoalQuestion() {
        // The arguments are the question id, the title text, the subtitle text and the answer
        // list. Each answer takes its own id, its label, false, a flag that is set only on
        // "Other", and the id of the question to show next. getCoreSecond() is called once per
        // answer, ten times on each build.
        return new SurveyQuestion("what_is_primary_goal_to_eat_well?",
                new TextHolder("What is your primary goal for wanting to manage your relationship with food?"),
                new TextHolder("Your main goal will help us personalize your experience to support your journey effectively."),
                CollectionsKt.listOf(new SurveyQuestionAnswer("losing_weight",
                                new TextHolder("Losing weight"),
                                false,
                                false,
                                CoreRefs.getCoreSecond().questionId),
                        new SurveyQuestionAnswer("managing_or_maintaining_my_weight",
                                new TextHolder("Managing or maintaining my weight"),
                                false,
                                false,
                                CoreRefs.getCoreSecond().questionId),
                        new SurveyQuestionAnswer("staying_fit_and_building_muscle",
                                new TextHolder("Staying fit and building muscle"),
                                false,
                                false,
                                CoreRefs.getCoreSecond().questionId),
                        new SurveyQuestionAnswer("improving_overall_wellbeing_and_energy_levels",
                                new TextHolder("Improving overall well-being and energy levels"),
                                false,
                                false,
                                CoreRefs.getCoreSecond().questionId),
                        new SurveyQuestionAnswer("addressing_specific_health_issues",
                                new TextHolder("Addressing specific health issues (e.g., diabetes, heart health)"),
                                false,
                                false,
                                CoreRefs.getCoreSecond().questionId),
                        new SurveyQuestionAnswer("changing_my_dependence_on_certain_foods",
                                new TextHolder("Changing my dependence on certain foods"),
                                false,
                                false,
                                CoreRefs.getCoreSecond().questionId),
                        new SurveyQuestionAnswer("existing_eating_disorders",
                                new TextHolder("Existing eating disorders I would like support with"),
                                false,
                                false,
                                CoreRefs.getCoreSecond().questionId),
                        new SurveyQuestionAnswer("managing_a_pre_eating_disorder",
                                new TextHolder("Managing a pre eating disorder"),
                                false,
                                false,
                                CoreRefs.getCoreSecond().questionId),
                        new SurveyQuestionAnswer("changing_my_diet_to_lead_plant_based_vega_nor_other_diet",
                                new TextHolder("Changing my diet to lead a plant based, vegan or other diet"),
                                false,
                                false,
                                CoreRefs.getCoreSecond().questionId),
                        new SurveyQuestionAnswer("other",
                                new TextHolder("Other"),
                                false,
                                true,
                                CoreRefs.getCoreSecond().questionId)));
    }

    /**
     * All follow-up ids here are null, so every answer ends the survey.
     */
    private static SurveyQuestion buildChallengesQuestion() {
        // Passing true before the list selects the five-argument SurveyQuestion constructor,
        // unlike variant 0. Of its nine answers, only the closing "other" has a true fourth
        // argument.
        return new SurveyQuestion("what_are_your_main_challenges_in_eating_well",
                new TextHolder("What are your main challenges in eating well?"),
                new TextHolder("Identifying obstacles allows us to focus on overcoming them together."),
                true,
                CollectionsKt.listOf(new SurveyQuestionAnswer("lack_of_time_for_meal_preparation",
                                new TextHolder("Lack of time for meal preparation"),
                                false,
                                false,
                                null),
                        new SurveyQuestionAnswer("difficulty_in_controlling_cravings",
                                new TextHolder("Difficulty in controlling cravings"),
                                false,
                                false,
                                null),
                        new SurveyQuestionAnswer("limited_access_to_healthy_food_options",
                                new TextHolder("Limited access to healthy food options"),
                                false,
                                false,
                                null),
                        new SurveyQuestionAnswer("lack_of_knowledge_about_nutritious_foods",
                                new TextHolder("Lack of knowledge about nutritious foods"),
                                false,
                                false,
                                null),
                        new SurveyQuestionAnswer("emotional_or_stress_eating",
                                new TextHolder("Emotional or stress eating"),
                                false,
                                false,
                                null),
                        new SurveyQuestionAnswer("its_too_expensive_to_eat_well",
                                new TextHolder("It's too expensive to eat well"),
                                false,
                                false,
                                null),
                        new SurveyQuestionAnswer("lack_of_sleep",
                                new TextHolder("Lack of sleep"),
                                false,
                                false,
                                null),
                        new SurveyQuestionAnswer("habits",
                                new TextHolder("Habits"),
                                false,
                                false,
                                null),
                        new SurveyQuestionAnswer("other",
                                new TextHolder("Other"),
                                false,
                                true,
                                null)));
    }

    /**
     * Every answer, "Other" included, names getCoreThird() as its follow-up. That is the third
     * entry of the case 3 step list, right after getCoreSecond(), which variant 0's answers point
     * to.
     */
    private static SurveyQuestion buildEatingWellMeaningQuestion() {
        // The curly quotation marks around eating well belong to the displayed title and are kept
        // exactly as written.
        return new SurveyQuestion("what_does_eating_well_mean_to_you",
                new TextHolder("What does “eating well” mean to you?"),
                new TextHolder("Your personal definition will help us tailor sessions to match your wellness vision."),
                true,
                CollectionsKt.listOf(new SurveyQuestionAnswer("improving_nutrition_and_eating_more_healthily",
                                new TextHolder("Improving nutrition and eating more healthily"),
                                false,
                                false,
                                CoreRefs.getCoreThird().questionId),
                        new SurveyQuestionAnswer("managing_portion_sizes",
                                new TextHolder("Managing portion sizes"),
                                false,
                                false,
                                CoreRefs.getCoreThird().questionId),
                        new SurveyQuestionAnswer("reducing_junk_food_and_processed_foods",
                                new TextHolder("Reducing junk food and processed foods"),
                                false,
                                false,
                                CoreRefs.getCoreThird().questionId),
                        new SurveyQuestionAnswer("eating_a_more_balanced_diet",
                                new TextHolder("Eating a more balanced diet"),
                                false,
                                false,
                                CoreRefs.getCoreThird().questionId),
                        new SurveyQuestionAnswer("eating_a_more_environmentally_friendly_diet",
                                new TextHolder("Eating a more environmentally friendly diet"),
                                false,
                                false,
                                CoreRefs.getCoreThird().questionId),
                        new SurveyQuestionAnswer("eating_mindfully_and_enjoying_my_meals",
                                new TextHolder("Eating mindfully and enjoying my meals"),
                                false,
                                false,
                                CoreRefs.getCoreThird().questionId),
                        new SurveyQuestionAnswer("eating_less_frequently",
                                new TextHolder("Eating less frequently"),
                                false,
                                false,
                                CoreRefs.getCoreThird().questionId),
                        new SurveyQuestionAnswer("avoiding_binge_eating",
                                new TextHolder("Avoiding binge eating"),
                                false,
                                false,
                                CoreRefs.getCoreThird().questionId),
                        new SurveyQuestionAnswer("reducing_alcohol_intake",
                                new TextHolder("Reducing alcohol intake"),
                                false,
                                false,
                                CoreRefs.getCoreThird().questionId),
                        new SurveyQuestionAnswer("reducing_carbohydrates_or_fat",
                                new TextHolder("Reducing carbohydrates or fat"),
                                false,
                                false,
                                CoreRefs.getCoreThird().questionId),
                        new SurveyQuestionAnswer("other",
                                new TextHolder("Other"),
                                false,
                                true,
                                CoreRefs.getCoreThird().questionId)));
    }

    /**
     * Follow-ups point to getCoreFirst(), the last entry of the case 3 list. So the follow-up ids
     * of variants 0, 2 and 4 name, in that order, the list entries that come after the opening
     * question.
     */
    private static SurveyQuestion buildHabitManifestQuestion() {
        // The answer ids and labels match variant 13's word for word, but these answers lead on to
        // getCoreFirst(), while all of variant 13's pass null.
        return new SurveyQuestion("how_does_your_undesired_eating_habit_most_commonly_manifest_in_your_daily_life",
                new TextHolder("How does your undesired eating habit most commonly manifest in your daily life?"),
                new TextHolder("Select as many as apply."),
                true,
                CollectionsKt.listOf(new SurveyQuestionAnswer("in_response_to_stress_or_anxiety",
                                new TextHolder("In response to stress or anxiety"),
                                false,
                                false,
                                CoreRefs.getCoreFirst().questionId),
                        new SurveyQuestionAnswer("during_downtime_or_when_bored",
                                new TextHolder("During downtime or when bored"),
                                false,
                                false,
                                CoreRefs.getCoreFirst().questionId),
                        new SurveyQuestionAnswer("as_part_of_a_routine_or_habitually",
                                new TextHolder("As part of a routine or habitually"),
                                false,
                                false,
                                CoreRefs.getCoreFirst().questionId),
                        new SurveyQuestionAnswer("in_social_settings_or_with_friends",
                                new TextHolder("In social settings or with friends"),
                                false,
                                false,
                                CoreRefs.getCoreFirst().questionId),
                        new SurveyQuestionAnswer("other",
                                new TextHolder("Other"),
                                false,
                                true,
                                CoreRefs.getCoreFirst().questionId)));
    }

    /**
     * There is no "Other" option, so no answer has a true fourth argument.
     * Every answer leads to ProfileRefs.getProfileSecond(), which the case 8 step list contains.
     */
    private static SurveyQuestion buildFocusGoalsQuestion() {
        // Without the boolean, this uses the four-argument constructor, like variant 0. It has
        // five answers, and the fourth argument is false on each.
        return new SurveyQuestion("focus_enhancing_goals",
                new TextHolder("Which of these focus-enhancing goals resonates most with you right now?"),
                new TextHolder("Select the goal that best matches your current focus needs, so we can tailor recommendations and sessions that are best suited to you."),
                CollectionsKt.listOf(new SurveyQuestionAnswer("improving_concentration",
                                new TextHolder("Improving my concentration to get things done more efficiently"),
                                false,
                                false,
                                ProfileRefs.getProfileSecond().questionId),
                        new SurveyQuestionAnswer("enhancing_focus_to_solve_problems",
                                new TextHolder("Enhancing my focus to solve problems more creatively"),
                                false,
                                false,
                                ProfileRefs.getProfileSecond().questionId),
                        new SurveyQuestionAnswer("setting_and_achieving_specific_goals",
                                new TextHolder("Setting and achieving specific goals"),
                                false,
                                false,
                                ProfileRefs.getProfileSecond().questionId),
                        new SurveyQuestionAnswer("being_more_present",
                                new TextHolder("Being more present in my day-to-day activities"),
                                false,
                                false,
                                ProfileRefs.getProfileSecond().questionId),
                        new SurveyQuestionAnswer("overcoming_procrastination",
                                new TextHolder("Overcoming procrastination to start on tasks more promptly"),
                                false,
                                false,
                                ProfileRefs.getProfileSecond().questionId)));
    }

    /**
     * Each case passes a step id, the question to open with, and the list of questions the step
     * holds. In every case the opening question is also the list's first element, read by a second
     * getValue() call on the same holder, and the casts narrow those results to SurveyQuestion.
     * Only variants 3, 8, 12, 16 and 20 have their own cases; any other number, 23 among them,
     * gets the stress survey.
     */
    public final Survey createStep() {
        switch (variant) {
            case 3: {
                // The later entries, getCoreSecond(), getCoreThird() and getCoreFirst(), are the
                // follow-ups named by variants 0, 2 and 4. Every follow-up id those questions name
                // is therefore in this list.
                return new Survey(OnboardingStepId.OnboardingEatWell, (SurveyQuestion) CoreRefs.coreSecond.getValue(),
                        CollectionsKt.listOf((SurveyQuestion) CoreRefs.coreSecond.getValue(),
                                CoreRefs.getCoreSecond(),
                                CoreRefs.getCoreThird(),
                                CoreRefs.getCoreFirst()));
            }
            case 8: {
                // Same layout as case 3: getProfileSecond(), getProfileThird() and
                // getProfileFirst() are the follow-ups used by variants 5, 7 and 9, in that order.
                return new Survey(OnboardingStepId.OnboardingFocus, (SurveyQuestion) ProfileRefs.profileSecond.getValue(),
                        CollectionsKt.listOf((SurveyQuestion) ProfileRefs.profileSecond.getValue(),
                                ProfileRefs.getProfileSecond(),
                                ProfileRefs.getProfileThird(),
                                ProfileRefs.getProfileFirst()));
            }
            case 12: {
                // This list has three entries. settingsSecond.getValue() opens it, and
                // getSettingsFirst() and getSettingsSecond() are the follow-ups of variants 10 and
                // 11.
                return new Survey(OnboardingStepId.OnboardingQuitAnyHabit, (SurveyQuestion) SettingsRefs.settingsSecond.getValue(),
                        CollectionsKt.listOf((SurveyQuestion) SettingsRefs.settingsSecond.getValue(),
                                SettingsRefs.getSettingsFirst(),
                                SettingsRefs.getSettingsSecond()));
            }
            case 16: {
                // Here two entries come from getValue(). historySecond opens the list,
                // historyThird is where variant 14's answers lead, and getHistoryFirst() is
                // variant 15's follow-up.
                return new Survey(OnboardingStepId.OnboardingQuitSmoking, (SurveyQuestion) HistoryRefs.historySecond.getValue(),
                        CollectionsKt.listOf((SurveyQuestion) HistoryRefs.historySecond.getValue(),
                                (SurveyQuestion) HistoryRefs.historyThird.getValue(),
                                HistoryRefs.getHistoryFirst()));
            }
            case 20: {
                // Mirrors case 16 with the share holders. shareThird.getValue() is variant 18's
                // follow-up and getShareFirst() is variant 19's.
                return new Survey(OnboardingStepId.OnboardingQuitVaping, (SurveyQuestion) ShareRefs.shareSecond.getValue(),
                        CollectionsKt.listOf((SurveyQuestion) ShareRefs.shareSecond.getValue(),
                                (SurveyQuestion) ShareRefs.shareThird.getValue(),
                                ShareRefs.getShareFirst()));
            }
            default: {
                // Reached by variant 23 and by any number not listed above. The list holds only
                // the opening question, so this survey has a single entry.
                return new Survey(OnboardingStepId.OnboardingReduceStress, (SurveyQuestion) ResultRefs.resultSecond.getValue(),
                        CollectionsKt.listOf((SurveyQuestion) ResultRefs.resultSecond.getValue()));
            }
        }
    }

    /**
     * super(0) gives the Kotlin Lambda an arity of zero, matching Function0. No range check is
     * made, so any int is stored, and a number without a case falls to the defaults of invoke(),
     * createStep() and createQuestion().
     */
    public OnboardingProvider(final int n) {
        super(0);
        this.variant = n;
    }

    /**
     * Variants 0 to 5 delegate to the private builders; the rest are built inline. Variants 3, 8,
     * 12, 16, 20 and 23 have no case here, so calling this method on a step instance returns the
     * sleep factors question from default. invoke() sends those variants to createStep() instead.
     */
    public final SurveyQuestion createQuestion() {
        switch (variant) {
            case 0: {
                // Each call builds the whole question and all its answers again, so results from
                // two calls are separate objects.
                return buildPrimaryGoalQuestion();
            }
            case 1: {
                return buildChallengesQuestion();
            }
            case 2: {
                return buildEatingWellMeaningQuestion();
            }
            case 4: {
                return buildHabitManifestQuestion();
            }
            case 5: {
                return buildFocusGoalsQuestion();
            }
            // This question has no follow-ups: every answer passes null.
            case 6: {
                // Passes true before the list, as every question with the subtitle "Select as many
                // as apply." does in this file. Six answers, with only "other" flagged.
                return new SurveyQuestion("whats_your_biggest_challenge", new TextHolder("What’s your biggest challenge when trying to stay focused on a task?"), new TextHolder("Select as many as apply."), true, CollectionsKt.listOf(new SurveyQuestionAnswer("losing_interest_quickly", new TextHolder("Losing interest quickly"), false, false, null), new SurveyQuestionAnswer("overwhelmed_by_task_complexity", new TextHolder("Feeling overwhelmed by the task’s complexity"), false, false, null), new SurveyQuestionAnswer("external_distractions", new TextHolder("External distractions (people, technology, etc.)"), false, false, null), new SurveyQuestionAnswer("internal_distractions", new TextHolder("Internal distractions (thoughts, worries, etc.)"), false, false, null), new SurveyQuestionAnswer("managing_my_time_effectively", new TextHolder("Managing my time effectively"), false, false, null), new SurveyQuestionAnswer("other", new TextHolder("Other"), false, true, null)));
            }
            case 7: {
                // Every answer's follow-up is getProfileThird(), the third entry of the case 8
                // list. The getter runs once per answer, eight times on each build.
                return new SurveyQuestion("what_distracts_you", new TextHolder("What typically distracts you the most when you're trying to focus?"), new TextHolder("Select as many as apply."), true, CollectionsKt.listOf(new SurveyQuestionAnswer("social_media_and_notifications", new TextHolder("Social media and notifications"), false, false, ProfileRefs.getProfileThird().questionId), new SurveyQuestionAnswer("noise_or_interruptions", new TextHolder("Noise or interruptions from my environment"), false, false, ProfileRefs.getProfileThird().questionId), new SurveyQuestionAnswer("my_own_thoughts_and_worries", new TextHolder("My own thoughts and worries"), false, false, ProfileRefs.getProfileThird().questionId), new SurveyQuestionAnswer("physical_discomfort_or_restlessness", new TextHolder("Physical discomfort or restlessness"), false, false, ProfileRefs.getProfileThird().questionId), new SurveyQuestionAnswer("difficulty_in_prioritizing_tasks", new TextHolder("Difficulty in prioritizing tasks"), false, false, ProfileRefs.getProfileThird().questionId), new SurveyQuestionAnswer("lack_of_clear_goals", new TextHolder("Lack of clear goals"), false, false, ProfileRefs.getProfileThird().questionId), new SurveyQuestionAnswer("procrastinating_unpleasant_tasks", new TextHolder("Procrastinating unpleasant tasks"), false, false, ProfileRefs.getProfileThird().questionId), new SurveyQuestionAnswer("other", new TextHolder("Other"), false, true, ProfileRefs.getProfileThird().questionId)));
            }
            // All answers lead to getProfileFirst(), the free-text "Other" too.
            case 9: {
                // getProfileFirst() is the last entry of the case 8 list. Six answers each call it
                // for their follow-up id.
                return new SurveyQuestion("for_what_activities_you_want_to_enhance_your_focus", new TextHolder("For what activities do you most want to enhance your focus?"), new TextHolder("Select as many as apply."), true, CollectionsKt.listOf(new SurveyQuestionAnswer("work_or_professional_responsibilities", new TextHolder("Work or professional responsibilities"), false, false, ProfileRefs.getProfileFirst().questionId), new SurveyQuestionAnswer("physical_training_or_sports", new TextHolder("Physical training or sports"), false, false, ProfileRefs.getProfileFirst().questionId), new SurveyQuestionAnswer("education_or_skill_development", new TextHolder("Education or skill development"), false, false, ProfileRefs.getProfileFirst().questionId), new SurveyQuestionAnswer("home_and_family_life", new TextHolder("Home and family life"), false, false, ProfileRefs.getProfileFirst().questionId), new SurveyQuestionAnswer("social_interactions_or_public_speaking", new TextHolder("Social interactions or public"), false, false, ProfileRefs.getProfileFirst().questionId), new SurveyQuestionAnswer("other", new TextHolder("Other"), false, true, ProfileRefs.getProfileFirst().questionId)));
            }
            // This question has the same argument shape as variant 0: no boolean before the list.
            // Every answer leads to getSettingsFirst().
            case 10: {
                // The fourth argument is true only for "other"; each of the other nine answers
                // passes false for both flags.
                return new SurveyQuestion("which_habit_are_you_looking_to_quit", new TextHolder("Which habit are you looking to quit?"), new TextHolder("Identifying the specific habit you want to quit helps us customize your path to success."), CollectionsKt.listOf(new SurveyQuestionAnswer("procrastination", new TextHolder("Procrastination"), false, false, SettingsRefs.getSettingsFirst().questionId), new SurveyQuestionAnswer("nailbiting", new TextHolder("Nail-biting"), false, false, SettingsRefs.getSettingsFirst().questionId), new SurveyQuestionAnswer("social_media", new TextHolder("Social Media"), false, false, SettingsRefs.getSettingsFirst().questionId), new SurveyQuestionAnswer("overspending", new TextHolder("Overspending"), false, false, SettingsRefs.getSettingsFirst().questionId), new SurveyQuestionAnswer("negative_thinking", new TextHolder("Negative thinking"), false, false, SettingsRefs.getSettingsFirst().questionId), new SurveyQuestionAnswer("watching_porn", new TextHolder("Watching Porn"), false, false, SettingsRefs.getSettingsFirst().questionId), new SurveyQuestionAnswer("masturbation", new TextHolder("Masturbation"), false, false, SettingsRefs.getSettingsFirst().questionId), new SurveyQuestionAnswer("drinking_coffee", new TextHolder("Drinking Coffee"), false, false, SettingsRefs.getSettingsFirst().questionId), new SurveyQuestionAnswer("chocolate_icecream_or_candy", new TextHolder("Chocolate, ice-cream or candy"), false, false, SettingsRefs.getSettingsFirst().questionId), new SurveyQuestionAnswer("other", new TextHolder("Other"), false, true, SettingsRefs.getSettingsFirst().questionId)));
            }
            case 11: {
                // Six answers lead to getSettingsSecond(), the last entry of the case 12 list.
                // Only "other" sets the fourth argument.
                return new SurveyQuestion("what_motivates_you_to_quit_this_habit", new TextHolder("What motivates you to quit this habit?"), new TextHolder("Understanding your motivation can enhance your commitment and tailor support to your needs."), CollectionsKt.listOf(new SurveyQuestionAnswer("health_concerns", new TextHolder("Health concerns"), false, false, SettingsRefs.getSettingsSecond().questionId), new SurveyQuestionAnswer("financial_savings", new TextHolder("Financial savings"), false, false, SettingsRefs.getSettingsSecond().questionId), new SurveyQuestionAnswer("family_or_relationship_reasons", new TextHolder("Family or relationship reasons"), false, false, SettingsRefs.getSettingsSecond().questionId), new SurveyQuestionAnswer("self_improvement", new TextHolder("Self-improvement"), false, false, SettingsRefs.getSettingsSecond().questionId), new SurveyQuestionAnswer("professional_reasons", new TextHolder("Professional reasons"), false, false, SettingsRefs.getSettingsSecond().questionId), new SurveyQuestionAnswer("other", new TextHolder("Other"), false, true, SettingsRefs.getSettingsSecond().questionId)));
            }
            case 13: {
                // Reuses variant 4's answer ids, but every follow-up is null, so no answer here
                // names a next question.
                return new SurveyQuestion("how_does_this_habit_most_commonly_manifest_in_your_daily_life", new TextHolder("How does this habit most commonly manifest in your daily life?"), new TextHolder("Select as many as apply."), true, CollectionsKt.listOf(new SurveyQuestionAnswer("in_response_to_stress_or_anxiety", new TextHolder("In response to stress or anxiety"), false, false, null), new SurveyQuestionAnswer("during_downtime_or_when_bored", new TextHolder("During downtime or when bored"), false, false, null), new SurveyQuestionAnswer("as_part_of_a_routine_or_habitually", new TextHolder("As part of a routine or habitually"), false, false, null), new SurveyQuestionAnswer("in_social_settings_or_with_friends", new TextHolder("In social settings or with friends"), false, false, null), new SurveyQuestionAnswer("other", new TextHolder("Other"), false, true, null)));
            }
            case 14: {
                // Two answers, both leading to historyThird.getValue(), the second entry of the
                // case 16 list. The cast narrows the getValue() result before questionId is read.
                return new SurveyQuestion("your_ultimate_smoking_goal", new TextHolder("What is your ultimate smoking goal?"), new TextHolder("Select one which applies to you."), CollectionsKt.listOf(new SurveyQuestionAnswer("quit_smoking", new TextHolder("Quit smoking altogether"), false, false, ((SurveyQuestion) HistoryRefs.historyThird.getValue()).questionId), new SurveyQuestionAnswer("reduce_number_of_cigarettes", new TextHolder("Gradually reduce the number of cigarettes"), false, false, ((SurveyQuestion) HistoryRefs.historyThird.getValue()).questionId)));
            }
            case 15: {
                // Five timeframe answers, none flagged in the fourth argument, each naming
                // getHistoryFirst() as the next question.
                return new SurveyQuestion("how_quickly_reach_your_goal", new TextHolder("How quickly do you expect to reach your goal?"), new TextHolder("Select one which applies to you."), CollectionsKt.listOf(new SurveyQuestionAnswer("today", new TextHolder("Today"), false, false, HistoryRefs.getHistoryFirst().questionId), new SurveyQuestionAnswer("within_a_week", new TextHolder("Within a week"), false, false, HistoryRefs.getHistoryFirst().questionId), new SurveyQuestionAnswer("within_a_month", new TextHolder("Within a month"), false, false, HistoryRefs.getHistoryFirst().questionId), new SurveyQuestionAnswer("within_6_months", new TextHolder("Within 6 months"), false, false, HistoryRefs.getHistoryFirst().questionId), new SurveyQuestionAnswer("within_a_year_more", new TextHolder("Within a year or more"), false, false, HistoryRefs.getHistoryFirst().questionId)));
            }
            case 17: {
                // Seven answers with null follow-ups; only "other" sets the fourth argument.
                return new SurveyQuestion("when_do_you_experience_cravings", new TextHolder("When do you typically experience the most cravings?"), new TextHolder("Select as many as apply."), true, CollectionsKt.listOf(new SurveyQuestionAnswer("when_wake_up", new TextHolder("When I wake up"), false, false, null), new SurveyQuestionAnswer("after_meals", new TextHolder("After meals"), false, false, null), new SurveyQuestionAnswer("in_times_of_stress_or_anxiety", new TextHolder("In times of stress or anxiety"), false, false, null), new SurveyQuestionAnswer("social_situations", new TextHolder("During social situations"), false, false, null), new SurveyQuestionAnswer("when_see_others_smoking", new TextHolder("When I see others smoking"), false, false, null), new SurveyQuestionAnswer("when_bored_lonely_or_procrastinating", new TextHolder("When I feel bored, lonely, or am procrastinating"), false, false, null), new SurveyQuestionAnswer("other", new TextHolder("Other"), false, true, null)));
            }
            case 18: {
                // Same shape as variant 14, using the share holder: both answers lead to
                // shareThird.getValue(), read and cast once per answer.
                return new SurveyQuestion("your_ultimate_vaping_goal", new TextHolder("What is your ultimate goal regarding vaping?"), new TextHolder("Defining your end goal will help us tailor your journey towards quitting vaping."), CollectionsKt.listOf(new SurveyQuestionAnswer("quit_vaping", new TextHolder("Quit vaping altogether"), false, false, ((SurveyQuestion) ShareRefs.shareThird.getValue()).questionId), new SurveyQuestionAnswer("gradually_reduce_vaping", new TextHolder("Gradually reduce vaping"), false, false, ((SurveyQuestion) ShareRefs.shareThird.getValue()).questionId)));
            }
            case 19: {
                // Uses the same question id and answer ids as variant 15. Only the subtitle and
                // the follow-up, getShareFirst(), differ.
                return new SurveyQuestion("how_quickly_reach_your_goal", new TextHolder("How quickly do you expect to reach your goal?"), new TextHolder("Setting a realistic timeframe can enhance your strategy and motivation."), CollectionsKt.listOf(new SurveyQuestionAnswer("today", new TextHolder("Today"), false, false, ShareRefs.getShareFirst().questionId), new SurveyQuestionAnswer("within_a_week", new TextHolder("Within a week"), false, false, ShareRefs.getShareFirst().questionId), new SurveyQuestionAnswer("within_a_month", new TextHolder("Within a month"), false, false, ShareRefs.getShareFirst().questionId), new SurveyQuestionAnswer("within_6_months", new TextHolder("Within 6 months"), false, false, ShareRefs.getShareFirst().questionId), new SurveyQuestionAnswer("within_a_year_more", new TextHolder("Within a year or more"), false, false, ShareRefs.getShareFirst().questionId)));
            }
            case 21: {
                // Seven answers with null follow-ups, using the five-argument constructor; only
                // "other" has a true fourth argument.
                return new SurveyQuestion("when_do_you_feel_urge_to_vape", new TextHolder("When do you typically feel the strongest urge to vape?"), new TextHolder("Select as many as apply."), true, CollectionsKt.listOf(new SurveyQuestionAnswer("when_wake_up", new TextHolder("When I wake up"), false, false, null), new SurveyQuestionAnswer("after_meals", new TextHolder("After meals"), false, false, null), new SurveyQuestionAnswer("in_times_of_stress_or_anxiety", new TextHolder("In times of stress or anxiety"), false, false, null), new SurveyQuestionAnswer("social_situations", new TextHolder("During social situations"), false, false, null), new SurveyQuestionAnswer("when_see_others_smoking", new TextHolder("When I see others vaping"), false, false, null), new SurveyQuestionAnswer("when_bored_lonely_or_procrastinating", new TextHolder("When I feel bored, lonely, or am procrastinating"), false, false, null), new SurveyQuestionAnswer("other", new TextHolder("Other"), false, true, null)));
            }
            // This is the only question built with a null subtitle.
            // Every answer, including the one labelled "Other", has a false fourth argument and a
            // null follow-up.
            case 22: {
                // Uses the four-argument constructor, with seven answers.
                return new SurveyQuestion("", new TextHolder("What is the main source of stress and anxiety in your life?"), null, CollectionsKt.listOf(new SurveyQuestionAnswer("financial_concerns", new TextHolder("Financial Concerns (e.g., bills, debts)"), false, false, null), new SurveyQuestionAnswer("work_professional_responsibilities", new TextHolder("Work or Professional Responsibilities"), false, false, null), new SurveyQuestionAnswer("health_issues", new TextHolder("Health Issues (e.g., personal or family)"), false, false, null), new SurveyQuestionAnswer("relationship_struggles", new TextHolder("Relationship Struggles (e.g., family, friends, romantic)"), false, false, null), new SurveyQuestionAnswer("academic_pressure", new TextHolder("Academic Pressures (e.g. students)"), false, false, null), new SurveyQuestionAnswer("life_transition", new TextHolder("Life transition (e.g. moving house, motherhood)"), false, false, null), new SurveyQuestionAnswer("improve_sleep_other", new TextHolder("Other"), false, false, null)));
            }
            case 24: {
                // Nine answers with null follow-ups. The last, other_factors, is the only one with
                // a true fourth argument.
                return new SurveyQuestion("specific_intrusive_thoughts_or_emotional_distress", new TextHolder("What specific thoughts or stressors affect your sleep?"), new TextHolder("Select as many as apply."), true, CollectionsKt.listOf(new SurveyQuestionAnswer("job_insecurity", new TextHolder("Job insecurity"), false, false, null), new SurveyQuestionAnswer("relationship_issues", new TextHolder("Relationship issues"), false, false, null), new SurveyQuestionAnswer("financial_concerns", new TextHolder("Financial concerns"), false, false, null), new SurveyQuestionAnswer("health_worries", new TextHolder("Health worries"), false, false, null), new SurveyQuestionAnswer("general_stress", new TextHolder("General stress"), false, false, null), new SurveyQuestionAnswer("political_concerns", new TextHolder("Political concerns"), false, false, null), new SurveyQuestionAnswer("concerns_about_war", new TextHolder("Concerns about war"), false, false, null), new SurveyQuestionAnswer("concerns_for_my_family", new TextHolder("Concerns for my family"), false, false, null), new SurveyQuestionAnswer("other_factors", new TextHolder("Other Factors"), false, true, null)));
            }
            // This question passes the boolean, so it is multiple choice. All three answers lead to
            // legacySecond.getValue().
            case 25: {
                // legacySecond.getValue() is read and cast again for each of the three answers
                // before its questionId is taken.
                return new SurveyQuestion("main_sleep_challenge", new TextHolder("What's your main challenge with sleep?"), new TextHolder("Understanding your sleep difficulties helps us tailor recommendations and strategies for you."), true, CollectionsKt.listOf(new SurveyQuestionAnswer("falling_asleep", new TextHolder("Falling asleep"), false, false, ((SurveyQuestion) LegacyRefs.legacySecond.getValue()).questionId), new SurveyQuestionAnswer("staying_asleep", new TextHolder("Staying asleep"), false, false, ((SurveyQuestion) LegacyRefs.legacySecond.getValue()).questionId), new SurveyQuestionAnswer("feeling_rested", new TextHolder("Feeling rested"), false, false, ((SurveyQuestion) LegacyRefs.legacySecond.getValue()).questionId)));
            }
            // Variant 26 and any unlisted number build this question. Only the first answer
            // carries a follow-up (legacyThird.getValue()). The rest pass null.
            default: {
                // The first answer leads on, while the other six carry no next question. Of those,
                // only other_factors sets the fourth argument.
                return new SurveyQuestion("sleep_challenge_factors", new TextHolder("What primarily keeps you from sleeping well?"), new TextHolder("Select as many as apply."), true, CollectionsKt.listOf(new SurveyQuestionAnswer("intrusive_thoughts_or_emotional_distress", new TextHolder("Intrusive thoughts or emotional distress"), false, false, ((SurveyQuestion) LegacyRefs.legacyThird.getValue()).questionId), new SurveyQuestionAnswer("disturbances_from_a_partner_pet_or_children", new TextHolder("Disturbances from a partner, pet, or children"), false, false, null), new SurveyQuestionAnswer("noise_or_light", new TextHolder("Noise or light"), false, false, null), new SurveyQuestionAnswer("feeling_too_hot", new TextHolder("Feeling too hot"), false, false, null), new SurveyQuestionAnswer("bad_dreams", new TextHolder("Bad dreams"), false, false, null), new SurveyQuestionAnswer("physical_pain", new TextHolder("Physical pain"), false, false, null), new SurveyQuestionAnswer("other_factors", new TextHolder("Other Factors"), false, true, null)));
            }
        }
    }
}
