package app.common

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The app's text: [text] in [style] (the theme's text styles are passed by the callers). */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) {
    Text(text = text, modifier = modifier, style = style)
}
