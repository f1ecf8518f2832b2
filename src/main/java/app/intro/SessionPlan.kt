/*
 * Supplies the content for an introductory plan in one of three variants chosen by the constructor
 * integer. It provides a guide journey, a plan type, an integer defaultHour, up to seven text
 * prompts, seven tips and a seven-day task schedule. journey, planType, defaultHour and promptAt
 * are recomputed from variant on each read or call, while steps and tasksByDay are built once at
 * construction. steps reads journey while it is being initialized, which works because variant is
 * a constructor property and is assigned before the class body's initializers run. No state
 * changes after construction, and callers need no particular call order.
 */
package app.intro

import app.exercise.model.BaselineLevel
import app.exercise.model.ExerciseStep
import app.exercise.model.ExperienceGuide
import app.exercise.model.EvvoFenContent
import app.exercise.model.EvvoFenTask
import app.exercise.model.EvvoFenTip
import app.exercise.model.GarsaRaScreen
import app.exercise.model.IntroToHypnosisScreen
import app.exercise.model.SessionStatus
import app.exercise.model.TipsScreen
import app.holder.TextHolder

// Intro plan content: variant 1 is sleep, 2 is stress, any other value is quit smoking.
class SessionPlan(val variant: Int) : EvvoFenContent() {
    /**
     * Has no backing field and is computed on every read, so steps can use it during construction.
     * Variants 1 and 2 each pick their own guide, and every other value, including 0 and
     * negatives, falls to the quit smoking guide.
     */
    override val journey: ExperienceGuide
        get() = when(variant) {
            1 -> ExperienceGuide.IntroSleep2312
            2 -> ExperienceGuide.IntroStress2401
            else -> ExperienceGuide.IntroQuitSmoking2402
        }

    /**
     * The same plan type is returned for every variant.
     */
    override val planType: BaselineLevel
        get() = BaselineLevel.IntroGuide
    /**
     * Only defaultHour reads this property: it is 22 when variant is 1 and 13 for any other
     * variant.
     */
    private val length get() = if(variant == 1) 22 else 13

    /**
     * Every branch returns length, so the branches for 0 and 1 give the same result as else.
     * Example: SessionPlan(2).defaultHour takes the else branch and length gives 13, while
     * SessionPlan(1) gives 22.
     */
    override val defaultHour: Int
        get() = when(variant) {
            0 -> length
            1 -> length
            else -> length
        }

