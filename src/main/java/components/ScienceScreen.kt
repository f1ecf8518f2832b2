/*
 * Renders the science tab from the view model's state, sends each tap to viewModel.onAction and
 * performs the view events found in the state: two navigations, opening a URL and sharing text.
 * After any event the effect hands it back, so an equal one can fire again.
 */
@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.events.nav.ArticleClick
import app.events.nav.NavigateToStartTest
import app.events.nav.NavigateToTestResult
import app.events.nav.OpenWebCustomTab
import app.events.nav.ScienceArticle
import app.events.nav.ShareButtonClick
import app.events.nav.ShareText
import app.events.nav.StartGarsaRaButtonClick
import app.events.nav.ViewEventCompletedNav
import app.events.nav.ViewRecommendationsButtonClick
import app.events.nav.WidgetShareTestClick
import app.ui.intents.openUrl
import app.ui.intents.shareText
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.science.presentation.viewmodel.ScienceViewModel
import util.resolve

/**
 * The science tab: the last hypnotizability score with its message, take the test, recommendations
 * for the score, share the test, the articles and share the science page.
 */
@Composable
fun ScienceScreen(
    navigateToStartTest: () -> Unit,
    navigateToTestResult: (Double) -> Unit,
    viewModel: ScienceViewModel = hiltViewModel(),
) {
    // A StateFlow, since no initial value is given.
    val state by viewModel.getStateSource().collectAsState()
    // Read during composition; the effect uses it to open URLs and to resolve and share text.
    val context = LocalContext.current
    LaunchedEffect(state.viewEvent) {
        // Null events return at once. A test-result event carries the score on to the result
        // screen, and share text is resolved with the context before it is shared.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToStartTest -> navigateToStartTest()
            is NavigateToTestResult -> navigateToTestResult(event.score)
            is OpenWebCustomTab -> context.openUrl(event.url)
            is ShareText -> context.shareText(event.text.resolve(context))
            else -> {}
        }
        // Sent for handled and unhandled events alike, so the key can change again later.
        viewModel.onAction(ViewEventCompletedNav.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stringResource(R.string.science_hypnotizability_title))
        // Shown only once a score exists; toInt drops the fraction, so 7.8 shows as 7.
        state.score?.let { Text(stringResource(R.string.science_score, it.toInt())) }
        Text(resolveText(state.widgetState.message))
        Button(onClick = { viewModel.onAction(StartGarsaRaButtonClick.INSTANCE) }) { Text(stringResource(R.string.science_take_the_test)) }
        // Recommendations need a score, so this button stays hidden until one exists.
        if (state.score != null) {
            TextButton(onClick = { viewModel.onAction(ViewRecommendationsButtonClick.INSTANCE) }) { Text(stringResource(R.string.science_view_recommendations)) }
        }
        TextButton(onClick = { viewModel.onAction(WidgetShareTestClick.INSTANCE) }) { Text(stringResource(R.string.science_share_the_test)) }
        // One button per ScienceArticle constant, in declaration order, labelled with the
        // constant's name as written rather than a string resource.
        ScienceArticle.entries.forEach { article ->
            TextButton(onClick = { viewModel.onAction(ArticleClick(article)) }) { Text(article.name) }
        }
        TextButton(onClick = { viewModel.onAction(ShareButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_share)) }
    }
}
