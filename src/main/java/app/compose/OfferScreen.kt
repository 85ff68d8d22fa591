package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.offer.LazyListBuilder
import app.offer.PurchaseButtonContent
import app.offer.featureRow
import com.android.billingclient.api.ProductDetails
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import h1.s_2
import rq.OfferState

/*
 * The offer page (OfferPageActivity): a header with the close button, the premium-vs-basic feature
 * table, the price line, the purchase (or free-trial) button, the limited-version choice and the
 * store's cancellation help. The compiled page content (app.offer3.OfferPageContentLambda) calls
 * these by their JVM signatures, so their parameters stay in the order it passes them.
 */

/**
 * The whole offer page. [onClose], [onPurchase] and [onLimitedVersion] are the page's three
 * actions; [features] the table rows; [productDetails] the subscription on sale (null until the
 * store answers); [trialButtonVisible] makes the purchase button a free-trial button;
 * [limitedOfferButtonVisible] shows the limited-version choice; [purchaseEnabled] is false once
 * bought ([purchased]); [priceText] is the price line; [termsUrl] the store's cancellation help.
 */
@Composable
fun OfferScreen(
    onClose: () -> Any?,
    onPurchase: () -> Any?,
    onLimitedVersion: () -> Any?,
    features: rq.a_2<*>?,
    productDetails: ProductDetails?,
    limitedOfferButtonVisible: Boolean,
    trialButtonVisible: Boolean,
    purchaseEnabled: Boolean,
    purchased: Boolean,
    priceText: String,
    termsUrl: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .fillMaxSize()
            .background(colorResource(R.color.jedy_apps_sdk_offer_shape_background))
            .windowInsetsPadding(WindowInsets.systemBars),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderBackground(true, onClose)
        Text(
            stringResource(R.string.jedy_apps_sdk_offer_page_title_text),
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = colorResource(R.color.jedy_apps_sdk_primary_text_color),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Row(
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 32.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            Text(
                stringResource(R.string.jedy_apps_sdk_offer_page_feature_premium_text),
                Modifier.padding(end = 30.dp),
                color = colorResource(R.color.jedy_apps_sdk_secondary_text_color),
                fontSize = 14.sp,
            )
            Text(
                stringResource(R.string.jedy_apps_sdk_offer_page_feature_basic_text),
                color = colorResource(R.color.jedy_apps_sdk_secondary_text_color),
                fontSize = 14.sp,
            )
        }
        FeatureList(features ?: OfferState(emptyList()), Modifier.weight(1f).padding(horizontal = 16.dp))
        OfferContent(
            productDetails,
            trialButtonVisible,
            purchaseEnabled && !purchased,
            limitedOfferButtonVisible,
            onPurchase,
            onLimitedVersion,
            priceText,
            termsUrl,
        )
    }
}

/** The page header: the header art, the app's premium icon and, when [closeVisible], the close button ([onClose]). */
@Composable
fun HeaderBackground(closeVisible: Boolean, onClose: () -> Any?) {
    Box(Modifier.fillMaxWidth()) {
        Image(
            painterResource(R.drawable.ic_jedy_apps_sdk_one_time_2_header_bg),
            null,
            Modifier.fillMaxWidth().height(160.dp),
            contentScale = ContentScale.Crop,
        )
        Icon(
            painterResource(R.drawable.ic_jedy_apps_sdk_one_time_2_header_icon),
            null,
            Modifier.align(Alignment.Center),
            tint = colorResource(R.color.jedy_apps_sdk_primary_color),
        )
        if (closeVisible) {
            IconButton(onClick = { onClose() }, modifier = Modifier.statusBarsPadding().align(Alignment.TopStart)) {
                Icon(
                    painterResource(R.drawable.ic_jedy_apps_sdk_close),
                    "Close",
                    tint = colorResource(R.color.jedy_apps_sdk_primary_text_color),
                )
            }
        }
    }
}

/** The feature table: one row per feature, premium column checked, basic column locked for premium-only features. */
@Composable
fun FeatureList(features: rq.a_2<*>, modifier: Modifier) {
    LazyColumn(modifier) {
        LazyListBuilder(features, 1).invoke(j0.i_2(this))
    }
}

/**
 * The bottom of the page: the [priceText] line, the purchase button ([onPurchase], a free-trial
 * button when [trialButtonVisible], enabled when [purchaseEnabled]), the limited-version choice
 * ([onLimitedVersion], when [limitedOfferButtonVisible]) and the link to the store's cancellation
 * help ([termsUrl]).
 */
@Composable
fun OfferContent(
    productDetails: ProductDetails?,
    trialButtonVisible: Boolean,
    purchaseEnabled: Boolean,
    limitedOfferButtonVisible: Boolean,
    onPurchase: () -> Any?,
    onLimitedVersion: () -> Any?,
    priceText: String,
    termsUrl: String,
) {
    val uriHandler = LocalUriHandler.current
    Column(
        Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (priceText.isNotEmpty()) {
            Text(
                priceText,
                Modifier.padding(bottom = 8.dp),
                color = colorResource(R.color.jedy_apps_sdk_primary_text_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Button(
            onClick = { onPurchase() },
            modifier = Modifier.fillMaxWidth().height(50.dp),
            enabled = purchaseEnabled,
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.jedy_apps_sdk_secondary_color)),
        ) {
            // The compiled label: "free trial" or "purchase", upper case.
            val composer: Composer = currentComposer
            PurchaseButtonContent(trialButtonVisible, 1).invoke(this, s_2.of(composer), 0)
        }
        if (limitedOfferButtonVisible) {
            TextButton(onClick = { onLimitedVersion() }) {
                Text(
                    stringResource(R.string.jedy_apps_sdk_offer_page_limited_version_btn_text),
                    color = colorResource(R.color.jedy_apps_sdk_secondary_text_color),
                )
            }
        }
        Text(
            stringResource(R.string.jedy_apps_sdk_offer_page_cancel_anytime_text),
            Modifier.padding(top = 8.dp).clickable { uriHandler.openUri(termsUrl) },
            color = colorResource(R.color.jedy_apps_sdk_secondary_text_color),
            fontSize = 12.sp,
            textDecoration = TextDecoration.Underline,
        )
    }
}

/**
 * One row of the offer page's feature table ([text], locked in the basic column when
 * [featuredImageRes] is true, tinted on odd [index]), in compiled form: the same row as the one-time
 * offer's (app.offer.featureRow). The change bits of the first two parameters trade places.
 */
fun PlanRow(
    featuredImageRes: Boolean,
    text: String?,
    index: Int,
    mod: Modifier?,
    composer: Composer?,
    changed: Int,
) {
    val swapped = (changed and 0x7e.inv()) or ((changed and 0xe) shl 3) or ((changed shr 3) and 0xe)
    featureRow(text, featuredImageRes, index, mod, composer, swapped)
}
