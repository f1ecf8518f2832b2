package cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.holder.TextHolder
import app.theme2.IconResource
import app.ui.text.resolveText
import com.zalvara.reverihealth.R

/**
 * A card with [topContent] over the image [imageRes], [headline] and [bannerText]; continue calls
 * [primaryAction] and cancel [secondaryAction], each shown only when given.
 */
@Composable
fun ImageCard(
    imageRes: Int,
    headline: TextHolder,
    bannerText: TextHolder? = null,
    topContent: (@Composable () -> Unit)? = null,
    primaryAction: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)? = null,
) {
    Card {
        Column {
            topContent?.invoke()
            Image(painterResource(imageRes), contentDescription = null)
            Text(resolveText(headline))
            if (bannerText != null) Text(resolveText(bannerText))
            Row {
                if (primaryAction != null) TextButton(onClick = primaryAction) { Text(stringResource(R.string.action_default_button)) }
                if (secondaryAction != null) TextButton(onClick = secondaryAction) { Text(stringResource(R.string.btn_cancel)) }
            }
        }
    }
}

/** A card with [icon] before [headLineText] over [subtitleText]; a tap calls [onClick]. */
@Composable
fun IconCard(icon: IconResource, headLineText: TextHolder, subtitleText: TextHolder, onClick: () -> Unit) {
    Card(onClick = onClick) {
        Row {
            Icon(painterResource(icon.id), contentDescription = null)
            Column {
                Text(resolveText(headLineText))
                Text(resolveText(subtitleText))
            }
        }
    }
}

/** A card with [titleText] over [bodyText]; a tap calls [onClick]. */
@Composable
fun TextCard(titleText: TextHolder, bodyText: TextHolder, onClick: () -> Unit) {
    Card(onClick = onClick) {
        Column {
            Text(resolveText(titleText))
            Text(resolveText(bodyText))
        }
    }
}
