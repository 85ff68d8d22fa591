/*
 * Packs one of three deferred calls into a single Function0, chosen by the kind each constructor
 * fixes. Each constructor stores two objects in first and second and a boolean in flag. invoke
 * casts them back to that constructor's parameter types and calls its target: kind 0 goes to
 * InMobiBanner.a, kind 1 to Wl.a, and any other kind to the launch branch.
 */
package app.ads.callbacks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.z0_2;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Wl;

import kotlin.jvm.functions.Function0;

import app.coroutine.SuspendBlock;

import app.offer2.OfferFlowController;

import org.xmlpull.v1.XmlPullParser;

import qp.a0_2;

import tq.b0_2;

public final class DispatchingLambda implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    public DispatchingLambda(boolean enabled, AppCompatActivity activity, OfferFlowController controller) {
        this.kind = 2;
        this.flag = enabled;
        this.first = activity;
        this.second = controller;
    }

    public DispatchingLambda(InMobiBanner banner, PublisherCallbacks childInterface, boolean isInteractive) {
        this.kind = 0;
        this.first = banner;
        this.second = childInterface;
        this.flag = isInteractive;
    }

    public DispatchingLambda(XmlPullParser parser, boolean open, Wl script) {
        this.kind = 1;
        this.first = parser;
        this.flag = open;
        this.second = script;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InMobiBanner.a((InMobiBanner) this.first, (PublisherCallbacks) this.second, this.flag);
            case 1:
                return Wl.a((XmlPullParser) this.first, this.flag, (Wl) this.second);
            default:
                // With flag false nothing is launched, and Unit is returned either way; when flag
                // is true the SuspendBlock receives the stored controller and activity.
                if (this.flag) {
                    b0_2.z(z0_2.g((AppCompatActivity) this.first), null, new SuspendBlock((OfferFlowController) this.second, (AppCompatActivity) this.first, null, 17), 3);
                }
                return a0_2.a;
        }
    }
}
