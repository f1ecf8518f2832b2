/*
 * Holds the text and icon that make up one login page pill.
 */
package app.login.variant

import app.holder.TextHolder
import app.theme2.IconResource

data class LoginPill(val text: TextHolder, val icon: IconResource)
