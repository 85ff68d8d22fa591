// Stand-in for the InMobi SDK's native ad; the SDK does not run here, so it never loads.
package com.inmobi.ads

class InMobiNative
