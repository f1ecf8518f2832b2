/*
 * Feeds every value of the owner's combined flow into an ActionCollector.
 */
package firebase.sessions

import app.sync.ActionCollector

internal suspend fun SessionDataUpdater(this_: SessionDataOwner) = this_.combineFlowBuilder.collect(ActionCollector(this_, 5))
