/*
 * Runs one of two small updates chosen by kind: kind 0 starts a SessionState, pausing it first
 * when arg is true, and any other kind records a timed String message and the queue's description
 * on an EventQueue.
 */
package app.tracking;

import app.events.EventQueue;

public final class StateUpdateTask
implements Runnable {

    public final int kind;
    public final Object arg;
    public final Object owner;
    public final long time;

    public StateUpdateTask(Object owner, Object arg, long time, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SessionState sessionState = (SessionState) this.owner;
                Object object = this.arg;
                long time = this.time;
                // arg must be a non-null Boolean here; null would fail on unboxing.
                if (((Boolean) object).booleanValue()) {
                    sessionState.pause(time);
                }
                sessionState.started = true;
                sessionState.save();
                return;
            }
        }
        EventQueue eventQueue = (EventQueue) this.owner;
        Object message = this.arg;
        long time = this.time;
        // owner must be an EventQueue and arg a String here, or the casts throw.
        EventQueue.access$000(eventQueue).record(time, (String) message);
        EventQueue.access$000(eventQueue).recordSource(eventQueue.toString());
    }
}
