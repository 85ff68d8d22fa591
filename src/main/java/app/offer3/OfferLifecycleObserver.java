/*
 * Reacts to lifecycle events of the offer page. Each time the owner resumes, it builds a new
 * CoroutineTask over the activity and three shared mutable states and hands it, with the scope, to
 * tq.b0_2.z. All other events are ignored.
 */
package app.offer3;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.z_2;

import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity;

import app.tasks.CoroutineTask;

import h1.b1_2;

public final class OfferLifecycleObserver implements z_2 {
    public final kotlinx.coroutines.CoroutineScope scope;

    public final OfferPageActivity activity;

    /**
     * The same three state objects go to every task created, so the tasks share them rather than
     * getting fresh ones.
     */
    public final b1_2 firstState;

    public final b1_2 secondState;

    public final b1_2 thirdState;

    public OfferLifecycleObserver(kotlinx.coroutines.CoroutineScope coroutineScope, OfferPageActivity offerPageActivity, b1_2 mutableState, b1_2 mutableState2, b1_2 mutableState3) {
        this.scope = coroutineScope;
        this.activity = offerPageActivity;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final void onStateChanged(b0_2 owner, r_2 event) {
        String tag = OfferPageActivity.TAG;
        switch (event) {
            case ON_RESUME:
                OfferPageActivity offerPageActivity = this.activity;
                // A fresh task is created on every resume event, so repeated resumes produce
                // repeated tasks.
                CoroutineTask coroutineTask = new CoroutineTask(offerPageActivity, this.firstState, this.secondState, this.thirdState, null, 10);
                tq.b0_2.z(this.scope, null, coroutineTask, 3);
                return;
            default:
                return;
        }
    }
}
