package com.zendavia.sdk.features.payment.core.activities

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.compose.PaywallViewModel
import app.offer.PurchaseViewModel
import app.offer3.OfferPageContentLambda
import app.offer3.OfferPageHost
import app.offer3.OneTimeOfferContentLambda
import h1.StateCell
import h1.s_2

/*
 * The paywall activities' Compose content. Each draws the app's compiled page (app.offer3) with the
 * composition's composer; the page reads its view model through its activity, which is the one
 * the activity's setContent hands in.
 */

/**
 * The offer page, for [viewModel] (OfferPageActivity's): the page asks [trialButtonEligible] and
 * [limitedOfferButtonEligible] which of its two buttons to show, and leaves through
 * [openNextScreen] (close, or the limited version). Purchase and close run the page's own paths.
 */
@Composable
fun NoActionPaywallScreen(
    viewModel: PaywallViewModel,
    trialButtonEligible: suspend () -> Boolean,
    limitedOfferButtonEligible: suspend () -> Boolean,
    openNextScreen: () -> Unit,
) {
    val activity = LocalActivity.current as OfferPageActivity
    OfferPageHost.register(
        activity,
        OfferPageHost.Callbacks(trialButtonEligible, limitedOfferButtonEligible, openNextScreen)
    )
    // Variant 0 is the page's root: the theme around the page content (variant 1).
    OfferPageContentLambda(activity, 0).invoke(s_2.of(currentComposer), 0)
}

/**
 * The one-time offer page, for [viewModel] (OfferOneTimePageActivity's): the features, the
 * countdown, the full price crossed out next to the offer price, and the purchase button, which
 * shows a spinner while the purchase is launched.
 */
@Composable
fun PaywallScreen(viewModel: PurchaseViewModel) {
    val activity = LocalActivity.current as OfferOneTimePageActivity
    val features = viewModel.offerState.collectAsState()
    val timer = viewModel.timer.collectAsState()
    val payment = viewModel.payment.collectAsState()
    val loading = viewModel.loading.collectAsState()
    val fullPrice = remember { derivedStateOf { payment.value?.fullPrice } }
    val offer = remember { derivedStateOf { payment.value?.offer } }
    MaterialTheme {
        OneTimeOfferContentLambda(
            activity, cell(features), cell(timer), cell(fullPrice), cell(offer), cell(loading)
        ).invoke(s_2.of(currentComposer), 0)
    }
}

/** [state] as the state holder the compiled page reads. */
@Suppress("UNCHECKED_CAST")
private fun cell(state: State<*>): StateCell = StateCell(state as State<Any?>)
