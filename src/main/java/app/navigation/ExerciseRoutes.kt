/*
 * Registers the exercise detail screen and carries out its view events. The builder adds one entry
 * for each route prefix. The screen turns navigation events into routes through go, which logs and
 * skips unknown routes, and turns a share event into a system chooser. After each handled event it
 * reports completion to the view model.
 */
package app.navigation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.coroutines.CoroutineLauncher
import app.navigation5.PlayerEntryPointDestination
import app.ui.goals.GoalsNavigateBack
import app.ui.goals.GoalsViewEventCompleted
import app.ui.goals.NavigateEditScheduleSettings
import app.ui.goals.NavigateToPayments
import app.ui.goals.NavigateToPlayer
import app.ui.goals.ShareText
import com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel.ExerciseDetailViewModel
import exercise.ExerciseScheduleReminderDestination
import util.resolve

/**
 * The exercise detail under both routes the graph builders name (home/ and activity/): begin opens
 * the player's entry, or the paywall while the exercise is locked; the reminder opens its
 * schedule; share sends the exercise's link.
 */
fun NavGraphBuilder.exerciseScreens(nav: NavController) {
    // The same screen is registered twice, so home/exercise_detail?exerciseId=x and
    // activity/exercise_detail?exerciseId=x both open it with exerciseId as a string argument.
    for (prefix in listOf("home", "activity")) {
        // screen tags the box with the path before '?', for example home/exercise_detail.
        screen("$prefix/exercise_detail?exerciseId={exerciseId}", listOf(navArgument("exerciseId") { type = NavType.StringType })) {
            ExerciseDetailScreen(nav, hiltViewModel())
        }
    }
}

/**
 * Draws the detail once exerciseViewData is loaded and handles its view event in an effect keyed
 * on that event.
 */
@Composable
fun ExerciseDetailScreen(nav: NavController, viewModel: ExerciseDetailViewModel) {
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    LaunchedEffect(state.viewEvent) {
        // Any other event, null included, returns early, so no completion is sent for it. A share
        // builds a plain-text send intent from the text resolved against the context, wraps it in
        // an untitled chooser and adds FLAG_ACTIVITY_NEW_TASK.
        when (val event = state.viewEvent) {
            is NavigateToPlayer -> nav.go(PlayerEntryPointDestination(event.exerciseId, event.variantId, event.isInteractive).title)
            is NavigateToPayments -> nav.go("payments_route?isGuideOrigin=false")
            is NavigateEditScheduleSettings -> nav.go(ExerciseScheduleReminderDestination(event.exerciseId).title)
            is ShareText -> context.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.text.resolve(context)), null)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            is GoalsNavigateBack -> nav.popBackStack()
            else -> return@LaunchedEffect
        }
        // Reached only after one of the five handled events.
        viewModel.onAction(GoalsViewEventCompleted.instance)
    }
    // Nothing is drawn until exerciseViewData is not null; the content sends its actions straight
    // to the view model.
    state.exerciseViewData?.let { CoroutineLauncher.ExerciseDetailContent(it, state, onAction = viewModel::onAction) }
}
