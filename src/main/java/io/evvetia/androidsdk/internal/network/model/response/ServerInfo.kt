package io.evvetia.androidsdk.internal.network.model.response

/**
 * Class representing data received from the server.
 */
internal data class ServerInfo(val subscriberId: String)
