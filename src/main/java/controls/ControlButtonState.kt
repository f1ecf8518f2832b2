package controls

/** The player controls' extra row (skip flag, file name, duration): player.DebugControlsData under the simple player's name. */
typealias ControlButtonState = player.DebugControlsData
