/*
 * Shows the session statistics as text lines. On share, it draws the same lines into a bitmap and
 * sends it to the view model with ShareButtonClick. The view model answers through viewEvent. A
 * ShareImage carries a content Uri and text, which the effect sends to a system chooser before
 * sending ShareRetryAction; a ShareUiMode calls navigateBack. The lines are rebuilt on each
 * recomposition and feed both the on-screen texts and the image, so the two match.
 */
package com.zalvara.reverihealth.feature.stats.presentation.share.ui

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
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
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.share.CloseShareAction
import app.share.ShareButtonClick
import app.share.ShareImage
import app.share.ShareRetryAction
import app.share.ShareUiMode
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.stats.presentation.share.viewmodel.ShareSessionStatsViewModel
import util.resolve

/**
 * Share your session statistics: the totals, drawn into an image that the view model saves and
 * shares through the FileProvider with a line of text; close goes back ([navigateBack]).
 */
@Composable
fun ShareSessionStatsScreen(
    navigateBack: () -> Unit,
    viewModel: ShareSessionStatsViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // Each line is the value, a space, then the label; for example, a value of 12 and a label of
    // sessions give "12 sessions".
    val lines = state.stats.map { "${resolveText(it.value)} ${resolveText(it.label)}" }
    // Keyed on viewEvent, so the effect runs again only when the event changes to an unequal
    // value.
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is ShareImage -> {
                // A PNG send intent with the image Uri as EXTRA_STREAM and the resolved text as
                // EXTRA_TEXT; the read-URI grant lets the receiving app open that content Uri.
                val send = Intent(Intent.ACTION_SEND).setType("image/png")
                    .putExtra(Intent.EXTRA_STREAM, event.imageUri)
                    .putExtra(Intent.EXTRA_TEXT, event.text.resolve(context))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
                // Activity; the null title keeps the chooser's default heading.
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                // Sent only after the chooser has started; ShareUiMode and other events send
                // nothing back from here.
                viewModel.onAction(ShareRetryAction)
            }
            is ShareUiMode -> navigateBack()
            else -> {}
        }
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        TextButton(onClick = { viewModel.onAction(CloseShareAction) }) { Text(stringResource(R.string.btn_close)) }
        lines.forEach { Text(it) }
        // The image is drawn at click time, from the lines of the latest composition.
        Button(onClick = { viewModel.onAction(ShareButtonClick(statsImage(lines))) }) { Text(stringResource(R.string.btn_share)) }
    }
}

/** The statistics as a plain image: one line of dark text a row on white. */
private fun statsImage(lines: List<String>): ImageBitmap {
    // The height is a 120 px base plus 80 px a line, so three lines give a bitmap of 720 by 360.
    val image = ImageBitmap(720, 120 + 80 * lines.size)
    val canvas = Canvas(image.asAndroidBitmap())
    canvas.drawColor(Color.WHITE)
    val paint = Paint().apply { color = Color.DKGRAY; textSize = 48f; isAntiAlias = true }
    // drawText's y is the text baseline: at x 40, three lines sit at 100, 180 and 260, all inside
    // the 360 px height.
    lines.forEachIndexed { index, line -> canvas.drawText(line, 40f, 100f + 80f * index, paint) }
    return image
}
