/*
 * Holds the login screen's state: the selected page index, whether the call-to-action sheet shows,
 * an optional pending view event, and a fixed list of pages.
 */
package app.login.variant

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.holder.TextHolder
import app.theme2.ThemeIcons
import com.zalvara.reverihealth.R

internal data class LoginVariantState(
    val selectedPage: Int,
    val isCTASheetVisible: Boolean,
    val viewEvent: Any? = null,
) {
    /**
     * Declared in the class body, so each instance builds its own list, and the data class's
     * equals, hashCode, toString and copy ignore it. Only the first page shows the headline
     * subtitle and has no pill; the other three hide the subtitle and show a pill.
     */
    val pages = listOf(
        LoginVariantPage(
            R.drawable.login_variant_page_1,
            R.drawable.login_logo_perks,
            true,
            null,
            Alignment.Start,
            extraPadding = 0.dp,
        ),
        LoginVariantPage(
            R.drawable.login_variant_page_2,
            R.drawable.login_page_title,
            false,
            LoginPill(TextHolder("Reduce Stress"), ThemeIcons.relax),
            Alignment.End,
            extraPadding = 12.dp,
        ),
        LoginVariantPage(
            R.drawable.login_variant_page_3,
            R.drawable.login_page_title,
            false,
            LoginPill(TextHolder("Enhance Focus"), ThemeIcons.language),
            Alignment.CenterHorizontally,
            extraPadding = 0.dp,
        ),
        LoginVariantPage(
            R.drawable.login_variant_page_4,
            R.drawable.login_page_title,
            false,
            LoginPill(TextHolder("Improve Sleep"), ThemeIcons.heart),
            Alignment.Start,
            extraPadding = 0.dp,
        )
    )
}
