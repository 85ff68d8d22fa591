package s2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.NodeOps;

/**
 * ComposeUiNode.Companion by its compiled name: the layout-node factory ({@link #b}) and the
 * setters a layout's compiled body applies (measure policy {@link #f}, locals {@link #e}, key hash
 * {@link #i}, modifier {@link #c}); the same values as node.NodeOps.
 */
public final class i_2 {
    private i_2() {
    }

    public static final Function0<ComposeUiNode> b = NodeOps.nodeFactory;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = NodeOps.setMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e = NodeOps.setLocals;
    public static final Function2<ComposeUiNode, Integer, Unit> i = NodeOps.setKeyHash;
    public static final Function2<ComposeUiNode, Modifier, Unit> c = NodeOps.setModifier;
}
