/*
 * Runs one of twelve teardown actions when disposed, chosen by a kind tag that is fixed at
 * construction together with one target object. dispose casts target to the type its kind expects,
 * so a mismatched pair throws ClassCastException. The actions include dismissing dialogs, removing
 * a popup view, finishing an ActionMode, closing a held value, and clearing fields or flags so the
 * target lets go of what it held.
 */
package app.compose;

import android.view.ActionMode;

import androidx.lifecycle.z0_2;

import b1.f1_2;

import h1.h0_2;
import h1.i2_2;

import l0.a0_2;
import l0.f0_2;
import l0.p_2;

import r1.v_2;

import t2.o1_2;

import v3.q_2;
import v3.s_2;

import z.e1_2;

public final class DisposeAction implements h0_2 {
    public final int kind;
    public final Object target;

    public DisposeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // h1.h0_2
    public final void dispose() {
        switch (this.kind) {
            case 0:
                re.a_2 this_$iv = (re.a_2) this.target;
                ((a.a_2)this_$iv.c).E(519);
                return;
            case 1:
                e.a_2 this_$iv3 = (e.a_2)this.target;
                this_$iv3.remove();
                return;
            case 2:
                p_2 this_$iv$iv = (p_2)this.target;
                this_$iv$iv.d = null;
                return;
            case 3:
                f0_2 this_$iv$iv2 = (f0_2)this.target;
                // When a registry is attached, its b flag is cleared before c is nulled; if c is
                // already null only the reset runs, so a repeated dispose does not throw.
                bs.c_2 listenerRegistry = this_$iv$iv2.c;
                if (listenerRegistry != null) {
                    listenerRegistry.b = false;
                }
                this_$iv$iv2.c = null;
                return;
            case 4:
                a0_2 this_$iv$iv3 = (a0_2)this.target;
                this_$iv$iv3.f = true;
                return;
            case 5:
                f1_2 controller = (f1_2)this.target;
                controller.p();
                return;
            case 6:
                o1_2 holder = (o1_2)this.target;
                holder.c.invoke();
                return;
            case 7:
                v0.g_2 toolbar = (v0.g_2)this.target;
                v_2 textState = toolbar.e;
                kf.h_2 handle = textState.h;
                if (handle != null) {
                    handle.c();
                }
                textState.a();
                ActionMode actionMode = toolbar.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // Nulling h after finish means a later dispose will not call finish on the same
                // ActionMode again.
                toolbar.h = null;
                return;
            case 8:
                q_2 dialog = (q_2)this.target;
                // The dialog is dismissed first, and only then is the composition held in h
                // disposed.
                dialog.dismiss();
                dialog.h.disposeComposition();
                return;
            case 9:
                s_2 popup = (s_2)this.target;
                popup.disposeComposition();
                popup.getClass();
                z0_2.k(popup, null);
                // Runs last, after the composition is disposed and z0_2.k has been given null for
                // the popup; removeViewImmediate detaches the view from the WindowManager
                // synchronously.
                popup.g.removeViewImmediate(popup);
                return;
            case 10:
                x0.b_2 value = (x0.b_2)((i2_2)((x0.c_2)this.target).c).getValue();
                // A null current value is skipped; any other value is closed.
                if (value == null) return;
                value.close();
                return;
        }
        // Reached only for kind 11 and above or for a negative kind, because every numbered case
        // returns before the switch ends.
        e1_2 state = (e1_2)this.target;
        state.j();
    }
}
