package tips

/** The guide tips' state mapping, under the name the view-model DI builds it by. */
typealias TipsStateMapper = app.elneto.ExerciseChallengeTipsDependencies
