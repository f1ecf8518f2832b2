package question

/** The question step's state mapper, under the name the view-model DI builds it by. */
typealias QuestionStateMapper = app.question.QuestionAppConfig