    /**
     * Returns the prompt text for a position in the variant's list, or null. The outer branches
     * are tried in order. In each inner when the status check comes before the index checks, so a
     * Finished or NotStarted status yields null for any index. Within this body the name length
     * refers to the parameter, which hides the private property of the same name.
     */
    override fun promptAt(index: Int, status: SessionStatus, length: Int): TextHolder? =
        when (variant) {
            // Any value other than 1 or 2 takes the quit smoking prompts, as in journey, steps and
            // tasksByDay. Variant 2 falls through to the else branch.
            !in 1..2 -> when {
                // Any status other than these two goes on to the index match.
                status == SessionStatus.Finished || status == SessionStatus.NotStarted -> null
                // Indices 0 to 6 each have one text, and negative indices or 7 and above reach the
                // else branch and return null. Example: variant 0 with an unfinished status
                // returns the quit smoking text at index 4, while index 7 returns null.
                index == 0 -> TextHolder("Got cravings? Did you know that one Calmwave session can provide instant relief? Tap to feel better now 👉")
                index == 1 -> TextHolder("Cravings can be a part of our everyday, but we don’t have to let it control our ability to live life to full. Swipe to settle those pesky cravings today ☁️")
                // This text and those at indices 5 and 6 match the stress branch word for word.
                // They are separate literals, so editing one leaves the other unchanged.
                index == 2 -> TextHolder("Practice makes perfect: Did you know that members who do 2-3 stress sessions a week see a significant improvement after just 7 days, Tap to practice 😀")
                index == 3 -> TextHolder("Tough day at the office? Kids testing your patience? Got a date tonight? Swipe to relieve feelings of stress and cravings within minutes 😌")
                index == 4 -> TextHolder("This year, it’s time to take control of smoking and cravings: tap to take our interactive Quit Smoking session with leading Stanford psychiatrist Morgan Ellery 🧠")
                index == 5 -> TextHolder("You’re your best self when you’re in control of your feelings, tap to kick start your journey to regain control today")
                index == 6 -> TextHolder("Over 80% of users feel less stressed after one interactive session with leading psychiatrist Dr Morgan Ellery. Tap to try a session with him now 👉")
                else -> null
            }
            // Reached only for variant 1, since the first branch has already taken every value
            // outside 1..2.
            1 -> when {
                // Follows the same status rule as the other two branches, so sleep prompts also
                // appear only while a session is neither finished nor not started.
                status == SessionStatus.Finished || status == SessionStatus.NotStarted -> null
                index == 0 -> TextHolder("Did you know that hypnosis is a clinically proven, symptom-free alternative to sleep medication? 😴 Tap to try it 👉")
                index == 1 -> TextHolder("Sleep is fundamental to every aspect of waking life. To set yourself up for a good day tomorrow, take a sleep session tonight 🌃")
                index == 2 -> TextHolder("Practice makes perfect: Did you know that members who do 2-3 sleep sessions a week see a significant improvement after just 7 days, Tap to practice 🌚")
                index == 3 -> TextHolder("Melatonin supplements for sleep? Dr. Huberman says don't! Try hypnosis instead. It's safer, cheaper, and clinically proven to be effective. Tap to sleep 💤")
                // The backslash escapes put literal double quotes inside the text.
                index == 4 -> TextHolder("Did you know the word \"hypnosis\" is derived from the Greek word for sleep (\"hypnos\")? Hypnosis isn't sleep, but you can indeed sleep on it. Give it a try 🌜")
                index == 5 -> TextHolder("You're your best self when you're well-rested. Take your nightly sleep session when you get into bed tonight 🛌")
                index == 6 -> TextHolder("Sam went from sleepless nights to consistently restful slumber after building a practice of using Calmwave every night. Try a sleep session now 🌙")
                else -> null
            }
            else -> when {
                // Reached only for variant 2, with the same status filter and the same 0 to 6
                // index range. Example: variant 2, index 3 and a status other than Finished or
                // NotStarted returns this branch's index 3 text, and index -1 returns null.
                status == SessionStatus.Finished || status == SessionStatus.NotStarted -> null
                index == 0 -> TextHolder("Feeling anxious? Did you know that one Calmwave session can relief symptoms of fear and stress. Tap to stress less now 👉")
                index == 1 -> TextHolder("Stress is part of our everyday, but we don’t have to let it control our ability to live life to full. Swipe to settle unwanted thoughts today ☁️")
                index == 2 -> TextHolder("Practice makes perfect: Did you know that members who do 2-3 stress sessions a week see a significant improvement after just 7 days, Tap to practice 😀")
                index == 3 -> TextHolder("Tough day at the office? Kids testing your patience? Got a date tonight? Swipe to relieve symptoms of stress and anxiety within minutes 😌")
                index == 4 -> TextHolder("This year, it’s time to take control of stress and anxiety, tap to take our interactive stress session with leading Stanford psychiatrist Morgan Ellery 🧠")
                index == 5 -> TextHolder("You’re your best self when you’re in control of your feelings, tap to kick start your journey to regain control today")
                index == 6 -> TextHolder("Over 80% of users feel less stressed after one interactive session with leading psychiatrist Dr Morgan Ellery. Tap to try a session with him now 👉")
                else -> null
            }
        }

