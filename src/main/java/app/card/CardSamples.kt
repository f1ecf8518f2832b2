/*
 * Shows a vertically scrolling column of sample cards filled with fixed placeholder text: four
 * ImageCard variants that differ in image, banner text and supplied slots, then one IconCard and
 * one TextCard. The same medium spacing value, read from LocalAppSpacing during composition, sets
 * both the outer padding and the gap between cards.
 */
package app.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.holder.TextHolder
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppSpacing
import app.theme2.ThemeIcons
import cards.IconCard
import cards.ImageCard
import cards.TextCard
import com.zalvara.reverihealth.R

object CardSamples {
    @Composable
    fun Content() {
        // verticalScroll comes before padding, so the padding sits inside the scrolled content and
        // moves with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(LocalAppSpacing.current.medium.dp),
            verticalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.medium.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Image, headline and a long banner only, with no action slots.
            ImageCard(
                R.drawable.geometric_001,
                TextHolder("Card Headline"),
                bannerText = TextHolder("Card banner text that can wrap on multiple lines at one instance.")
            )

            // Same as the first card, but it also passes topContent and primaryAction, both as
            // empty lambdas.
            ImageCard(
                R.drawable.geometric_001,
                TextHolder("Card Headline"),
                bannerText = TextHolder("Card banner text that can wrap on multiple lines at one instance."),
                topContent = {},
                primaryAction = {},
            )

            // Has no banner text, and passes both primaryAction and secondaryAction.
            ImageCard(
                R.drawable.geometric_009,
                TextHolder("Card Headline"),
                primaryAction = {},
                secondaryAction = {},
            )

            // Uses a shorter banner together with both action slots.
            ImageCard(
                R.drawable.geometric_003,
                TextHolder("Card Headline"),
                bannerText = TextHolder("Card banner text that can wrap on multiple lines"),
                primaryAction = {},
                secondaryAction = {},
            )

            // The trailing lambda is an empty content block.
            IconCard(
                icon = ThemeIcons.lock,
                headLineText = TextHolder("Card Headline"),
                subtitleText = TextHolder("Card banner text that can wrap on multiple lines at one instance."),
            ) {}

            TextCard(
                titleText = TextHolder("Card Headline"),
                bodyText = TextHolder("Card banner text that can wrap on multiple lines at one instance.")
            ) {}
        }
    }
}
