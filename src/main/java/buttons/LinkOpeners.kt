@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package buttons

import android.content.Context
import app.ui.intents.openUrl as openInBrowser

/** Opens a legal link's page (the terms link of the sign-in screen's OpenTermsAndConditions event). */
fun openUrl(context: Context, url: String) = context.openInBrowser(url)

/**
 * Opens a page of an OpenWebCustomTab event; the app has no custom-tab library, so the page opens in
 * the browser as the other screens open it.
 */
fun openCustomTab(context: Context, url: String) = context.openInBrowser(url)
