/*
 * Builds the parameter map for a tracking request. The constructor takes a pending ASID timing
 * record from LogUtil, and putAllParams adds the app, consent and device-identifier entries read
 * from a SessionTracker. At most one identifier becomes the key type "k" and the value "u", chosen
 * in the order SDID, AMID, advertising ID, ASID, then Android ID. putDeviceIds can then attach one
 * more ID. Every value goes through NonNullStringMap, so absent identifiers are simply left out.
 */
package app.tracking;

import android.app.Application;
import android.content.Context;
import settings.SdkConfig;

public class TrackingParams extends NonNullStringMap {

    public TrackingParams() {
        // Both values are read before the interval is reset to 0, so only the next TrackingParams
        // built carries them; asidScope itself is not reset.
        if (LogUtil.asidTimeInterval != 0) {
            //Read and clean.
            final double interval = LogUtil.asidTimeInterval;
            final int scope = LogUtil.asidScope;
            LogUtil.asidTimeInterval = 0;

            putNonEmpty("asid_timeinterval", String.valueOf(interval));
            putNonEmpty("asid_scope", String.valueOf(scope));
        }
    }
    
    /**
     * Adds the advertising ID unless ad tracking is limited, and otherwise falls back to the ASID,
     * so at most one of the two is added.
     */
    public final void putDeviceIds(DeviceInfo di, SdkConfig config) {
    	if (!LogUtil.isEmpty(di.advertisingId) && !config.limitAdTracking) {
    		putNonEmpty("aifa", di.advertisingId);
    	} else if (!LogUtil.isEmpty(di.asid)) {
    		putNonEmpty("asid", di.asid);
    	}
    }

    /**
     * Setting useSdid to true takes the SDID branch whenever an SDID exists, without asking
     * canUseSdid.
     */
    public final void putAllParams(SessionTracker st, boolean useSdid) {
        final Application context = st.application;
        final DeviceInfo di = st.deviceInfo;
        final SdkConfig config = st.config;

        putNonEmpty("i", di.appId);
        putNonEmpty("p", di.platform);

        // Limit ad tracking
        if (config.limitAdTracking)
            putNonEmpty("lim", "1");

        //SDID
        final SdidInfo sdidAvailable = SdidManager.getInstance().getSdid(TrackingCore.getInstance(), context);
        // When an SDID handler exists and consent, or the default consent if none is set, is not
        // granted, cs is set to 0; the SDID branch below may overwrite it with 1 when the SDID
        // status is 1.
        if (SdidManager.getInstance().sdidHandler != null) {
            final ConsentState consentState = TrackingCore.getInstance().consentState;
            if (consentState != null ? !consentState.granted : !ConsentState.getDefault().granted) {
                putNonEmpty("cs", "0");
            }
        }
        if (sdidAvailable != null && !LogUtil.isEmpty(sdidAvailable.sdid) && (useSdid || SdidManager.getInstance().canUseSdid(context))) {
            putNonEmpty("k", "SDID");
            putNonEmpty("u", sdidAvailable.sdid);

            putDeviceIds(di, config);

            boolean hasSdidHandler = SdidManager.getInstance().sdidHandler != null;

            if(hasSdidHandler && sdidAvailable.status == 1){
                putNonEmpty("cs", "1");
            }

        } else if (!LogUtil.isEmpty(di.amid)) {
            putNonEmpty("amid", di.amid);

            putNonEmpty("k", "AMID");
            putNonEmpty("u", di.amid);

            putDeviceIds(di, config);
        } else if (!LogUtil.isEmpty(di.advertisingId) && !config.limitAdTracking) {
            putNonEmpty("aifa", di.advertisingId);

            putNonEmpty("k", "AIFA");
            putNonEmpty("u", di.advertisingId);
        } else if (!LogUtil.isEmpty(null)) {
            putNonEmpty("k", "OAID");
            putNonEmpty("u", null);
            putNonEmpty("oaid", null);

            // ASID should be sent as a backup
            if (!LogUtil.isEmpty(di.asid)) {
                putNonEmpty("asid", di.asid);
            }
        } else if (!LogUtil.isEmpty(di.asid)) {
            putNonEmpty("k", "ASID");
            putNonEmpty("u", di.asid);

            putNonEmpty("asid", di.asid);
        } else if (!LogUtil.isEmpty(di.androidId) && !config.limitAdTracking) {
            putNonEmpty("k", "ANDI");
            putNonEmpty("u", di.androidId);

            putNonEmpty("andi", di.androidId);
        }
        // Add previous ASID if it's not same as current
        if (di.previousAsid != null && !LogUtil.isEmpty(di.previousAsid)   // Check previous ASID isn't null or empty
                && di.asid != null         // Check current ASID isn't null
                && !di.previousAsid.equalsIgnoreCase(di.asid)) {
            putNonEmpty("pasid", di.previousAsid);
        }

        // Add whether the ASID is flagged as the singular id
        boolean isAsidSingularId = context.getSharedPreferences("pref_asid_is_singular_id", Context.MODE_PRIVATE)
                .getBoolean("asid_is_singular_id", false);
        putNonEmpty("is_asid_singular_id", isAsidSingularId ? "true" : "false");
    }

}
