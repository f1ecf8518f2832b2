@file:JvmName("ScreenRoutes")

package routes

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.gift.presentation.login.viewmodel.LoginClaimGiftViewModel
import executors.LoginScreen

/**
 * The login step of a gift claim (login_claim_gift?offeringId=&freeDaysCount=&expireDate=): the
 * login screen, where a signed-in user goes on to the gift's payment ([navigateToGiftPayment] with
 * the destination's offer) instead of home.
 */
@Composable
fun showLogin(
    navigateToGiftPayment: (offeringId: String, freeDaysCount: String, expireDate: String?) -> Unit,
    navigateBack: () -> Unit,
    navigateToOnboarding: () -> Unit,
    navigateToVerifyEmail: () -> Unit,
    viewModel: LoginClaimGiftViewModel = hiltViewModel(),
) {
    val gift = viewModel.destination
    Column {
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.btn_back)) }
        LoginScreen(
            navigateToHome = { navigateToGiftPayment(gift.offeringId, gift.freeDaysCount, gift.expireDate) },
            navigateToOnboarding = navigateToOnboarding,
            navigateToVerifyEmail = navigateToVerifyEmail,
        )
    }
}
