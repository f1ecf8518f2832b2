package app.config2

import android.content.Intent

/** Looks at each intent that starts MainActivity or reaches it later, and acts on those it knows. */
interface IntentHandler {
    fun handleIntent(intent: Intent?)
}
