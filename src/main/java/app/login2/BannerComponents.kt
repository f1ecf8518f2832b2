/*
 * Draws the login banner: a crossfading hero image with a bottom fade, a crossfading logo over a
 * fading subtitle, and per-page icon-text pills. All animations share one two-second duration, so
 * image, logo, subtitle and pill transitions move together when the caller changes their inputs.
 * showVariantPills reads the pages and selected index from LoginVariantState and stacks one
 * showIconText pill per page. Only the selected page's pill animates to full opacity.
 */
package app.login2

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.theme2.IconResource
import theme.LocalAppColors
import theme.LocalAppSpacing
import theme.LocalAppTypography
import theme.LocalIconSizes
import theme.Palette
import app.login.variant.LoginVariantState

/**
 * Stops for the vertical overlay gradient. It is transparent at its top edge and reaches solid
 * Pearl at about 60% of its height. In an 800 px box the overlay is 440 px tall, so it turns
 * opaque about 263 px down the overlay and stays Pearl to the bottom.
 */
private val gradientStops = arrayOf(
    0.0f to Color.Transparent,
    0.5983f to Palette.Pearl,
    1.0f to Palette.Pearl,
)

/**
 * Used as 2000 ms through inWholeMilliseconds.toInt() by every tween in this file, keeping all
 * transitions in step.
 */
private val animationDuration = 2.toDuration(DurationUnit.SECONDS)

@Composable
fun showIconText(text: String, icon: IconResource) {
    // The clip keeps the semi-transparent Linen background inside the circle shape, so the pill
    // shows rounded ends.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(Brush.linearGradient(listOf(Palette.Linen, Palette.Linen.copy(alpha = 0.2f))))
    ) {
        // Gradient outline drawn over the whole pill
        Box(
            modifier = Modifier
                .matchParentSize()
                .border(1.dp, Brush.linearGradient(listOf(Palette.PillBorder, Color.Transparent)), CircleShape)
        )
        // The Row alone sets the pill's size, because the border Box uses matchParentSize and does
        // not add to the measured size.
        Row(
            modifier = Modifier.padding(
                horizontal = LocalAppSpacing.current.medium,
                vertical = LocalAppSpacing.current.small,
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description leaves the icon out of accessibility, so only the Text is
            // announced.
            Icon(
                painter = painterResource(icon.id),
                contentDescription = null,
                modifier = Modifier.size(LocalIconSizes.current.small),
                tint = LocalAppColors.current.content,
            )
            Text(text, color = LocalAppColors.current.content, style = LocalAppTypography.current.button)
        }
    }
}

@Composable
fun showAnimatedImage(imageRes: Int, modifier: Modifier = Modifier) {
    // fillMaxSize is added after the caller's modifier, so it applies on top of any size
    // constraints the caller set.
    Box(modifier = modifier.fillMaxSize()) {
        // When imageRes changes, the old and new images blend linearly over 2000 ms. The overlay
        // below is drawn after them, so it always covers their lower part.
        Crossfade(
            targetState = imageRes,
            animationSpec = tween(animationDuration.inWholeMilliseconds.toInt(), easing = LinearEasing),
            label = "Image animation",
        ) { image ->
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit,
            )
        }

        // Gradient overlay
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.55f)
                .background(Brush.verticalGradient(*gradientStops))
        )
    }
}

@Composable
fun showLogo(
    logoRes: Int,
    visible: Boolean,
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    textAlign: TextAlign = TextAlign.Center,
) {
    // Fades the subtitle rather than removing it. At alpha 0 the Text still takes its space, so
    // the logo does not move when visible toggles.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(animationDuration.inWholeMilliseconds.toInt()),
        label = "Subtitle animation",
    )
    // The large spacing separates the logo from the subtitle. The caller's alignment sets where
    // both sit horizontally.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.large),
        horizontalAlignment = alignment,
    ) {
        // Each new logoRes crossfades from the previous logo over the shared duration.
        Crossfade(
            targetState = logoRes,
            animationSpec = tween(animationDuration.inWholeMilliseconds.toInt(), easing = LinearEasing),
            label = "Logo animation",
        ) { logo ->
            Image(
                painter = painterResource(logo),
                contentDescription = null,
            )
        }
        // Subtitle text resource
        Text(
            text = stringResource(2131820984),
            modifier = Modifier.alpha(alpha),
            color = LocalAppColors.current.content,
            style = LocalAppTypography.current.heading1,
            textAlign = textAlign,
        )
    }
}

@Composable
fun showVariantPills(variantState: LoginVariantState, modifier: Modifier = Modifier) {
    // Each pill Box fills this padded Box and sits on top of the others. Each page's own padding
    // and alignment decide where its pill appears.
    Box(modifier = modifier.padding(LocalAppSpacing.current.large)) {
        // Compose keys each animation state by its call position in this loop. Reordering pages,
        // or changing whether a page has a pill, shifts which saved alpha each pill resumes from.
        variantState.pages.forEachIndexed { index, page ->
            page.pill?.let { pill ->
                val alpha by animateFloatAsState(
                    targetValue = if (variantState.selectedPage == index) 1f else 0f,
                    animationSpec = tween(animationDuration.inWholeMilliseconds.toInt()),
                    label = "Pill animation",
                )
                // Pills that are not selected stay composed at alpha 0. Switching pages fades the
                // old pill out while the new one fades in.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(page.pillPadding)
                        .alpha(alpha),
                    contentAlignment = page.pillAlignment,
                ) {
                    showIconText(stringResource(pill.text), pill.icon)
                }
            }
        }
    }
}
