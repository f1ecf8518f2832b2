/*
 * A view model that only holds the destination it was built with.
 */
package com.zalvara.reverihealth.feature.gift.presentation.login.viewmodel

import androidx.lifecycle.ViewModel
import app.navigation6.LoginClaimGiftDestination

class LoginClaimGiftViewModel(val destination: LoginClaimGiftDestination) : ViewModel()
