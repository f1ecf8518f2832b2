package speech

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel

/**
 * Base of the one-shot events a view model puts in its state for the screen to act on (navigate,
 * close, scroll...); the screen reports back when it has handled one.
 */
abstract class ViewEvent {
    companion object {
        /** The app's root composable (speech/MainScreen.kt), under the name its Java callers use. */
        @JvmStatic
        @Composable
        fun MainScreen(modifier: Modifier = Modifier, viewModel: MainViewModel, onFinish: () -> Unit = {}) =
            speech.MainScreen(modifier, viewModel, onFinish)
    }
}
