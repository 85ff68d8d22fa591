package tb

/** One keyframe of a Lottie animation (com.airbnb.lottie.value.Keyframe, under its compiled name). */
typealias a_2 = com.airbnb.lottie.value.Keyframe<*>
