/*
 * Wraps a Compose runtime Composer so that Java composables get one object that both is a Composer
 * and exposes plain fields. of() maps each real composer to a single weakly held wrapper. Every
 * group, node, provider and movable-content call forwards to the real composer and then runs
 * sync(), which copies the inserting flag and the compound key hash into the public fields. Slot
 * reads, change checks and local reads forward without syncing, because they open or close no
 * groups. The alias methods only route to these forwarders, so they sync exactly when their target
 * does.
 */
package unnamed;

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
import androidx.compose.runtime.internal.LocalMapAdapter;
import androidx.compose.runtime.tooling.CompositionData;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer as the decompiled composables use it: a real Composer that forwards every call to
 * the Compose runtime's composer it wraps, and carries what the files read from it. The fields
 * (inserting and the key hash, under each of their names) are brought up to date after every
 * forwarded call; the other methods are the files' aliases for the Composer methods. The names
 * ComposeHostImpl, GroupComposer and ComposerCore are subclasses without members, and every
 * wrapper is a {@link ComposerCore}, so a cast to any of them holds.
 */
public class ComposerImpl implements Composer, ComposeHost {
    /**
     * Keys are held weakly, and each wrapper is held through a WeakReference because the wrapper's
     * real field points at its key. A strong value would keep every real composer reachable, and
     * its entry would never leave the map. A wrapper that nobody holds can be collected, after
     * which of() builds a fresh one.
     */
    private static final Map<Composer, WeakReference<ComposerCore>> WRAPPERS = new WeakHashMap<>();

    /**
     * The runtime composer that every call is forwarded to; it is fixed for the wrapper's life.
     */
    public final Composer real;
    /**
     * Snapshot of real.getInserting() as of the last sync; getInserting() itself always asks the
     * real composer.
     */
    public boolean inserting;
    /**
     * compoundKeyHash, compositeKeyHash and compositeKey always hold the same value, all set in
     * one assignment in sync(). The value goes stale if the real composer is driven directly
     * rather than through this wrapper.
     */
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int compositeKey;

    ComposerImpl(Composer real) {
        this.real = real;
        // Syncing here means the fields are valid before the first forwarded call.
        sync();
    }

    /** The one wrapper of a real composer (the wrapper itself when handed one). */
    public static ComposerImpl of(Composer composer) {
        // A wrapper passed in is returned as it is, only resynced, so wrapping never nests.
        // ComposerLambda relies on this, since it calls of() on every invocation.
        if (composer instanceof ComposerImpl) {
            ComposerImpl wrapper = (ComposerImpl) composer;
            wrapper.sync();
            return wrapper;
        }
        // WeakHashMap is not thread-safe, so lookup and insertion share one lock on the map.
        synchronized (WRAPPERS) {
            WeakReference<ComposerCore> ref = WRAPPERS.get(composer);
            ComposerCore wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                // New wrappers are always ComposerCore, so callers may cast the result to
                // ComposerCore or to any class between it and ComposerImpl.
                wrapper = new ComposerCore(composer);
                WRAPPERS.put(composer, new WeakReference<>(wrapper));
            }
            // The wrapper is resynced even when found, because the real composer may have moved on
            // since the wrapper last forwarded a call.
            wrapper.sync();
            return wrapper;
        }
    }

    void sync() {
        inserting = real.getInserting();
        // Reads the hash once and stores it under all three names; for example, a hash of 1234
        // leaves each field at 1234.
        compoundKeyHash = compositeKeyHash = compositeKey = real.getCompoundKeyHash();
    }

    // ---- androidx.compose.runtime.Composer, forwarded ----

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

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        // Every group open and close is followed by sync(), so inserting and the key-hash fields
        // describe the position just entered or left.
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    /**
     * Covariant return: callers get this wrapper back, synced after the group opens, and can keep
     * calling through it.
     */
    @Override
    public ComposerImpl startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** The scope's restart block is handed the wrapper of the composer that reruns it. */
    @Override
    public unnamed.RecomposeScope endRestartGroup() {
        // The runtime's scope is wrapped in unnamed.RecomposeScope, and null stays null, so
        // callers can tell when there is no scope to give a restart block.
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new unnamed.RecomposeScope(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        // Source-information calls only record tooling data, so they forward without a sync.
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
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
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
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        // Forwarded as is; the block acts on the applier's node when changes are applied, so
        // nothing here changes the fields.
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        // Returns Composer.Empty (ComposerEmpties.EMPTY) when this slot holds nothing yet, such as
        // on first composition.
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        // The primitive overloads forward one to one, so values are compared without boxing;
        // changedObject and changedValue below reach this Object overload.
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
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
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

    // ---- the files' readable aliases ----

    public boolean isInserting() {
        // isInserting, isSkipping, skipping and canSkip ask the real composer live, unlike the
        // inserting field, which is only as fresh as the last sync.
        return getInserting();
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public void startGroup(int key) {
        // Opens a replace group (startReplaceGroup, not startReplaceableGroup); close it with
        // endGroup() or end(false), both of which call endReplaceGroup.
        startReplaceGroup(key);
    }

    public void endGroup() {
        endReplaceGroup();
    }

    public void endGroup(boolean isNode) {
        // Like endNode(boolean), this only renames end(boolean); the argument, not the method
        // name, picks what is closed.
        end(isNode);
    }

    /** Closes a node (true) or a group (false). */
    public void end(boolean isNode) {
        // true closes the current node via endNode; false closes a replace group, so
        // endNode(false) ends a group, not a node.
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void reuseNode() {
        useNode();
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }

    public boolean canSkip() {
        return getSkipping();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public Object getNextSlot() {
        // getNextSlot, readSlot and rememberedHash are the same rememberedValue call under three
        // names; rememberedHash returns the slot value, not a hash.
        return rememberedValue();
    }

    public Object readSlot() {
        return rememberedValue();
    }

    public Object rememberedHash() {
        return rememberedValue();
    }

    public void writeSlot(Object value) {
        // Paired with a preceding rememberedValue read; writeSlot and updateRemembered differ only
        // in name.
        updateRememberedValue(value);
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public boolean changedObject(Object value) {
        // Both Object aliases box primitives before comparing, so changedObject(5) compares a
        // boxed Integer through changed(Object).
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public <T> T readLocal(CompositionLocal<T> key) {
        return consume(key);
    }

    public Object readLocal(ThemeLocalKey key) {
        return consume(key);
    }

    public LocalMapAdapter currentCompositionLocalMap() {
        // Each call builds a new LocalMapAdapter over the current map, so the result is a
        // different object on every call; the four aliases below all come here.
        return new LocalMapAdapter(getCurrentCompositionLocalMap());
    }

    public LocalMapAdapter currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public LocalMapAdapter currentLocals() {
        return currentCompositionLocalMap();
    }

    public LocalMapAdapter localMap() {
        return currentCompositionLocalMap();
    }

    public LocalMapAdapter currentContent() {
        return currentCompositionLocalMap();
    }

    /** Reads a composition local, held as a ThemeLocalKey or as the real local. */
    @SuppressWarnings("unchecked")
    public Object consume(Object local) {
        // A ThemeLocalKey is unwrapped to its local field. Any other argument is cast to
        // CompositionLocal, so a different type throws ClassCastException before anything is read.
        return consume(local instanceof ThemeLocalKey ? ((ThemeLocalKey) local).local : (CompositionLocal<Object>) local);
    }
}
