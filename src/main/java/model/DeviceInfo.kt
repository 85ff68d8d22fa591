package model

/** The device part of a bid request. */
typealias DeviceInfo = ortb.bidrequest.model.BidDevice
