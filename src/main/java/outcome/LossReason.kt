package outcome

/** Why a bid lost its auction; [code] is the OpenRTB loss reason code sent in loss notices. */
enum class LossReason(val code: Int) {
    LOST_TO_HIGHER_BID(102),
}
