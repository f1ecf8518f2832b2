/*
 * Records the activity tab's last request timestamp on the badge store held by the view model's
 * use case.
 */
package activity.calendar

import app.alarms.sync.setLastRequestTimestamp
import com.zalvara.reverihealth.feature.activity.presentation.viewmodel.ActivityViewModel

class CollectSettingsContinuation (
    private val viewModel : ActivityViewModel,
){

    suspend operator fun invoke() {
        viewModel.updateActivityTabVisitedUseCase.activityTabBadgeStore.setLastRequestTimestamp()
    }

}
