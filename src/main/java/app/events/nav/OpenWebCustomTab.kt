/*
 * A CoroutineLauncher holding one URL string, with data-class value equality.
 */
package app.events.nav

import v7.CoroutineLauncher

data class OpenWebCustomTab(val url: String) : CoroutineLauncher()
