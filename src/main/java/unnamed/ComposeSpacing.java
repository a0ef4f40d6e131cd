/*
 * Static Java entry points to Compose and Kotlin top-level functions: modifier materialization and
 * Modifier.composed, whose results pass through ModifierAdapter.of, a composition coroutine scope,
 * LaunchedEffect with one or two keys, and listOf or setOf over arrays. Each method is a single
 * forwarding call that keeps no state between calls, and both LaunchedEffect forms pass 0 as the
 * changed bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;

/**
 * Static composition helpers that R8 merged into one class: materialized
 * and composed modifiers, the composition's coroutine scope, listOf.
 */
public class ComposeSpacing {
    ComposeSpacing() {
    }

    /** The modifier with its composed parts resolved against the composer (Composer.materializeModifier). */
    public static ModifierAdapter materialize(Composer composer, Modifier modifier) {
        return ModifierAdapter.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    /**
     * Same result as materialize; only the name differs.
     */
    public static ModifierAdapter materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    /** A coroutine scope bound to the composition (rememberCoroutineScope's createCompositionCoroutineScope). */
    public static CoroutineScope coroutineScope(Composer composer) {
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
        // The returned scope reads the created scope's context on every call, so it shares that
        // scope's Job and is cancelled together with it.
        return scope::getCoroutineContext;
    }

    /** listOf(items). */
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    /** Modifier.composed(factory), with no inspector info. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ModifierAdapter composed(Modifier modifier, Function3 factory) {
        return ModifierAdapter.of(ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory));
    }

    /** LaunchedEffect(key, block): the suspend block runs again whenever key changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        // The changed bits are 0, so the runtime learns nothing about key from the caller and
        // compares it itself on each recomposition. Note that the composer comes first here but
        // last in launchedEffectPair.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** setOf(elements). */
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
