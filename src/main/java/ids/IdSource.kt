package ids

/** The notification-id cache of the reminders (app.notificationid.CacheStore), as the boot receiver names it. */
typealias IdSource = app.notificationid.CacheStore
