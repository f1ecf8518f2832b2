package app.ui.button.builder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme2.IconResource
import app.theme2.LocalIconSizes
import common.IconImage

/** The button that ui.button.ButtonContent forwards to, under the holder name it calls. */
object ButtonBuilder {

    /**
     * [text] after the [colors] icon, or a progress ring while [loading], on a button of [cornerShape]
     * with [borderStroke]: filled when [selected], outlined otherwise. It takes no tap action.
     */
    @Composable
    fun button(text: String, colors: IconResource, enabled: Boolean, borderStroke: BorderStroke, cornerShape: Shape, selected: Boolean, loading: Boolean) {
        val content: @Composable RowScope.() -> Unit = {
            if (loading) CircularProgressIndicator(Modifier.size(LocalIconSizes.current.small.dp))
            else {
                IconImage(colors)
                Text(text)
            }
        }
        if (selected) Button({}, enabled = enabled, shape = cornerShape, border = borderStroke, content = content)
        else OutlinedButton({}, enabled = enabled, shape = cornerShape, border = borderStroke, content = content)
    }
}
