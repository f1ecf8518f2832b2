package app.destination

import app.exercise.model.SessionStatistics

/**
 * The share-stats screen's arguments: the statistics to render.
 */
data class ShareDestination(val statistics: SessionStatistics)