    /**
     * Built once at construction as seven title/body pairs, one per when block, and each block
     * chooses by variant with the same rule as journey. mapIndexed numbers the pairs by list
     * position from 0 to 6 and destructures each one: the left side of to becomes the title and
     * the right side the body. It then tags every tip with the current journey. Moving a block
     * changes its tip index.
     */
    override val steps: List<EvvoFenTip> = listOf(
        when (variant) { 1 ->
            "Establish a consistent sleep schedule" to "Try to go to bed and wake up at the same time every day, including on weekends."
        // Tip 0 for variant 2. The else pair in this block covers every variant other than 1 and
        // 2.
        2 -> "Start with your body"  to "Stress manifests in our body, through tension, tightness and unease. Use hypnosis to learn how to relax your body."
        else -> "Take a few moments to reflect on your body" to "It depends on you!"
        },        when (variant) { 1 ->
            "Create a relaxing bedtime routine" to "Take a warm bath, read a book, or practice relaxation techniques like deep breathing."
            // Tip 1 for variant 2. The closing brace of this block sits at the end of its else
            // pair.
            2 -> "Complete the stress cycle" to "When stress accumulates in your body, you have to release it. Use hypnosis, exercise or laughter to release your stress."
            else -> "Take a few moments to reflect on how much you count on your body" to "List three of the things you most enjoy that it makes possible." },
        when (variant) { 1 ->
            "Cut back on caffeine!" to "Avoid caffeine within 8-10 hours of bedtime."
        // Tip 2 for variant 2.
        2 -> "Work with your hands" to "If you've been worrying about something, get out of your brain and into your body by using your hands - to cook, to exercise, to paint or draw."
            else -> "Protect your body" to "Think about how good it makes you feel to be protecting your body from the damaging effects of cigarette smoke."},
        when (variant) { 1 ->
            "Limit your naps" to "Limit daytime naps to less than 90 min, or don't nap at all."
        // Tip 3 for variant 2.
        2 -> "Think of stress without physical distress" to "Practice thinking of your stressors while keeping your body calm."
            else -> "Set an example for your loved ones" to "Think of an example you are setting for your loved ones by protecting your body."},
        when (variant) { 1 ->
            "Keep your bedroom cool and dark" to "Your body needs to drop in temperature by 1-3 degrees to fall and stay asleep effectively."
        // Tip 4. The variant 2 pair and the else pair share this line, and each branch ends at its
        // own pair before the next arrow.
        2 -> "Visualize a solution" to "Picture one thing you can do about the stressor." else -> "Notice how much better your body is feeling" to "Deeper, easier breaths, more energy." },
        when (variant) { 1 ->
            "Avoid checking the time if you wake up at night" to "This will put you into a state of alertness."
        // Tip 5. The arrow and its pair are split across two lines but form one branch.
        2 ->
            "Reflect on the positives" to "Notice how good you start to feel when you have an action plan."
            else -> "Breathe" to "Enjoy deeply inhaling and slowly exhaling pure, fresh air." },
        when (variant) { 1 ->
            "Cannot sleep?" to "Go somewhere else in your home for a while until you feel sleepy again."
        // Tip 6 is the last entry, so the list holds seven tips for every variant.
        2 -> "Every stressor is a chance to learn" to "See any problem as an opportunity to learn how to master a new challenge."
            else -> "Find new activity to enjoy" to "Think of new activities you can enjoy now that you are committed to respecting and protecting your body." }
    ).mapIndexed { index, (title, body) ->
         EvvoFenTip(index, journey, TextHolder(title), TextHolder(body))
    }

