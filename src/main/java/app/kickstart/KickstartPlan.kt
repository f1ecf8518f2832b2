/*
 * Turns one integer variant into a complete seven-day guided plan for a single goal and exposes it
 * through the members that EvvoFenContent overrides. The constructor makes every choice once, in
 * init: the variant picks a Goal, the mapping function turns that goal into practice keys, and
 * those keys are split into one opening practice and the rest. The same variant picks the program
 * id, the title and a fixed set of seven tips, each of which carries that program id. All state is
 * read-only after construction, so most overrides only return stored values; promptAt builds new
 * text on each call.
 */
package app.kickstart

import app.billing.mapping.MappingFunction
import app.exercise.model.BaselineLevel
import app.exercise.model.Goal
import app.exercise.model.EvvoFenContent
import model.GuidedExperienceId
import app.exercise.model.EvvoFenTip
import model.PracticeKey
import app.exercise.model.SessionStatus
import app.holder.TextHolder
import app.holder.TextHolder2

/**
 * The variant drives every choice. Values 1 through 10 each name one goal, and any other value,
 * including 0, negatives and numbers above 10, falls to the control-any-habit content in init. The
 * mapping function is only a constructor parameter, is used only during init and is not kept as a
 * property.
 */
class KickstartPlan(mapGoalIdToPracticeIds: MappingFunction, val variant: Int) :
    EvvoFenContent() {
    /**
     * These are the practice keys suggested for the chosen goal, in the order the mapping function
     * returns them. That order decides which practice opens the plan and which one every variant
     * except 10 drops from the end.
     */
    val practiceIds: List<PracticeKey>
    /**
     * This is set to BaselineLevel.Baseline for every variant and is read back through planType.
     */
    val baseline: BaselineLevel
    /**
     * This is the program id for the variant. It is written into every tip in steps and returned
     * as journey.
     */
    val programId: GuidedExperienceId
    /**
     * Variants 5, 7 and 8 all get the same cravings title, so the title alone does not tell those
     * plans apart; programId and steps still differ between them.
     */
    val title: TextHolder
    /**
     * This holds exactly one practice id, the id of the first key, and is exposed as tips.
     */
    val introPractices: List<String>
    /**
     * These are the practice ids after the first, exposed as exercises. For a list of n keys, it
     * has n - 1 items for variant 10 and n - 2 items for every other variant.
     */
    val remainingPractices: List<String>
    /**
     * This holds seven tips for the variant, indexed 0 through 6 in the order they are written in
     * init.
     */
    override val steps: List<EvvoFenTip>

    init {
        // Example: variant 3 selects Goal.ExerciseStronger, while variant 0 or 42 selects
        // Goal.ControlAnyHabit. The result is cast to List<PracticeKey> so that the statements
        // below can read id from each element.
        practiceIds = when (variant) {
            1 -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.EatBetter)
            2 -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.ImproveFocus)
            3 -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.ExerciseStronger)
            4 -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.ManagePain)
            5 -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.QuitAHabitAlcohol)
            6 -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.QuitAnyHabit)
            7 -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.QuitAHabitSmoking)
            8 -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.QuitAHabitVaping)
            9 -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.ReduceStress)
            10 -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.SleepBetter)
            else -> mapGoalIdToPracticeIds.getSuggestedTopics(Goal.ControlAnyHabit)
        } as List<PracticeKey>

        baseline = BaselineLevel.Baseline

        // This uses the same case split as practiceIds, so a given variant always yields a
        // matching goal and program. For example, variant 7 gives the QuitAHabitSmoking keys and
        // QuitSmoking2306. This assignment must come before steps, which reads programId when it
        // builds each tip.
        programId = when (variant) {
            1 -> GuidedExperienceId.EatIntuitively2308
            2 -> GuidedExperienceId.EnhanceFocus2306
            3 -> GuidedExperienceId.ExerciseStronger2308
            4 -> GuidedExperienceId.ManagePain2308
            5 -> GuidedExperienceId.QuitAlcohol2308
            6 -> GuidedExperienceId.QuitAnyHabit2307
            7 -> GuidedExperienceId.QuitSmoking2306
            8 -> GuidedExperienceId.QuitVaping2306
            9 -> GuidedExperienceId.ReduceStress2306
            10 -> GuidedExperienceId.SleepBetter2305
            else -> GuidedExperienceId.ControlAnyHabit2308
        }

        // Each title is a fixed string wrapped in TextHolder. The else branch again covers 0 and
        // any value outside 1 to 10.
        title = when (variant) {
            1 -> TextHolder("Intuitive Eating in 7 Days")
            2 -> TextHolder("Increase Focus in 7 Days")
            3 -> TextHolder("Exercise Stronger in 7 Days")
            4 -> TextHolder("Manage Pain in 7 Days")
            5 -> TextHolder("Control your Cravings in 7 Days")
            6 -> TextHolder("Quit a Habit in 7 Days")
            7 -> TextHolder("Control your Cravings in 7 Days")
            8 -> TextHolder("Control your Cravings in 7 Days")
            9 -> TextHolder("Stress Less in 7 Days")
            10 -> TextHolder("Sleep Better in 7 Days")
            else -> TextHolder("Control a Habit in 7 Days")
        }

        // introPractices takes index 0, and the next statement starts at index 1, so the two lists
        // never overlap. With keys [a, b, c, d], introPractices is [a]. remainingPractices is [b,
        // c, d] for variant 10 and [b, c] for other variants, because the end bound is lastIndex +
        // 1 = 4 in the first case and lastIndex = 3 in the second. An empty key list throws here.
        // A single key leaves variant 10 with an empty remainder, but makes the other variants
        // throw, since subList(1, 0) has its start after its end.
        introPractices = practiceIds.map { it.id }.subList(0, 1)

        // Only the sleep plan keeps the last practice
        remainingPractices = practiceIds.map { it.id }.subList(
            1,
            if (variant == 10) practiceIds.lastIndex + 1 else practiceIds.lastIndex
        )

        // Each branch lists seven pairs and maps them to EvvoFenTip, using the list position as
        // the index. The first string of a pair becomes the third constructor argument and the
        // second string the fourth. Inserting or removing a pair therefore shifts the index of
        // every later tip.
        steps = when (variant) {
            // These are the tips for variant 1, eating. They are tagged with EatIntuitively2308
            // through programId.
            1 -> listOf(
                Pair(
                    "Eat with respect for your body",
                    "Think of your body as a trusting innocent creature that has to take into it anything you put into it."
                ),
                Pair(
                    "Listen to your body’s signals of hunger and satiety",
                    "Eat when you are hungry, and stop eating as soon as you are full."
                ),
                Pair(
                    "Eat like a gourmet",
                    "Savor every aspect of the eating experience – the color, temperature, texture, aroma, flavor – learn the food you are eating."
                ),
                Pair(
                    "Choose your diet carefully",
                    "Maximize the portion of your diet that includes fresh, unprocessed foods."
                ),
                Pair("Vary your diet", "Enhance your enjoyment of eating by adding novelty."),
                Pair(
                    "Think of your body as if it were your child",
                    "Feed your body with foods it both wants and needs – a varied, balanced, and interesting diet."
                ),
                Pair("Consistency is key", "Exercise regularly and sleep well. Food is fuel.")
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }

            // These are the tips for variant 2, focus. They are tagged with EnhanceFocus2306.
            2 -> listOf(
                Pair(
                    "Start with your body",
                    "Distractions manifests in our body, through restlessness and unease. Use hypnosis to relax your body and focus on your goals."
                ),
                Pair(
                    "Set a goal",
                    "Setting goals gives you vision in the short-term, motivation in the long-term."
                ),
                Pair(
                    "Take the problem apart",
                    "Pick just one problem and examine all its components. Break it into manageable chunks so you feel in control."
                ),
                Pair(
                    "Take regular breaks",
                    "Schedule short breaks every 25 - 45 minutes to refresh your mind and prevent yourself from getting tired out."
                ),
                Pair(
                    "Unleash your thinking",
                    "Let your mind form connections without judging them. Allow it to mull over problems freely."
                ),
                Pair("Visualize the end goal", "Picture the problem as a puzzle that has a solution."),
                Pair(
                    "Intention does not require tension",
                    "You can be intentional about solving your problem while keeping your body relaxed. Use hypnosis to practice this."
                )
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }

            // These are the tips for variant 3, exercise. They are tagged with
            // ExerciseStronger2308.
            3 -> listOf(
                Pair(
                    "Building muscle strength means gradual growth",
                    "Plan an exercise program that is invigorating but only moderately challenging at first."
                ),
                Pair(
                    "Focus on how your body feels",
                    "At the beginning, middle, and end of an exercise episode. Feel your strength growing."
                ),
                Pair(
                    "Control your breathing",
                    "Do this to consciously increase your oxygen supply to your muscles as you exercise."
                ),
                Pair(
                    "Nourish your body",
                    "Choose fresh food that provides protein, essential fats, and sufficient carbs to provide energy."
                ),
                Pair(
                    "Remember to rest",
                    "Exercise and sleep are a reciprocating cycle – if you have slept well, you can exercise vigorously and enjoy it, and if you exercise you will sleep well."
                ),
                Pair(
                    "Vary your exercise routine to keep it interesting",
                    "Some studies show that intermittent exercise of each type (every other day) builds muscle strength better."
                ),
                Pair(
                    "No pain, no gain",
                    "If you take nonsteroidal anti-inflammatory meds after you exercise you will undo much of the potential muscle strengthening exercise can provide."
                )
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }

            // These are the tips for variant 4, pain. They are tagged with ManagePain2308.
            4 -> listOf(
                Pair("Filter It", "Filter the hurt out of the pain."),
                Pair(
                    "Immerse yourself",
                    "Imagine a sense of tingling numbness, as though you were immersing that part of your body in icewater."
                ),
                Pair(
                    "Imagine Relaxing",
                    "Imagine a comforting sense of warmth, as though you were in a hot tub or a bath."
                ),
                Pair(
                    "Move the pain around",
                    "Try moving the pain around as though it were any oily bubble."
                ),
                Pair(
                    "Picture a place that soothes you",
                    "Imagine leaving your body and traveling to a place you enjoy, like a beach, a lake, or a mountain."
                ),
                Pair("Remember what you are for", "Feel compassion for your body as though it were your child."),
                Pair("It’s all in your mind", "The strain in pain lies mainly in the brain.")
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }

            // These are the tips for variant 5, alcohol. The title is shared with variants 7 and
            // 8, but this tip list belongs to variant 5 alone.
            5 -> listOf(
                Pair(
                    "If you think you can drink, always drink in moderation.",
                    "Since alcohol affects your judgment, the more you drink, the less able you will be to judge when enough is enough."
                ),
                Pair(
                    "Remember that your brain and body depend on you.",
                    "Alcohol increases impulsiveness and weakens your brain’s ability to control your body."
                ),
                Pair(
                    "If friend, family, or others tell you that you have a problem with alcohol, you do.",
                    "It is hard to tell someone this, so if they do, they have crossed their threshold of discomfort to let you know. Thank them and take it seriously."
                ),
                Pair(
                    "Alcohol is a poison",
                    "Ponder the idea that for your brain and body, excessive alcohol is a poison."
                ),
                Pair(
                    "Remember what you’re for",
                    "Would you put excessive alcohol into the body of your child or your pet?"
                ),
                Pair(
                    "Be Accountable",
                    "If you drink, monitor carefully the effects of each drink to remind yourself when to stop."
                ),
                Pair(
                    "For some people, any alcohol is too much.",
                    "In a sober moment, reach a conclusion about whether that is true for you, discuss it with loved ones, and ask them to help you, so you won’t hurt them. Honesty is the best policy."
                )
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }

            // In variant 6, six pairs share the same heading and differ only in their body, so
            // anything that must tell these tips apart has to use the body or the index.
            6 -> listOf(
                Pair("Take a moment to reflect", "Ask yourself: ‘Am I doing harm to my body or others with this habit?’"),
                Pair("Take a moment to reflect", "Are others hinting or telling me that I am on the wrong path?"),
                Pair("Take a moment to reflect", "Am I hurting my body?"),
                Pair("Take a moment to reflect", "Am I for respecting and protecting my body?"),
                Pair("Take a moment to reflect", "Do I feel good when I make a commitment to respect and protect my body?"),
                Pair("Take a moment to reflect", "Am I strong enough to take a different path?"),
                Pair("Congratulate yourself", "It’s a reason to celebrate for each day that you commit to respecting and protecting your body.")
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }

            // The variant 7 smoking list matches the variant 8 list except for the second and
            // third bodies. A change meant for both plans has to be made in both lists.
            7 -> listOf(
                Pair("Take a few moments to reflect on your body", "It depends on you!"),
                Pair("Take a few moments to reflect on how much you count on your body", "List three of the things you most enjoy that it makes possible."),
                Pair("Protect your body", "Think about how good it makes you feel to be protecting your body from the damaging effects of cigarette smoke."),
                Pair("Set an example for your loved ones", "Think of an example you are setting for your loved ones by protecting your body."),
                Pair("Notice how much better your body is feeling", "Deeper, easier breaths, more energy."),
                Pair("Breathe", "Enjoy deeply inhaling and slowly exhaling pure, fresh air."),
                Pair("Find new activity to enjoy", "Think of new activities you can enjoy now that you are committed to respecting and protecting your body.")
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }

            // These are the tips for variant 8, vaping, tagged with QuitVaping2306. Five of its
            // seven pairs are copies of the variant 7 pairs.
            8 -> listOf(
                Pair("Take a few moments to reflect on your body", "It depends on you!"),
                Pair("Take a few moments to reflect on how much you count on your body", "List three things you love doing that your body makes possible."),
                Pair("Protect your body", "Think about how good it makes you feel to be protecting your body from the damaging effects of vaping."),
                Pair("Set an example for your loved ones", "Think of an example you are setting for your loved ones by protecting your body."),
                Pair("Notice how much better your body is feeling", "Deeper, easier breaths, more energy."),
                Pair("Breathe", "Enjoy deeply inhaling and slowly exhaling pure, fresh air."),
                Pair("Find new activity to enjoy", "Think of new activities you can enjoy now that you are committed to respecting and protecting your body.")
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }

            // These are the tips for variant 9, stress. They are tagged with ReduceStress2306.
            9 -> listOf(
                Pair(
                    "Start with your body ",
                    "Stress manifests in our body, through tension, tightness and unease. Use hypnosis to learn how to relax your body."
                ),
                Pair(
                    "Complete the stress cycle",
                    "When stress accumulates in your body, you have to release it. Use hypnosis, exercise or laughter to release your stress."
                ),
                Pair(
                    "Work with your hands",
                    "If you've been worrying about something, get out of your brain and into your body by using your hands - to cook, to exercise, to paint or draw."
                ),
                Pair(
                    "Think of stress without physical distress",
                    "Practice thinking of your stressors while keeping your body calm."
                ),
                Pair("Visualize a solution", "Picture one thing you can do about the stressor."),
                Pair(
                    "Reflect on the positives",
                    "Notice how good you start to feel when you have an action plan."
                ),
                Pair("Every stressor is a chance to learn", "See any problem as an opportunity to learn how to master a new challenge.")
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }

            // These are the tips for variant 10, sleep. This is also the only variant whose
            // exercises keep the final practice key.
            10 -> listOf(
                Pair(
                    "Establish a consistent sleep schedule",
                    "Try to go to bed and wake up at the same time every day, including on weekends."
                ),
                Pair(
                    "Create a relaxing bedtime routine",
                    "Take a warm bath, read a book, or practice relaxation techniques like deep breathing."
                ),
                Pair("Cut back on caffeine!", "Avoid caffeine within 8-10 hours of bedtime."),
                Pair(
                    "Limit your naps",
                    "Limit daytime naps to less than 90 min, or don't nap at all."
                ),
                Pair(
                    "Keep your bedroom cool and dark",
                    "Your body needs to drop in temperature by 1-3 degrees to fall and stay asleep effectively."
                ),
                Pair(
                    "Avoid checking the time if you wake up at night",
                    "This will put you into a state of alertness."
                ),
                Pair(
                    "Cannot sleep?",
                    "Go somewhere else in your home for a while until you feel sleepy again."
                )
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }

            else -> listOf(
                Pair("Keep your eyes on the prize", "Focus on your goal, not your problem."),
                Pair(
                    "Concentrate on what you control",
                    "What you do, not what your urges are."
                ),
                Pair(
                    "Respect and protect your body",
                    "Think of it as your baby or your pet – it depends on you and what you do."
                ),
                Pair(
                    "The chase is more alluring than the catch",
                    "Think through the aftermath of giving in."
                ),
                Pair("We often don’t need what we want", "Better to want what we need."),
                Pair(
                    "Do what makes you feel good about yourself",
                    "Focus on what you are for and pat yourself on the back for doing it."
                ),
                Pair(
                    "A long-term reward is a whole lot better than a fleeting pleasure",
                    "Focus on feeling good because you are doing good."
                )
            ).mapIndexed { idx, p -> EvvoFenTip(idx, programId, TextHolder(p.first), TextHolder(p.second)) }
        }
    }

    /**
     * journey, tips and exercises are getters over fields set in init, so each read returns the
     * same object reference computed at construction.
     */
    override val journey: GuidedExperienceId get() = programId
    /**
     * tips returns the single opening practice id, not the EvvoFenTip list held in steps.
     */
    override val tips: List<String> get() = introPractices
    /**
     * exercises returns the remaining practice ids, whose length depends on the variant as
     * described at remainingPractices.
     */
    override val exercises: List<String> get() = remainingPractices
    /**
     * Every branch, including 0 and else, returns title, so the default prompt is the same for all
     * variants. The variant check does not change the result.
     */
    override fun getDefaultPrompt(): TextHolder2 = when(variant) {
        0 -> title
        1 -> title
        2 -> title
        3 -> title
        4 -> title
        5 -> title
        6 -> title
        7 -> title
        8 -> title
        9 -> title
        else -> title
    }

    /**
     * planType always reports BaselineLevel.Baseline, because baseline is assigned only once, in
     * init.
     */
    override val planType: BaselineLevel get() = baseline

    /**
     * A new prompt is built on each call by passing a plan name, a journey phrase and the caller's
     * idx, status and total unchanged to buildPrompt. This method does no checks of its own on idx
     * or total, and it returns whatever buildPrompt gives back, which may be null.
     */
    override fun promptAt(idx: Int, status: SessionStatus, total: Int): TextHolder2? {
        return when (variant) {
            // Here variant 0 has its own branch and variant 10 falls into else. So variant 0 gets
            // the control-any-habit wording, and any value outside 0 to 9, such as 10, 11 or -1,
            // gets the sleep wording. In init, by contrast, 11 and -1 take the control-any-habit
            // content.
            0 -> buildPrompt("7 Day Kickstart to Control Any Habit", "your journey to control any habit", idx, status, total)
            1 -> buildPrompt("Eat Intuitively in 7 Days", "your intuitive eating journey", idx, status, total)
            2 -> buildPrompt("7 Day Kickstart to Enhanced Focus", "your journey to improve your focus", idx, status, total)
            3 -> buildPrompt("Exercise Stronger in 7 Days", "your journey to exercise stronger", idx, status, total)
            4 -> buildPrompt("Manage Pain in 7 Days", "your journey to manage your pain", idx, status, total)
            5 -> buildPrompt("7 Day Kickstart to Quit Alcohol", "your journey to quit alcohol", idx, status, total)
            6 -> buildPrompt("7 Day Kickstart to Quit Any Habit", "your journey to quit any habit", idx, status, total)
            7 -> buildPrompt("7 Day Kickstart to Quit Smoking", "your journey to quit smoking", idx, status, total)
            8 -> buildPrompt("7 Day Kickstart to Quit Vaping", "your journey to quit vaping", idx, status, total)
            9 -> buildPrompt("Stress Less in 7 Days", "your journey to reduce your stress", idx, status, total)
            else -> buildPrompt("Sleep Better in 7 Days", "your journey to improve your sleep", idx, status, total)
        }
    }
}
