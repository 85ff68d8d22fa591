// Stand-in for Play in-app review's manager under its compiled name: b() asks for the review flow (the stand-in's answers).
package com.google.android.play.core.review

import android.content.Context
import com.google.android.gms.tasks.Task

class b_2(context: Context) {
    /** The review manager the flow is launched with. */
    val manager: ReviewManager = ReviewManagerFactory.create(context)

    /** requestReviewFlow. */
    fun b(): Task<ReviewInfo> = manager.requestReviewFlow()
}
