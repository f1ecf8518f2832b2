package remoteconfig

/** The remote-config settings, under the name the view-model DI asks for them by. */
typealias RemoteSettings = app.remoteconfig.RemoteConfigSettings
