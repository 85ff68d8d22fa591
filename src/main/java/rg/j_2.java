package rg;

/** The clear-text end-icon delegate, whose icon fades in and out (app.tabs.TabAnimationListener kind 2). */
public abstract class j_2 extends n_2 {
}
