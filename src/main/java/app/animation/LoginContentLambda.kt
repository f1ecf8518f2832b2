/*
 * LoginContentLambda holds four untyped values and an integer selector, and when invoked as a
 * composable it casts those values back to the types that selector expects and renders one of
 * eleven pieces of UI. Kinds 0 to 9 each have their own branch, and any other value falls through
 * to the start-instructions screen. Callers must pass values in the order and with the types the
 * chosen branch casts to. The secondary constructor is the typed way to build kind 4.
 */
package app.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.AppText
import app.designsystem.PrimaryButton
import app.holder.TextHolder2
import app.sollevik.start.StartInstructionsState
import app.state.ContentState
import app.theme2.IconResource
import app.theme2.LocalColors
import app.theme2.LocalIconSizes
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import app.ui.compose.AppIconButton
import app.ui.compose.ExerciseDetailContent
import app.ui.compose.resolveText
import app.ui.content.ContentScreen
import app.ui.flows.LoginClaimGiftContent
import app.ui.flows.OnboardingInputField
import app.ui.flows.StartInstructionsContent
import app.ui.gift.ClaimGiftActions
import app.ui.goals.ExerciseDetailState
import app.ui.login.LoginContent
import app.view.ViewHost
import executors.OnboardingViewEvent
import player.DebugControlsData
import com.zalvara.reverihealth.feature.gift.presentation.login.viewmodel.LoginClaimGiftViewModel
import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel

/**
 * Composable content chosen by [kind]; what the four values hold depends on the kind.
 */
class LoginContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) {
    /**
     * The arguments are stored in a different order from the one they are given in: onSecondAction
     * becomes second, onThirdAction becomes third and onResult becomes fourth. Branch 4 reads them
     * back by those positions.
     */
    constructor(
        viewModel: LoginClaimGiftViewModel,
        onResult: Function3<Any?, Any?, Any?, Unit>,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
    ) : this(viewModel, onSecondAction, onThirdAction, onResult, 4)

