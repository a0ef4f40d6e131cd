/*
 * Combines an abstract typeface-factory base with unrelated static helpers for layout and Compose
 * code. Subclasses implement the five abstract create and check methods. The vector helpers work
 * as a pair: rememberPainter builds a group tree once per image vector and density, and
 * populateGroup fills that tree by recursive copying. resolveDefaults fills the unset fields of a
 * text style for a layout direction, getTextDirection picks a direction source per character
 * offset, and collectScrollableNodes walks a semantics tree, recording scrollable nodes with their
 * depth. The remaining helpers are small converters and checks with no shared state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * (The typeface base and the layout helpers that R8 merged into TextUiUtils; outside the build.)
 * Base class for creating typefaces; also holds shared composable and layout helpers.
 */
public abstract class TextUiHelpers {

    public TextUiHelpers() {
        new ConcurrentHashMap<>();
    }

    /**
     * These five abstract methods are the subclass contract; this class gives them no default
     * behaviour, and none of the static helpers call them.
     */
    public abstract Object createFromFamily(t11 family);

    public abstract boolean isFamilyUsable(t11 family);

    public abstract Typeface createFromResources(Context context, k20 family, Resources resources);

    public abstract Typeface createFromFontInfo(Context context, w20[] fonts);

    public abstract Typeface createFromResourceFile(Context context, Resources resources, int id, String cacheKey);


    /**
     * For a horizontal orientation this uses lr0.d of the size; for anything else it uses lr0.e.
     */
    public static final float getMainAxisSize(pv0 layoutInfo) {
        // Any orientation other than st0.Horizontal, including null, takes the lr0.e branch.
        if (layoutInfo.k().e == st0.Horizontal) {
            return lr0.d(layoutInfo.o());
        }
        return lr0.e(layoutInfo.o());
    }

    public static final boolean isEmpty(pv0 layoutInfo) {
        // getClass on k() throws NullPointerException if k() returns null, before any size is
        // read.
        layoutInfo.k().getClass();
        getMainAxisSize(layoutInfo);
        // A NaN size also counts as empty, because NaN > 0 is false.
        return !(getMainAxisSize(layoutInfo) > 0.0F);
    }

    /**
     * Emits one layout node with the fixed measure policy m7.g, the materialized modifier and the
     * current composition locals, then composes content inside it. The restart group lets
     * recomposition rerun just this call, and the whole body is skipped when nothing changed and
     * the composer is skipping.
     */
    public static final void ContentBox(Modifier modifier, ComposableLambdaAdapter content, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group must be closed by endRestartGroup on both branches, including the skipping
        // one; that is why the end call sits after the if.
        composerImpl.startRestartGroup(-2105228848);
        // 0x13 masks bits 0, 1 and 4. The result is 18 only when the modifier check failed (2),
        // bit 4 of flags is set and bit 0 is clear.
        if ((((composerImpl.changed(modifier) ? 4 : 2) | flags) & 0x13) == 18 && composerImpl.getSkipping()) {
            // Skipping leaves the previously emitted node and its content as they were.
            composerImpl.skipToGroupEnd();
        } else {
            m7 m7Var = m7.g;
            int i2 = composerImpl.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter m = composerImpl.currentCompositionLocalMap();
            Modifier modifierCompose = ComposeSpacing.materialize(composerImpl, modifier);

            Function0 constructor = LayoutNodeFactories.constructor;
            // startReusableNode opens the node that end(true) closes below; createNode or useNode
            // must come between them.
            composerImpl.startReusableNode();
            // While inserting, a new node is built from the constructor; otherwise the existing
            // node at this slot is reused, and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposeSetters.set(composerImpl, LayoutNodeFactories.setMeasurePolicy, m7Var);
            ComposeSetters.set(composerImpl, LayoutNodeFactories.setCompositionLocals, m);

            Function2 block = LayoutNodeFactories.setCompositeKeyHash;
            // The key hash is reapplied only on insert or when the remembered value differs, so an
            // unchanged hash is not written again on each recomposition.
            if (composerImpl.inserting || !ComposeEquality.areEqual(composerImpl.rememberedValue(), i2)) {
                ComposeRecomposer.applyCompositeKeyHash(i2, composerImpl, i2, block);
            }

            ComposeSetters.set(composerImpl, LayoutNodeFactories.setModifier, modifierCompose);

            // Content composes after the node's properties are set, so its children attach inside
            // this node.
            content.f(composerImpl, 6);
            composerImpl.end(true);
        }

        // A null scope means there is nothing to rerun, so no update block is installed.
        RecomposeScope end = composerImpl.endRestartGroup();
        if (end != null) {
            // The restart receives the same modifier, content and flags as this call.
            end.updateBlock = new h4(modifier, content, flags);
        }
    }