    /**
     * Built once at construction. Its inferred type maps a day number to that day's task list, and
     * as an override it must fit the type the base class declares. Keys run from 0 through 6 in
     * every variant, so looking up day 7 or later finds no entry. In every variant, mandatory
     * tasks pass 4 as the final argument and optional ones pass 6, apart from the day 0
     * GarsaRaScreen task. The quit smoking map has four tasks on each later day. Two are
     * mandatory: quitSmoking, plus cyclicSighing on odd days or boxBreathing on even days. The
     * other two are optional.
     */
    override val tasksByDay = when(variant) {
        // On day 0 each variant runs IntroToHypnosisScreen, then its main mandatory exercise, then
        // an optional GarsaRaScreen. That last task is the only one marked sequential, and the
        // only one with 2 as its final argument. TipsScreen appears only on day 1. In this map,
        // each later day has one mandatory improveSleep task and two optional tasks.
        1 -> mapOf(
            0 to listOf(
                EvvoFenTask(IntroToHypnosisScreen.instance, mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("improveSleep"), mandatory = true, sequential = false, 4),
                EvvoFenTask(GarsaRaScreen.instance, mandatory = false, sequential = true, 2),
            ),
            1 to listOf(
                EvvoFenTask(ExerciseStep("improveSleep"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("cyclicSighing"), mandatory = false, sequential = false, 6),
                EvvoFenTask(TipsScreen.instance, mandatory = false, sequential = false, 6),
            ),
            2 to listOf(
                EvvoFenTask(ExerciseStep("improveSleep"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("boxBreathing"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("relieveStressUnwindFromWork"), mandatory = false, sequential = false, 6),
            ),
            3 to listOf(
                EvvoFenTask(ExerciseStep("improveSleep"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("relieveStress"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("moment_calmControl"), mandatory = false, sequential = false, 6),
            ),
            4 to listOf(
                EvvoFenTask(ExerciseStep("improveSleep"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("relieveStress"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("relieveStressUnwindFromWork"), mandatory = false, sequential = false, 6),
            ),
            5 to listOf(
                EvvoFenTask(ExerciseStep("improveSleep"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("cyclicSighing"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("performanceAnxiety"), mandatory = false, sequential = false, 6),
            ),
            6 to listOf(
                EvvoFenTask(ExerciseStep("improveSleep"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("boxBreathing"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("moment_embraceDiscomfort"), mandatory = false, sequential = false, 6),
            ),
        )
        // The stress map has three tasks on each later day except day 1, which adds TipsScreen as
        // a fourth. Its mandatory exercise changes by day: relieveStressUnwindFromWork on day 1,
        // relieveStress on days 2, 4 and 6, enhanceFocus on day 3 and performanceAnxiety on day 5.
        // In this map improveSleep appears only as an optional task.
        2 -> mapOf(
            0 to listOf(
                EvvoFenTask(IntroToHypnosisScreen.instance, mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("relieveStress"), mandatory = true, sequential = false, 4),
                EvvoFenTask(GarsaRaScreen.instance, mandatory = false, sequential = true, 2),
            ),
            1 to listOf(
                EvvoFenTask(ExerciseStep("relieveStressUnwindFromWork"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("moment_calmControl"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("cyclicSighing"), mandatory = false, sequential = false, 6),
                EvvoFenTask(TipsScreen.instance, mandatory = false, sequential = false, 6),
            ),
            2 to listOf(
                EvvoFenTask(ExerciseStep("relieveStress"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("moment_chooseYourBattles"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("improveSleep"), mandatory = false, sequential = false, 6),
            ),
            3 to listOf(
                EvvoFenTask(ExerciseStep("enhanceFocus"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("moment_drawTheLine"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("boxBreathing"), mandatory = false, sequential = false, 6),
            ),
            4 to listOf(
                EvvoFenTask(ExerciseStep("relieveStress"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("moment_keepCool"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("cyclicSighing"), mandatory = false, sequential = false, 6),
            ),
            5 to listOf(
                EvvoFenTask(ExerciseStep("performanceAnxiety"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("moment_problemsAsInvitations"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("improveSleep"), mandatory = false, sequential = false, 6),
            ),
            6 to listOf(
                EvvoFenTask(ExerciseStep("relieveStress"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("moment_embraceDiscomfort"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("boxBreathing"), mandatory = false, sequential = false, 6),
            ),
        )
        else -> mapOf(
            0 to listOf(
                EvvoFenTask(IntroToHypnosisScreen.instance, mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("quitSmoking"), mandatory = true, sequential = false, 4),
                EvvoFenTask(GarsaRaScreen.instance, mandatory = false, sequential = true, 2),
            ),
            1 to listOf(
                EvvoFenTask(ExerciseStep("quitSmoking"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("cyclicSighing"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("moment_mergeTheUrge"), mandatory = false, sequential = false, 6),
                EvvoFenTask(TipsScreen.instance, mandatory = false, sequential = false, 6),
            ),
            2 to listOf(
                EvvoFenTask(ExerciseStep("quitSmoking"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("boxBreathing"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("enhanceFocus"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("moment_mindYourBody"), mandatory = false, sequential = false, 6),
            ),
            3 to listOf(
                EvvoFenTask(ExerciseStep("quitSmoking"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("cyclicSighing"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("enhanceFocus"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("moment_mergeTheUrge"), mandatory = false, sequential = false, 6),
            ),
            4 to listOf(
                EvvoFenTask(ExerciseStep("quitSmoking"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("boxBreathing"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("improveConcentration"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("moment_mindYourBody"), mandatory = false, sequential = false, 6),
            ),
            5 to listOf(
                EvvoFenTask(ExerciseStep("quitSmoking"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("cyclicSighing"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("enhanceYourSelfControl"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("moment_mergeTheUrge"), mandatory = false, sequential = false, 6),
            ),
            6 to listOf(
                EvvoFenTask(ExerciseStep("quitSmoking"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("boxBreathing"), mandatory = true, sequential = false, 4),
                EvvoFenTask(ExerciseStep("eatWell"), mandatory = false, sequential = false, 6),
                EvvoFenTask(ExerciseStep("moment_mindYourBody"), mandatory = false, sequential = false, 6),
            ),
        )
    }
}
