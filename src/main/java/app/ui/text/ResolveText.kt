package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.holder.TextHolder2
import util.resolve

/** The text a state's holder stands for, in the current context; null gives an empty string. */
@Composable
fun resolveText(text: TextHolder2?): String = text?.resolve(LocalContext.current).orEmpty()
