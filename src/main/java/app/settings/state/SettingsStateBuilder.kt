/*
 * Produces the next settings state once a contact type is chosen. A single copy hides the contact
 * dialog and queues an e-mail effect. The effect's body resource is filled with the app version,
 * device maker, model, OS release, SDK level and the signed-in user's uid. When no user is signed
 * in, an empty string is passed in place of the uid.
 */
package app.settings.state

import android.os.Build
import app.config2.AppBuildConfig
import app.auth3.FirebaseAccountSource
import app.holder.ResourceHolder

public class SettingsStateBuilder(
    private val appBuildConfig: AppBuildConfig,
    private val authRepository: FirebaseAccountSource,
) {

    fun buildContactState(
        currentState: SettingsState, contactType: ContactType
    ): SettingsState =
        currentState.copy(
            isContactDialogVisible = false,
            pendingEffect = ResourceHolder(
                // string resource for the e-mail body
                2131821316,
                appBuildConfig.versionName,
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.RELEASE,
                Build.VERSION.SDK_INT,
                authRepository.currentUser()?.uid ?: "",
            ).let { body ->
                OpenEmail(contactType, body)
            },
        )
}
