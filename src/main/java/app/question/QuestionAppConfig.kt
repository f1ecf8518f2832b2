package app.question

import app.config2.AppBuildConfig

/** Settings for the question experience backed by the app build configuration. */
class QuestionAppConfig(

    val appBuildConfig: AppBuildConfig,
)
