/*
 * Serves as a three-argument composable lambda whose work is picked by kind. Kind 0 passes the
 * Modifier, source, tint and the theme's outline button color to a function in the haze package
 * and returns the Modifier it gets back. Any other kind emits a header, then text read from source
 * in the large body style, coloured with tint.
 */
package app.reminder2

import O.m_2
import O.q_2
import ag.h_2
import androidx.compose.ui.Modifier
import app.holder.TextHolder2
import app.theme2.AppTheme
import app.theme2.ButtonColors
import app.theme2.TypographyScheme
import components.ScaffoldParts
import kotlin.jvm.internal.Lambda
import speech.ViewEvent
import v7.l_2
import app.ui.content2.z_2

class ReminderComposeLambda(
    private val source: Any,
    private val tint: Long,
    private val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // source is cast differently in each branch, so an instance only works with the kind it
        // was built for: kind 0 needs an h_2, and every other kind needs a TextHolder2.
        when (kind) {
            0 -> {
                val modifier: Modifier = p1 as Modifier
                val composer = p2 as q_2
                (p3 as Number).toInt()
                composer.V(-720414441)
                val outline = (composer.m(AppTheme.buttonColors) as ButtonColors).outline
                val result = dev.chrisbanes.haze.a_2.b(
                    modifier,
                    source as h_2,
                    tint,
                    outline,
                    5,
                )
                composer.t(false)
                return result
            }
            else -> {
                val columnScope = p1 as z_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                // The mask 0x51 keeps bits 0, 4 and 6 of changed, and the test holds only when bit
                // 4 alone is set. For example, changed 16 masks to 16 and takes this path, while
                // 17 masks to 17 and falls through to the else branch.
                if ((changed and 0x51) == 16 && (composer as q_2).B()) {
                    (composer as q_2).P()
                } else {
                    ScaffoldParts.Header(false, composer, 0, 1)
                    val text = l_2.J4(source as TextHolder2, composer)
                    val textStyle = ((composer as q_2).m(AppTheme.typeScaleLarge) as TypographyScheme).body
                    ViewEvent.Text(
                        text, null, tint, textStyle, null, null,
                        null, 0, false, 0, null, composer, 0, 0, 2034,
                    )
                }
                // This branch builds UI as a side effect, so it returns Unit instead of a value.
                return Unit
            }
        }
    }
}
