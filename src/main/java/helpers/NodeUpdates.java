package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The tail of Updater.set(int): remembers the node's key hash and applies it. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static <T> void applyKeyHash(int remembered, Composer composer, int value, Function2<? super T, ? super Integer, kotlin.Unit> block) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, block);
    }
}
