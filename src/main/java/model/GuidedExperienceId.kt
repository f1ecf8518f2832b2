package model

/**
 * The guide ids as the kickstart plans name them: the same guides as [app.exercise.model.ExperienceGuide].
 */
typealias GuidedExperienceId = app.exercise.model.ExperienceGuide
