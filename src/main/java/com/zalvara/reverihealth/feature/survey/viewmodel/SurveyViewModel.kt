/*
 * Builds and runs the state of a survey screen. At construction it picks a survey from the
 * destination's type and fills the state with the question the navigator points at. After that it
 * turns user actions into new states. Selections, the open-text answer and its character counter
 * live in SurveyState, which is read from stateFlow and replaced through updateState, while the
 * chosen survey is kept in the survey field. Clicking a grouped answer can emit a
 * NavigateToNextQuestion event, which ClearSurveyAction clears. SubmitSurveyAction hands the
 * selected answer ids and open text to saveSurveyAnswerUseCase in a coroutine.
 */
package com.zalvara.reverihealth.feature.survey.viewmodel

import app.analytics.destination.DestinationAnalyticsTracker
import androidx.lifecycle.viewModelScope
import survey.answers.SurveyAnswerSaver
import app.cancel.CancelFlowStates
import app.holder.NullStringHolder
import app.holder.TextHolder
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import survey2.GeneralSurveyType
import survey2.OnboardingStepId
import survey2.OnboardingWithGoal
import survey2.Survey
import survey2.SurveyQuestion
import survey2.SurveyQuestionAnswer
import survey2.WhereDidYouFindUsType
import app.navigation.Destination
import app.onboarding.CoreRefs
import app.onboarding.HistoryRefs
import app.onboarding.LegacyRefs
import app.onboarding.ProfileRefs
import app.onboarding.ResultRefs
import app.onboarding.SettingsRefs
import app.onboarding.ShareRefs
import app.auth3.SurveyAnswersRepository
import survey.state.AnswerItem
import survey.state.ClearSurveyAction
import survey.state.ItemClick
import survey.state.NavigateToNextQuestion
import survey.state.OnOpenTextChange
import survey.state.SubmitSurveyAction
import survey.state.SurveyAction
import survey.state.SurveyNavigator
import survey.state.SurveyProgress
import survey.state.SurveyState
import survey.SurveyQuestions
import viewmodel.base.DelegatingViewModel

/**
 * Takes the destination whose type picks the survey and a navigator whose destination gives the
 * current question id. It also takes a repository, used in this class only for its feature flags,
 * and the saver called on submit.
 */
