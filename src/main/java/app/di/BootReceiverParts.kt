package app.di

/** The guide's alarm scheduler, as the boot receiver asks the component for it. */
fun ApplicationComponentImpl.createEvvoFenAlarmMessaging(): guidealarm.EvvoFenAlarmScheduler =
    guidealarm.EvvoFenAlarmScheduler(applicationContextModule.context, createAlarmScheduler())