    /**
     * Throws NullPointerException carrying message when any is null; otherwise it does nothing.
     */
    public static void checkNotNull(Object any, String message) {
        if (any == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Appends any to sb in order of precedence: the transform's result, then a CharSequence or
     * null, then a Character as a single char, then toString. IOException is declared because the
     * Appendable.append calls declare it.
     */
    public static void appendValue(StringBuilder sb, Object any, Function1 transform) throws IOException {
        if (transform != null) {
            // A non-null transform takes precedence. Its result must be a CharSequence, or the
            // cast throws ClassCastException.
            Object obj = transform.g(any);
            ((Appendable) sb).append((CharSequence) obj);
            return;
        }
        // A null value appends the four characters "null", because StringBuilder does that for a
        // null CharSequence.
        if (any == null || (any instanceof CharSequence)) {
            ((Appendable) sb).append((CharSequence) any);
        } else if (any instanceof Character) {
            ((Appendable) sb).append(((Character) any).charValue());
        } else {
            // Example: an Integer 42 is appended as the two characters "42".
            String str = any.toString();
            ((Appendable) sb).append((CharSequence) str);
        }
    }

    public static void setLightStatusBars(Window window, boolean activity) {
        // From API 30 the call is delegated. Older versions toggle the view flags directly.
        if (Build.VERSION.SDK_INT >= 30) {
            // as1.a receives window and activity unchanged, and the method returns before any view
            // flags are touched.
            as1.a(window, activity);
            return;
        }

        View childView = window.getDecorView();
        // The old flags are read first, so every bit outside 0x700 is kept as it was.
        int oldUiVisibilityFlags = childView.getSystemUiVisibility();
        // 1792 = 0x700: layout-stable, hide-navigation and fullscreen layout flags
        int newUiVisibilityFlags = 1792 | oldUiVisibilityFlags;

        // Example: old flags 0x4 become 0x704 when activity is false and stay 0x4 when it is true.
        if (activity) {
            // The result is built from the old flags, not from the OR above; the two differ only
            // in the 0x700 bits.
            newUiVisibilityFlags = oldUiVisibilityFlags & ~(1792);
        }
        childView.setSystemUiVisibility(newUiVisibilityFlags);
    }

    /**
     * Builds a c31 from an offset and a size: left and top come from the offset, and right and
     * bottom add the size's ic1.d and ic1.b to them.
     */
    public static final c31 rectOf(long offset, long size) {
        float left = lr0.d(offset);
        float top = lr0.e(offset);
        // lr0.d is read again here for the right edge; it gives the same value as left.
        float x = lr0.d(offset);
        // Example: offset (10, 20) with ic1.d 30 and ic1.b 40 gives the rect (10, 20, 40, 60).
        float right = ic1.d(size) + x;
        float y = lr0.e(offset);
        float bottom = ic1.b(size) + y;
        return new c31(left, top, right, bottom);
    }

    /**
     * Example: a packed value of (5L << 32) | 9 matches key 5, not key 9.
     */
    public static final boolean hasKey(KeyEvent event, int key) {
        // The upper 32 bits of the packed value are compared with key; the lower half is ignored.
        return (int) (PagerLabels.H(event) >> 32) == key;
    }

    // Copies the children of a vector group into the group component, recursing into nested groups.
    public static final void populateGroup(q40 group, up1 vectorGroup) {
        // The children are read in order, and index i is passed on, so each copy goes in at the
        // same position in group.
        List children = vectorGroup.m;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            wp1 child = (wp1) children.get(i);
            // Only yp1 children (paths) and up1 children (groups) are copied; any other child type
            // is skipped.
            if (child instanceof yp1) {
                tw0 pathComponent = new tw0();
                yp1 path = (yp1) child;
                // Each field copy is followed by c(); the o flag is raised with the f, h, i and j
                // copies, and p with the k, l and m copies.
                pathComponent.d = path.e;
                pathComponent.n = true;
                pathComponent.c();
                int fillType = path.f;
                // The fill type is set through s.f rather than a plain field.
                pathComponent.s.f(fillType);
                pathComponent.c();
                pathComponent.c();
                pathComponent.b = path.g;
                pathComponent.c();
                pathComponent.c = path.h;
                pathComponent.c();
                pathComponent.g = path.i;
                pathComponent.c();
                pathComponent.e = path.j;
                pathComponent.c();
                pathComponent.f = path.k;
                pathComponent.o = true;
                pathComponent.c();
                pathComponent.h = path.l;
                pathComponent.o = true;
                pathComponent.c();
                pathComponent.i = path.m;
                pathComponent.o = true;
                pathComponent.c();
                pathComponent.j = path.n;
                pathComponent.o = true;
                pathComponent.c();
                pathComponent.k = path.o;
                pathComponent.p = true;
                pathComponent.c();
                pathComponent.l = path.p;
                pathComponent.p = true;
                pathComponent.c();
                pathComponent.m = path.q;
                pathComponent.p = true;
                pathComponent.c();
                // The path is inserted only after every field has been copied.
                group.e(i, pathComponent);
            } else if (child instanceof up1) {
                // An up1 child becomes a new q40 group; s is raised with each transform field, and
                // g with the f copy.
                q40 childGroup = new q40();
                up1 nestedGroup = (up1) child;
                childGroup.k = nestedGroup.d;
                childGroup.c();
                childGroup.l = nestedGroup.e;
                childGroup.s = true;
                childGroup.c();
                childGroup.o = nestedGroup.h;
                childGroup.s = true;
                childGroup.c();
                childGroup.p = nestedGroup.i;
                childGroup.s = true;
                childGroup.c();
                childGroup.q = nestedGroup.j;
                childGroup.s = true;
                childGroup.c();
                childGroup.r = nestedGroup.k;
                childGroup.s = true;
                childGroup.c();
                childGroup.m = nestedGroup.f;
                childGroup.s = true;
                childGroup.c();
                childGroup.n = nestedGroup.g;
                childGroup.s = true;
                childGroup.c();
                childGroup.f = nestedGroup.l;
                childGroup.g = true;
                childGroup.c();
                // The nested group is filled before it is inserted. Recursion depth matches the
                // nesting depth of the vector groups.
                populateGroup(childGroup, nestedGroup);
                group.e(i, childGroup);
            }
        }
    }

    /**
     * Chooses how to get the direction of the character at offset: a(offset) when the character
     * shares a line with a neighbour, i(offset) otherwise.
     */
    public static final k41 getTextDirection(kl1 layoutResult, int offset) {
        jl1 layoutInput = layoutResult.a;
        if (layoutInput.a.d.length() != 0) {
            int line = layoutResult.e(offset);
            // && binds tighter than ||. offset != 0 keeps e() from being called with -1, and
            // offset != length keeps it from being called with length + 1.
            if (offset != 0 && line == layoutResult.e(offset - 1) || offset != layoutInput.a.d.length() && line == layoutResult.e(offset + 1)) {
                return layoutResult.a(offset);
            }
        }
        // Empty text, and a character that shares its line with neither neighbour, both fall
        // through to i(offset).
        return layoutResult.i(offset);
    }

    /**
     * Wraps value in a new IntStateHolder, so each call returns a fresh holder.
     */
    public static final IntStateHolder createIntState(int value) {
        int unused = g2.b;
        return new IntStateHolder(value);
    }

    /**
     * Returns the remembered vector painter for imageVector at the current density. It builds the
     * painter on first composition and rebuilds it whenever imageVector.j or the density changes.
     */
    public static final xp1 rememberPainter(j60 imageVector, Composer composer) {
        ThemeLocalKey densityKey = kn.f;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Density comes from a composition local, so a density change makes this call recompose
        // and recompute the key.
        os density = (os) composerImpl.consume(densityKey);
        float vectorKey = imageVector.j;
        float densityValue = density.a();
        // Example: j of 1.0f and a density of 2.0f give the raw bits 0x3F800000 and 0x40000000,
        // which pack into the key 0x3F80000040000000.
        long keyBits = Float.floatToRawIntBits(vectorKey);
        // The key packs the bits of imageVector.j into the upper half and the density bits into
        // the lower half. The mask stops a set sign bit from filling the upper half.
        boolean changed = composerImpl.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
        Object remembered = composerImpl.rememberedValue();
        // ComposerEmpties.EMPTY marks a slot that was never filled, so the first composition
        // always builds the painter.
        if (changed || remembered == ComposerEmpties.EMPTY) {
            q40 root = new q40();
            // The whole group tree is rebuilt from imageVector.f each time the painter is rebuilt;
            // nothing from the old tree is reused.
            populateGroup(root, imageVector.f);
            float defaultWidth = imageVector.b;
            float defaultHeight = imageVector.c;
            // The default width and height pass through density.z before tn0.a packs them into one
            // long.
            long defaultSize = tn0.a(density.z(defaultWidth), density.z(defaultHeight));
            float viewportWidth = imageVector.d;
            float viewportHeight = imageVector.e;
            // A NaN viewport dimension falls back to the matching dimension of defaultSize.
            long viewportSize = tn0.a(Float.isNaN(viewportWidth) ? ic1.d(defaultSize) : viewportWidth,
                    Float.isNaN(viewportHeight) ? ic1.b(defaultSize) : viewportHeight);
            xp1 painter = new xp1(root);
            String name = imageVector.a;
            long tintColor = imageVector.g;
            int tintMode = imageVector.h;
            // A tint of 16L produces no color filter. From API 29 the filter comes from ke.a;
            // below that a PorterDuffColorFilter is used.
            je colorFilter = tintColor != 16L
                    ? new je(tintColor, tintMode,
                    Build.VERSION.SDK_INT >= 29 ? ke.a.a(tintColor, tintMode) : new PorterDuffColorFilter(w80.m0(tintColor), ComposeSpacing.Z(tintMode))) : null;
            boolean autoMirror = imageVector.i;
            ic1 size = new ic1(defaultSize);
            // The size, mirror flag, color filter, viewport and name all go into the painter's
            // holders before it is remembered.
            painter.e.setValue(size);
            painter.f.setValue(autoMirror);
            sp1 vector = painter.g;
            vector.g.setValue(colorFilter);
            vector.i.setValue(new ic1(viewportSize));
            vector.c = name;
            // Once the new painter is remembered, later compositions with the same key return it
            // without rebuilding.
            composerImpl.updateRememberedValue(painter);
            remembered = painter;
        }
        return (xp1) remembered;
    }

    /**
     * Returns a copy of style with unset fields replaced. Unset markers are null,
     * Integer.MIN_VALUE, 0 for lineBreak, 16L for background, and values for which tn0.s is true.
     */
    public static final xl1 resolveDefaults(xl1 style, jc0 layoutDirection) {
        Object unusedDefault = xl1.d;
        ue1 spanStyle = style.a;
        wk1 defaultForeground = ve1.d;
        wk1 foreground = spanStyle.a;
        long letterSpacing = spanStyle.h;
        // A foreground equal to vk1.a is replaced by ve1.d; any other foreground is kept.
        wk1 resolvedForeground = foreground.equals(vk1.a) ? ve1.d : foreground;
        long fontSize = spanStyle.b;
        // fontSize takes ve1.a when tn0.s marks it unset; letter spacing below follows the same
        // rule with ve1.b.
        if (tn0.s(fontSize)) {
            fontSize = ve1.a;
        }
        u20 fontWeight = spanStyle.c;
        u20 resolvedWeight = fontWeight == null ? u20.h : fontWeight;
        q20 fontStyle = spanStyle.d;
        // A null fontStyle becomes 0 and a null fontSynthesis becomes 1; both are wrapped in new
        // objects even when set.
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        q20 resolvedStyle = new q20(fontStyleValue);
        r20 fontSynthesis = spanStyle.e;
        int synthesisValue = fontSynthesis != null ? fontSynthesis.a : 1;
        r20 resolvedSynthesis = new r20(synthesisValue);
        u10 fontFamily = spanStyle.f;
        u10 resolvedFamily = fontFamily == null ? u10.d : fontFamily;
        String featureSettings = spanStyle.g;
        String resolvedSettings = featureSettings == null ? "" : featureSettings;
        long resolvedLetterSpacing = tn0.s(letterSpacing) ? ve1.b : letterSpacing;
        xd baselineShift = spanStyle.i;
        float shiftValue = baselineShift != null ? baselineShift.a : 0.0F;
        xd resolvedShift = new xd(shiftValue);
        xk1 geometricTransform = spanStyle.j;
        xk1 resolvedTransform = geometricTransform == null ? xk1.c : geometricTransform;
        rh0 localeList = spanStyle.k;
        // rh0.f is read but the default list comes from bu1.q().
        if (localeList == null) {
            rh0 defaultLocales = rh0.f;
            localeList = bu1.q();
        }
        long background = spanStyle.l;
        // The background uses 16L as its unset marker and takes ve1.c in that case.
        long resolvedBackground = background == 16L ? ve1.c : background;
        pj1 decoration = spanStyle.m;
        pj1 resolvedDecoration = decoration == null ? pj1.b : decoration;
        pb1 shadow = spanStyle.n;
        pb1 resolvedShadow = shadow == null ? pb1.d : shadow;
        // platformStyle is passed through unchanged, even when it is null.
        az0 platformStyle = spanStyle.o;
        uv drawStyle = spanStyle.p;
        uv resolvedDrawStyle = drawStyle == null ? bz.a : drawStyle;
        ue1 resolvedSpanStyle = new ue1(resolvedForeground, fontSize, resolvedWeight, resolvedStyle, resolvedSynthesis, resolvedFamily,
                resolvedSettings, resolvedLetterSpacing, resolvedShift, resolvedTransform, localeList, resolvedBackground,
                resolvedDecoration, resolvedShadow, platformStyle, resolvedDrawStyle);
        hw0 paragraphStyle = style.b;
        int paragraphDefault = iw0.b;
        int textAlign = paragraphStyle.a;
        long lineHeight = paragraphStyle.c;
        // textDirection starts at 5 and keeps that value only when direction is 3 and the ordinal
        // is 1.
        int textDirection = 5;
        // An unset alignment, marked by Integer.MIN_VALUE, becomes 5.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int direction = paragraphStyle.b;
        // A direction of 3 becomes 4 for ordinal 0 and stays 5 for ordinal 1. MIN_VALUE becomes 1
        // or 2. Any other value is kept. An ordinal other than 0 or 1 calls kb.t() and returns
        // null.
        if (direction == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    kb.t();
                    return null;
                }
            } else {
                textDirection = 4;
            }
        } else if (direction == Integer.MIN_VALUE) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    kb.t();
                    return null;
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = direction;
        }
        // lineHeight takes iw0.a when tn0.s marks it unset, as fontSize does.
        long resolvedLineHeight = tn0.s(lineHeight) ? iw0.a : lineHeight;
        zk1 textIndent = paragraphStyle.d;
        zk1 resolvedIndent = textIndent == null ? zk1.c : textIndent;
        // platformParagraphStyle and lineHeightStyle get no defaults; they are passed through as
        // they are.
        wy0 platformParagraphStyle = paragraphStyle.e;
        zg0 lineHeightStyle = paragraphStyle.f;
        int lineBreak = paragraphStyle.g;
        // lineBreak uses 0 as its unset marker and takes wg0.b; hyphens uses Integer.MIN_VALUE and
        // takes 1.
        int resolvedLineBreak = lineBreak == 0 ? wg0.b : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        pl1 textMotion = paragraphStyle.i;
        pl1 resolvedMotion = textMotion == null ? pl1.c : textMotion;
        hw0 resolvedParagraphStyle = new hw0(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraphStyle,
                lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        // The result holds the same platform style reference as the input.
        fz0 platformTextStyle = style.c;
        return new xl1(resolvedSpanStyle, resolvedParagraphStyle, platformTextStyle);
    }

    // Depth-first walk that records every scrollable node with a positive scroll range.
    public static final void collectScrollableNodes(na1 node, int depth, x71 result) {
        // The stack is popped from the end, so the walk is last-in, first-out. 16 is only the
        // initial capacity.
        kp0 stack = new kp0(new na1[16]);
        // Only the children are pushed, so the starting node itself is never recorded.
        List children = node.g(false, false);
        outer: while (true) {
            // stack.e adds the whole children list at position f, the end of the stack.
            stack.e(stack.f, children);
            while (stack.m()) {
                // Removes and returns the last element, so the most recently pushed child is
                // handled first.
                na1 child = (na1) stack.o(stack.f - 1);
                mq0 coordinator = child.c();
                ja1 config = child.d;
                // A missing coordinator counts as not transparent, so such a node passes this test
                // and then reaches the bu1.M call below.
                boolean transparent = coordinator != null ? coordinator.W0() : false;
                LinkedHashMap properties = config.d;
                // A node that fails this check is dropped together with its whole subtree.
                if (!transparent && !properties.containsKey(sa1.m) && !properties.containsKey(sa1.i)) {
                    mq0 childCoordinator = child.c();
                    Object axisRangeValue = null;
                    if (childCoordinator == null) {
                        bu1.M("Expected semantics node to have a coordinator.");
                        // throw null raises NullPointerException if bu1.M returns normally.
                        throw null;
                    }
                    c31 bounds = ComposeSpacing.r(childCoordinator);
                    int left;
                    int top;
                    int right;
                    int bottom;
                    g80 rect = new g80(left = Math.round(bounds.a), top = Math.round(bounds.b), right = Math.round(bounds.c),
                            bottom = Math.round(bounds.d));
                    // Bounds are rounded first. Example: 10.2 to 10.4 rounds to 10 and 10, giving
                    // an empty rect, so the node and its subtree are skipped.
                    if (left < right && top < bottom) {
                        va1 scrollByKey = ia1.e;
                        Object scrollByValue = config.d.get(scrollByKey);
                        if (scrollByValue == null) {
                            scrollByValue = null;
                        }
                        Function2 scrollBy = (Function2) scrollByValue;
                        Object rangeValue = properties.get(sa1.p);
                        if (rangeValue != null) {
                            axisRangeValue = rangeValue;
                        }
                        w71 axisRange = (w71) axisRangeValue;
                        // A scrollable node is recorded at depth + 1, and the recursive call walks
                        // its children at that depth.
                        if (scrollBy != null && axisRange != null && ((Number) ((Function0) axisRange.b).b()).floatValue() > 0.0F) {
                            int nextDepth = depth + 1;
                            result.g(new z71(child, nextDepth, rect, childCoordinator));
                            // The recursion collects this node's descendants; continue then goes
                            // on popping the current stack, so the siblings are still visited.
                            collectScrollableNodes(child, nextDepth, result);
                            continue;
                        }
                        // Any other node adds its children to this stack at the unchanged depth.
                        children = child.g(false, false);
                        continue outer;
                    }
                }
            }
            // Reached only when the stack is empty, which ends the walk at this level.
            return;
        }
    }
}