internal class SurveyViewModel(
    analyticsHandler: DestinationAnalyticsTracker,
    val destination: Destination,
    internal val stateHandler: SurveyNavigator,
    getSurveyUseCase: SurveyAnswersRepository,
    internal val saveSurveyAnswerUseCase: SurveyAnswerSaver
) : DelegatingViewModel<SurveyState, SurveyAction>(analyticsHandler) {

    /**
     * Empty starting state built in init and returned by createInitialState: no title, no answers,
     * a 0/200 counter and no survey.
     */
    private val initialState: SurveyState

    /**
     * Set in init only when a survey matched the destination type. Reading a lateinit property
     * before it is set throws, so submit checks isInitialized first.
     */
    internal lateinit var survey: Survey

    init {
        // The title starts as the null holder and keeps that value if no survey matches.
        val title = NullStringHolder.NULL
        val answers = persistentListOf<AnswerItem>()
        // The counter starts at 0/200, matching the 200-character limit applied in
        // OnOpenTextChange.
        val charCount = TextHolder("0/200")
        initialState = SurveyState(
            title = title,
            subtitle = null,
            isMultipleChoice = false,
            answerItems = answers,
            openText = null,
            openTextCharCount = charCount,
            viewEvent = null,
            survey = null
        )

        // Load survey based on destination type
        val surveyType = destination.type

        val surveyRepository = getSurveyUseCase
        // Each branch yields a Survey or null. Types not listed here and goal ordinals not listed
        // below give null.
        val loadedSurvey = when (surveyType) {
            is WhereDidYouFindUsType -> {
                val featureFlagRepository = surveyRepository.featureFlagRepository
                // The follow-up flag is read once, at construction, and its value decides the
                // shape of the whole survey built below.
                val localSurveyDataSource = featureFlagRepository.isWhereDidYouFindUsFollowUpEnabled.value

                // With the flag on, every answer except Social Media points to the age group
                // question; with it off, those answers have no next question. Social Media points
                // to the social media question in both cases and is grouped, so its item shows an
                // end chevron.
                val startQuestion = SurveyQuestion(
                    questionId = "where_did_you_find_us",
                    title = TextHolder("Where did you find us?"),
                    subtitle = TextHolder("Let us know how you discovered Lumora so we can help more people find us."),
                    answers = listOf(
                        SurveyQuestionAnswer(
                            answerId = "press",
                            text = TextHolder("Press"),
                            nextQuestionId = if (localSurveyDataSource) SurveyQuestions.getAgeGroupQuestion().questionId else null
                        ),
                        SurveyQuestionAnswer(
                            answerId = "podcast",
                            text = TextHolder("Podcast"),
                            nextQuestionId = if (localSurveyDataSource) SurveyQuestions.getAgeGroupQuestion().questionId else null
                        ),
                        SurveyQuestionAnswer(
                            answerId = "website",
                            text = TextHolder("Website"),
                            nextQuestionId = if (localSurveyDataSource) SurveyQuestions.getAgeGroupQuestion().questionId else null
                        ),
                        SurveyQuestionAnswer(
                            answerId = "friends",
                            text = TextHolder("Friends"),
                            nextQuestionId = if (localSurveyDataSource) SurveyQuestions.getAgeGroupQuestion().questionId else null
                        ),
                        SurveyQuestionAnswer(
                            answerId = "healthcare_provider",
                            text = TextHolder("Healthcare Provider"),
                            nextQuestionId = if (localSurveyDataSource) SurveyQuestions.getAgeGroupQuestion().questionId else null
                        ),
                        SurveyQuestionAnswer(
                            answerId = "ad",
                            text = TextHolder("Ad"),
                            nextQuestionId = if (localSurveyDataSource) SurveyQuestions.getAgeGroupQuestion().questionId else null
                        ),
                        SurveyQuestionAnswer(
                            answerId = "social_media",
                            text = TextHolder("Social Media"),
                            isGroupedAnswer = true,
                            nextQuestionId = "where_did_you_find_us_social_media"
                        ),
                        SurveyQuestionAnswer(
                            answerId = "influencer",
                            text = TextHolder("Influencer"),
                            nextQuestionId = if (localSurveyDataSource) SurveyQuestions.getAgeGroupQuestion().questionId else null
                        ),
                        SurveyQuestionAnswer(
                            answerId = "other",
                            text = TextHolder("Other"),
                            isOpenAnswer = true,
                            nextQuestionId = if (localSurveyDataSource) SurveyQuestions.getAgeGroupQuestion().questionId else null
                        )
                    )
                )

                // Example: with the flag on the survey has four questions (start, social media,
                // age group, gender); with it off it has two, start and social media.
                Survey(
                    stepId = OnboardingStepId.Onboarding,
                    startQuestion = startQuestion,
                    questions = buildList {
                        add(startQuestion)
                        add(SurveyQuestions.createSocialMediaQuestion(localSurveyDataSource))
                        if (localSurveyDataSource) {
                            add(SurveyQuestions.getAgeGroupQuestion())
                            add(SurveyQuestions.getGenderQuestion())
                        }
                    }
                )
            }

            is OnboardingWithGoal -> {
                val goal = surveyType.goalId
                val featureFlagRepository = surveyRepository.featureFlagRepository
                // This branch reads a separate flag, isSleepIssueFollowUpEnabled, and only the
                // ordinal 0 case uses it.
                val localSurveyDataSource = featureFlagRepository.isSleepIssueFollowUpEnabled.value

                // Goal-specific surveys, selected by the goal's position in its enum
                when (goal.ordinal) {
                    // With the flag on, both answers lead to legacyFirst's question; otherwise
                    // neither has a next question. The three legacy questions are listed in this
                    // survey whatever the flag is.
                    0 -> {
                        val startQuestion = SurveyQuestion(
                            questionId = "specific_sleep_issue",
                            title = TextHolder("What specific sleep issue are you facing?"),
                            answers = listOf(
                                SurveyQuestionAnswer(
                                    answerId = "fall_asleep_now",
                                    text = TextHolder("I need to fall asleep now"),
                                    nextQuestionId = if (localSurveyDataSource) LegacyRefs.legacyFirst.value.questionId else null
                                ),
                                SurveyQuestionAnswer(
                                    answerId = "improve_sleep_over_time",
                                    text = TextHolder("I want to improve my sleep over time"),
                                    nextQuestionId = if (localSurveyDataSource) LegacyRefs.legacyFirst.value.questionId else null
                                )
                            )
                        )
                        Survey(
                            stepId = OnboardingStepId.OnboardingSleepBetter,
                            startQuestion = startQuestion,
                            questions = listOf(
                                startQuestion,
                                LegacyRefs.legacyFirst.value,
                                LegacyRefs.legacySecond.value,
                                LegacyRefs.legacyThird.value
                            )
                        )
                    }

                    // The other listed ordinals take a prebuilt survey from the ref objects. Cases
                    // match by value, so their order does not matter, and an unlisted ordinal such
                    // as 3 yields null.
                    1 -> ResultRefs.resultFirst.value

                    2 -> CoreRefs.coreFirst.value

                    5 -> ProfileRefs.profileFirst.value

                    10 -> SettingsRefs.settingsFirst.value

                    7 -> HistoryRefs.historyFirst.value

                    8 -> ShareRefs.shareFirst.value

                    else -> null
                }
            }

            is GeneralSurveyType -> {
                // Every GeneralSurveyType gets this same survey, whatever its fields.
                CancelFlowStates.DELETE_ACCOUNT_STATE.value
            }

            else -> null
        }

        // When no survey matched, the state keeps its empty initial values and survey stays
        // uninitialised. A submit then saves nothing.
        if (loadedSurvey != null) {
            // From here survey is initialised, so the submit guard lets saving proceed.
            survey = loadedSurvey

            // The copy adds the survey to the state so ItemClick can look up next questions
            // through currentState.survey.
            val existingState = stateFlow.value
            val value = existingState.copy(
                survey = survey
            )

            // Show the question the navigator currently points to
            val currentQuestionId = stateHandler.destination.currentQuestionId()
            // The question shown is the one named by the navigator's destination, passed to
            // findQuestion. This need not be the survey's start question.
            val firstQuestion = survey.findQuestion(currentQuestionId)

            val questionTitle = firstQuestion.title
            val questionSubtitle = firstQuestion.subtitle
            val isMultipleChoice = firstQuestion.isMultipleChoice
            val questionAnswers = firstQuestion.answers
            // Each answer becomes an item. Grouped answers get the end chevron that ItemClick
            // treats as navigation, and open answers are marked for free text.
            val answerItems = questionAnswers.map { questionAnswer ->
                AnswerItem(
                    id = questionAnswer.answerId,
                    text = questionAnswer.text,
                    showEndChevron = questionAnswer.isGroupedAnswer,
                    isOpenAnswer = questionAnswer.isOpenAnswer
                )
            }.toImmutableList()

            val questionId = firstQuestion.questionId

            // The progress index is the question's position in the survey's list, found by id; for
            // example, the age group question in the four-question survey gives 2. indexOfFirst
            // returns -1 when no id matches.
            val currentIndex = survey.questions.indexOfFirst { it.questionId == questionId }
            val totalQ = survey.questionCount

            // The total comes from questionCount, not from the list searched above.
            val surveyProgress = SurveyProgress(currentIndex, totalQ)

            // Progress is delivered as the state's viewEvent, which ClearSurveyAction later resets
            // to null.
            updateState(value.copy(
                title = questionTitle,
                subtitle = questionSubtitle,
                isMultipleChoice = isMultipleChoice,
                answerItems = answerItems,
                viewEvent = surveyProgress
            ))
        }
    }

    override fun onAction(action: SurveyAction) {
        // The base class sees every action first; the cases below then update state or save.
        super.onAction(action)
        when (action) {
            is SubmitSurveyAction -> {
                // No survey was loaded for this destination, so there is nothing to save.
                if (!::survey.isInitialized) return
                // Answers are saved under the destination's current question id, or under the
                // start question's id when that is null.
                val surveyId = destination.currentQuestionId() ?: survey.startQuestion.questionId
                viewModelScope.launch {
                    // Only the ids of selected items are sent, copied into an ArrayList. The open
                    // text is passed as stored, which is null when it was blank.
                    val currentState = stateFlow.value
                    saveSurveyAnswerUseCase.saveAnswers(
                        survey,
                        surveyId,
                        ArrayList(currentState.answerItems.filter { it.isSelected }.map { it.id }),
                        currentState.openText
                    )
                }
            }
            is ItemClick -> {
                val currentState = stateFlow.value
                val currentAnswerId = action.answer.id
                // An item with an end chevron is a grouped answer, so it first tries to move to
                // another question instead of being selected.
                val updatedState = if (action.answer.showEndChevron) {
                    // Check for grouped answer chevron navigation
                    val currentQuestionId = stateHandler.destination.currentQuestionId()
                    // findAnswerText gets the current question id and this answer's id, and its
                    // result is used as the next question id. With no survey in the state the safe
                    // call yields null.
                    val nextQuestionId = currentState.survey?.findAnswerText(
                        questionId = currentQuestionId,
                        answerIds = listOf(currentAnswerId)
                    )
                    // A found id becomes a one-shot NavigateToNextQuestion event, and the
                    // selection is left unchanged.
                    if (nextQuestionId != null) {
                        currentState.copy(
                            viewEvent = NavigateToNextQuestion(nextQuestionId)
                        )
                    } else {
                        // With no next question, the grouped answer falls back to plain selection
                        // by the same rules as the non-chevron branch.
                        if (currentState.isMultipleChoice) {
                            val answerItems = currentState.answerItems
                            val mapped = answerItems.map { item ->
                                if (item.id == currentAnswerId) item.withSelected(!item.isSelected) else item
                            }
                            currentState.copy(answerItems = mapped.toImmutableList())
                        } else {
                            val answerItems = currentState.answerItems
                            val mapped = answerItems.map { item ->
                                item.withSelected(item.id == currentAnswerId)
                            }
                            currentState.copy(answerItems = mapped.toImmutableList())
                        }
                    }
                } else {
                    // Update selection state
                    if (currentState.isMultipleChoice) {
                        // Multiple choice toggles only the clicked item: with a and b selected,
                        // clicking b leaves only a selected.
                        val answerItems = currentState.answerItems
                        val mapped = answerItems.map { item ->
                            if (item.id == currentAnswerId) item.withSelected(!item.isSelected) else item
                        }
                        currentState.copy(answerItems = mapped.toImmutableList())
                    } else {
                        // Single choice - deselect all others and select clicked one
                        val answerItems = currentState.answerItems
                        // Example: items a, b and c with a selected; clicking c leaves only c
                        // selected, and clicking c again keeps it selected.
                        val mapped = answerItems.map { item ->
                            item.withSelected(item.id == currentAnswerId)
                        }
                        currentState.copy(answerItems = mapped.toImmutableList())
                    }
                }
                // One state update per click, whichever branch built the new state.
                updateState(updatedState)
            }

            is OnOpenTextChange -> {
                val currentState = stateFlow.value
                // Blank input, such as only spaces, clears the answer to null, so the counter
                // shows 0/200.
                val rawOpenText = action.text.ifBlank { null }
                // Text over 200 characters is cut to its first 200; for example, 250 characters
                // become 200 and the counter reads 200/200.
                val truncatedOpenText = rawOpenText?.take(200)
                // The counter counts the stored, already cut text; "hello" gives 5/200.
                val charCount = TextHolder("${truncatedOpenText?.length ?: 0}/200")

                updateState(currentState.copy(
                    openText = truncatedOpenText,
                    openTextCharCount = charCount
                ))
            }

            is ClearSurveyAction -> {
                // Clears the one-shot view event so a handled NavigateToNextQuestion or progress event
                // is not acted on again.
                val currentState = stateFlow.value
                updateState(currentState.copy(
                    viewEvent = null
                ))
            }
        }
    }

    /**
     * Returns the state built in init and does not load the survey again.
     */
    override fun createInitialState(): SurveyState = initialState
}
