package pb

/** A Lottie file type (json, zip, gz). */
typealias b_2 = com.airbnb.lottie.network.FileExtension
