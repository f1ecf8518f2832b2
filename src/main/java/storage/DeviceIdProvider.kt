package storage

/** The Google Cloud Speech token kept on this device (token and expiry), under the name the view-model DI builds it by. */
typealias DeviceIdProvider = app.alarms.sync.AlarmSyncRepository
