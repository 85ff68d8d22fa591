/*
 * Reads the node constructor and four setter functions from ComposeUiNode.Companion once, at class
 * load, and keeps them as static function objects. Compiled layout code calls nodeFactory for a
 * node, then hands that node to each setter with its measure policy, resolved locals, composite
 * key hash and modifier.
 */
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout-node factory and setters a layout's compiled body applies (ComposeUiNode.Companion, @PublishedApi internal). */
public final class NodeOps {
    /**
     * Private, as the class only holds static fields.
     */
    private NodeOps() {
    }

    public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
}
