/*
 * Holds the device fields of a bid request, one property per wire element of BidDeviceSerializer.
 * The primary constructor takes every value, while the secondary one fills manufacturer, model, os
 * and osVersion itself, so callers pass only the rest.
 */
package ortb.bidrequest.model

import android.os.Build
import kotlinx.serialization.Serializable

/**
 * All encoding and decoding go through BidDeviceSerializer. A new property here needs a matching
 * element, child serializer, decode branch and encode call there.
 */
@Serializable(with = BidDeviceSerializer::class)
data class BidDevice(
    val carrier: String,
    val connectionType: Int,
    val deviceType: Int,
    val advertisingId: String,
    val language: String,
    val manufacturer: String,
    val mccmnc: String,
    val model: String,
    val os: String,
    val osVersion: String,
    val pxRatio: Float,
    val userAgent: String,
    val width: Int,
    val height: Int,
) {
    // Manufacturer, model, OS and OS version are taken from the running system.
    constructor(
        carrier: String,
        connectionType: Int,
        deviceType: Int,
        advertisingId: String,
        language: String,
        mccmnc: String,
        pxRatio: Float,
        userAgent: String,
        width: Int,
        height: Int,
    ) : this(
        carrier = carrier,
        connectionType = connectionType,
        deviceType = deviceType,
        advertisingId = advertisingId,
        language = language,
        manufacturer = Build.MANUFACTURER,
        mccmnc = mccmnc,
        model = Build.MODEL,
        os = "Android",
        osVersion = Build.VERSION.RELEASE,
        pxRatio = pxRatio,
        userAgent = userAgent,
        width = width,
        height = height
    )

    companion object {}
}
