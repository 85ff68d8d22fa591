package app.consent

import android.content.Context
import jm.AdUtils

/** The application context that consent set-up runs in. */
internal fun context(): Context = AdUtils.getContext()
