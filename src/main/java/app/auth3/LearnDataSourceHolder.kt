package app.auth3

import evvofen.ExperienceHelper

/**
 * Wraps one ExperienceHelper in a read-only property set at construction.
 */
class LearnDataSourceHolder(
    val learnDataSource: ExperienceHelper,
)
