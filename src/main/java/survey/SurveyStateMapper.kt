package survey

/** The survey's navigator, under the name the view-model DI builds it by. */
internal typealias SurveyStateMapper = survey.state.SurveyNavigator
