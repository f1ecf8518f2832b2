package app.ui.footer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's footer with nothing in it: only the space of [footerPadding]. */
@Composable
fun FooterContent(footerPadding: PaddingValues) {
    Spacer(Modifier.padding(footerPadding))
}
