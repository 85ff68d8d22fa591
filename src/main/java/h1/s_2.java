package h1;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer implementation as the compiled-form screens call it: the runtime's composer, with
 * the members under the short names their code uses (N = shouldExecute, Y = startRestartGroup,
 * r = endRestartGroup, K/h0 = remembered value, p = end of a group or node ...) and the few
 * spelled-out helpers of OfferPage.kt. Every Composer call goes to the wrapped composer, so the
 * composition is exactly the runtime's.
 *
 * The runtime hands its own composer to restart scopes and composable lambdas; the scopes returned
 * by {@link #r()} and the lambdas of p1.e_2 / p1.j_2 wrap it again before the compiled code sees it.
 */
public final class s_2 implements n_2 {
    private final Composer real;

    private s_2(Composer real) {
        this.real = real;
    }

    /** The composer the compiled-form code expects, for any composer the runtime hands out. */
    public static s_2 of(Composer composer) {
        return composer instanceof s_2 ? (s_2) composer : new s_2(composer);
    }

    /** The runtime's own composer. */
    public Composer getReal() {
        return real;
    }

    // ---- the compiled-form names ----

    /** shouldExecute(parametersChanged, flags), arguments in the compiled order. */
    public boolean N(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    /** The same as {@link #N}, under the name OfferPage.kt uses. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    /** startRestartGroup. */
    public void Y(int key) {
        real.startRestartGroup(key);
    }

    /** endRestartGroup: the scope whose {@code d} (or {@code block}) takes the restart lambda; null when nothing read state. */
    public ComposerRestartScope r() {
        return endRestartGroup();
    }

    /** startReplaceGroup. */
    public void W(int key) {
        real.startReplaceGroup(key);
    }

    /** end(isNode): endNode() for a node, endReplaceGroup() for a group. */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** end(isNode): endNode() for a node, endReplaceGroup() for a group. */
    public void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
    }

    /** skipToGroupEnd. */
    public void Q() {
        real.skipToGroupEnd();
    }

    /**
     * rememberedValue. The runtime's empty marker is handed out as {@link m_2#a}, the marker the
     * compiled code compares with.
     */
    public Object K() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? m_2.a : value;
    }

    /** updateRememberedValue. */
    public void h0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed(Object): equality against the remembered argument. */
    public boolean f(Object value) {
        return real.changed(value);
    }

    /** changedInstance(Object): identity against the remembered argument. */
    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** changed(int). */
    public boolean d(int value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedLong(long value) {
        return real.changed(value);
    }

    /** consume: the current value of a composition local. */
    public <T> T j(CompositionLocal<T> local) {
        return real.consume(local);
    }

    /** currentCompositionLocalMap. */
    public CompositionLocalMap l() {
        return real.getCurrentCompositionLocalMap();
    }

    /** currentCompositionLocalMap, under the name OfferPage.kt uses. */
    public CompositionLocalMap currentLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    /** startReusableNode. */
    public void a0() {
        real.startReusableNode();
    }

    /** createNode. */
    public <T> void k(Function0<? extends T> factory) {
        real.createNode(factory);
    }

    /** useNode. */
    public void k0() {
        real.useNode();
    }

    /** updateRememberedValue(value) for an int (app.util.Helpers' name). */
    public void setIndex(int value) {
        real.updateRememberedValue(value);
    }

    /** apply(value, block) for an int: runs {@code block} on the current node (app.util.Helpers' name). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bind(int value, Function2 block) {
        real.apply(value, (Function2<Object, Integer, Unit>) block);
    }

    // ---- Composer, forwarded ----

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return real.getCompositeKeyHashCode();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
    }

    /** Starts the restart group; the compiled code keeps using this composer, so it is returned. */
    @Override
    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        return this;
    }

    @Override
    public ComposerRestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        return scope == null ? null : new ComposerRestartScope(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        real.startNode();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
    }

    @Override
    public void useNode() {
        real.useNode();
    }

    @Override
    public void endNode() {
        real.endNode();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return real.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
    }

    @Override
    public void endProviders() {
        real.endProviders();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
    }

    @Override
    public void endProvider() {
        real.endProvider();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
