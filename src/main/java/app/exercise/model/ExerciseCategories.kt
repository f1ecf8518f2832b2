package app.exercise.model

/**
 * The moments (short mindset exercises). [id] is the moment's exercise id, "moment_" and its name,
 * as in storage paths, sessions and guide steps. Listed in the order the catalogue loads them.
 */
enum class ExerciseCategories(val id: String) {
    ChooseYourGoals("moment_chooseYourGoals"),
    FromChallengeToMastery("moment_fromChallengeToMastery"),
    PowerOfImagination("moment_powerOfImagination"),
    ValueSurprise("moment_valueSurprise"),
    FeelYourAccomplishment("moment_feelYourAccomplishment"),
    EnhanceYourControl("moment_enhanceYourControl"),
    SearchForSolutions("moment_searchForSolutions"),
    ProblemsAsInvitations("moment_problemsAsInvitations"),
    BeForNotAgainst("moment_beForNotAgainst"),
    ChangeMeansMastery("moment_changeMeansMastery"),
    FocusOnWhatsFixable("moment_focusOnWhatsFixable"),
    BeIntenseNotTense("moment_beIntenseNotTense"),
    EmbraceDiscomfort("moment_embraceDiscomfort"),
    MindYourBody("moment_mindYourBody"),
    CelebrateStrength("moment_celebrateStrength"),
    FloatOn("moment_floatOn"),
    SootheYourBody("moment_sootheYourBody"),
    MemoryTool("moment_memoryTool"),
    BreatheBetter("moment_breatheBetter"),
    CalmControl("moment_calmControl"),
    ChooseYourBattles("moment_chooseYourBattles"),
    DrawTheLine("moment_drawTheLine"),
    KeepCool("moment_keepCool"),
    MendFriend("moment_mendFriend"),
    MergeTheUrge("moment_mergeTheUrge"),
    PardonPain("moment_pardonPain"),
    SeekSleep("moment_seekSleep"),
    ThankYourBody("moment_thankYourBody"),
    PowerOfGiving("moment_powerOfGiving");

    companion object
}
