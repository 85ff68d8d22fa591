// Stand-in for the InMobi SDK's loaded-ad info; the SDK does not run here, so no ad ever loads.
package com.inmobi.ads

class AdMetaInfo