    /**
     * All casts are unchecked, so a value of the wrong type only fails with a ClassCastException
     * when this branch composes or when the value is later used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val transition = first as Transition<Any?>
                val animationSpec = second as FiniteAnimationSpec<Float>
                val stateForContent = third
                val content = fourth as @Composable (Any?) -> Unit
                // Fully opaque only while this content's state is the transition's state
                val alpha by transition.animateFloat(transitionSpec = { animationSpec }) {
                    if (it == stateForContent) 1f else 0f
                }
                // The alpha is read inside the graphicsLayer block, so each animation frame only
                // updates the layer and does not recompose content.
                Box(modifier = Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stateForContent)
                }
            }
            1 -> {
                val content = first as @Composable () -> Unit
                val host = second as ViewHost
                val hostContent = third as @Composable () -> Unit
                val view = fourth as ComposeView
                content()
                // Keyed on host and hostContent, attach runs once when this first composes and
                // runs again only if either key changes, not on every recomposition.
                LaunchedEffect(host, hostContent) {
                    host.attach(view, hostContent)
                }
            }
            // Forwards the values in order; the plain callback comes before the one-argument
            // callback.
            2 -> ContentScreen(
                first as ContentState,
                second as PaddingValues,
                third as () -> Unit,
                fourth as (Any?) -> Unit,
            )
            // Unlike kind 2, the one-argument callback is third and the plain callback is fourth.
            3 -> ExerciseDetailContent(
                first as ExerciseDetailState,
                second as PaddingValues,
                third as (Any?) -> Unit,
                fourth as () -> Unit,
            )
            4 -> {
                val viewModel = first as LoginClaimGiftViewModel
                val onResult = fourth as Function3<Any?, Any?, Any?, Unit>
                // Keyed remember keeps a single ClaimGiftActions for as long as the same viewModel
                // and onResult pair is passed, so the primary action keeps its identity across
                // recompositions.
                val onPrimaryAction = remember(viewModel, onResult) {
                    ClaimGiftActions(5, viewModel, onResult)
                }
                // The onPrimaryAction built above is passed as the second argument, and second and
                // third are forwarded as the remaining callbacks.
                LoginClaimGiftContent(
                    null,
                    onPrimaryAction,
                    second as () -> Unit,
                    third as () -> Unit,
                    true,
                )
            }
            5 -> {
                val onClick = first as () -> Unit
                val icon = second as IconResource
                val title = third as String
                val subtitle = fourth as String
                // Because clickable comes before padding, the whole padded area of the card
                // responds to taps.
                Column(modifier = Modifier.clickable { onClick() }.padding(LocalSpacing.current.m)) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services read only the title and subtitle.
                    Icon(
                        painter = painterResource(icon.resId),
                        contentDescription = null,
                        modifier = Modifier.padding(4.dp).size(24.dp),
                        tint = LocalColors.current.iconPrimary,
                    )
                    AppText(
                        text = title,
                        modifier = Modifier.padding(top = LocalSpacing.current.s),
                        style = LocalTypography.current.title,
                    )
                    AppText(
                        text = subtitle,
                        color = LocalColors.current.textSecondary,
                        style = LocalTypography.current.body,
                    )
                }
            }
            // A list row with a leading icon, a label and caller-supplied trailing content.
            6 -> {
                var modifier = Modifier.fillMaxWidth()
                // A null onClick is allowed here. In that case no clickable is added, and the row
                // has no click action or ripple.
                val onClick = first as (() -> Unit)?
                if (onClick != null) {
                    modifier = modifier.clickable { onClick() }
                }
                val icon = second as IconResource
                val label = third as TextHolder2
                val trailing = fourth as @Composable () -> Unit
                // fillMaxWidth and the optional clickable are applied before padding, so the tap
                // target spans the full width including the padding.
                Row(
                    modifier = modifier.padding(LocalSpacing.current.m),
                    horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.m),
                ) {
                    // The fixed 40dp box keeps the text column at the same offset whatever size
                    // the medium icon has.
                    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                        Icon(
                            painter = painterResource(icon.resId),
                            contentDescription = null,
                            modifier = Modifier.size(LocalIconSizes.current.medium),
                            tint = LocalColors.current.iconPrimary,
                        )
                    }
                    // weight(1f) gives the column all the width left after the icon box and the
                    // spacing, so long labels wrap instead of pushing past the row.
                    Column(modifier = Modifier.weight(1f)) {
                        AppText(
                            text = resolveText(label),
                            color = LocalColors.current.textSecondary,
                            style = LocalTypography.current.body,
                        )
                        // trailing is drawn under the label inside the same weighted column.
                        trailing()
                    }
                }
            }
            // Like kind 4, the last argument is a fixed flag, but here it is false.
            7 -> LoginContent(
                first as LoginViewModel,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                false,
            )
            // Displays resolved file path and file name text with two optional action buttons.
            8 -> {
                val modifier = first as Modifier
                val controls = second as DebugControlsData
                val onFirstAction = third as () -> Unit
                val onSecondAction = fourth as () -> Unit
                Row(modifier = modifier) {
                    Column {
                        AppText(
                            text = resolveText(controls.filePath),
                            color = LocalColors.current.textPrimary,
                            style = LocalTypography.current.label,
                        )
                        Spacer(modifier = Modifier.height(LocalSpacing.current.xxs))
                        AppText(
                            text = resolveText(controls.fileName),
                            color = LocalColors.current.textPrimary,
                            style = LocalTypography.current.label,
                        )
                    }
                    // The weighted spacer takes up the free width, which pushes the action buttons
                    // to the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // When showActions is false, only the two text lines are shown. The callbacks
                    // are still cast above but are never used.
                    if (controls.showActions) {
                        AppIconButton(IconResource(2131231049), onClick = onFirstAction)
                        AppIconButton(IconResource(2131231048), onClick = onSecondAction)
                    }
                }
            }
            // An input field with a continue button, vertically centred and inset from the sides
            // and bottom.
            9 -> {
                val state = first as OnboardingViewEvent
                val value = second as String
                val onValueChange = third as (String) -> Unit
                val onContinue = fourth as () -> Unit
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.m)
                        .padding(bottom = LocalSpacing.current.xxxl),
                    verticalArrangement = Arrangement.Center,
                ) {
                    OnboardingInputField(state, value, onValueChange = onValueChange)
                    // onContinue is wrapped in a new lambda rather than passed directly, so the
                    // button receives a fresh function object on each recomposition.
                    PrimaryButton(text = stringResource(2131820762), onClick = { onContinue() })
                }
            }
            else -> StartInstructionsContent(
                inputState = first as StartInstructionsState,
                onStartClick = second as (Any?) -> Unit,
                onGetStartedClick = third as (Any?) -> Unit,
                globalState = fourth as (Any?, Any?) -> Unit,
            )
        }
    }
}
