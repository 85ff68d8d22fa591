// Stand-in for the InMobi SDK's ad request status; the SDK does not run here.
package com.inmobi.ads

class InMobiAdRequestStatus
