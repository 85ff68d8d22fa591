/*
 * Runs one of two actions on the activity when invoked and then returns EmptyResult.INSTANCE:
 * action 0 hands the activity to AdResultSink.handle, and any other value finishes the activity.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdResultSink;

import results.EmptyResult;

import app.functions.ThunkSupplier;

public final class ActivityFinisher implements ThunkSupplier {

    public final int action;
    public final AppCompatActivity activity;

    public ActivityFinisher(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (action) {
            case 0:
                AdResultSink.handle(activity);
                break;
            default:
                activity.finish();
                break;
        }
        return EmptyResult.INSTANCE;
    }
}
