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

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class for creating typefaces; also holds shared composable and layout helpers.
 */
public abstract class TextUiUtils {

    public TextUiUtils() {
        new ConcurrentHashMap<>();
    }

    public abstract Object createFromFamily(t11 family);

    public abstract boolean isFamilyUsable(t11 family);

    public abstract Typeface createFromResources(Context context, k20 family, Resources resources);

    public abstract Typeface createFromFontInfo(Context context, w20[] fonts);

    public abstract Typeface createFromResourceFile(Context context, Resources resources, int id, String cacheKey);

    /**
     * Shows one page per entry of items, a row of page dots, and a full-width button at the
     * bottom. The indicator is shown on every page except the last. Each of the three parameters
     * gets a two-bit slot in dirty: it adds 4/32/256 when its composerImpl.h check passes and
     * 2/16/128 when it fails.
     */
    public static final void PagerWithIndicator(List items, b30 content, b30 indicator, vm composer, int flags) {
        // getClass() throws NullPointerException on a null argument, so a null fails here before
        // any composer call.
        items.getClass();
        content.getClass();
        indicator.getClass();
        an composerImpl = (an) composer;
        composerImpl.Y(-1922673888);
        int dirty = flags | (composerImpl.h(items) ? 4 : 2) | (composerImpl.h(content) ? 32 : 16)
                | (composerImpl.h(indicator) ? 256 : 128);
        // 0x93 masks bit 0 and the low bit of each slot. The result is 146 (2 + 16 + 128) only
        // when bit 0 of flags is clear and all three checks failed; only then, with D() also true,
        // is the body skipped.
        if ((dirty & 0x93) != 146 || !composerImpl.D()) {
            boolean itemsChanged = composerImpl.h(items);
            Object value = composerImpl.M();
            yk1 empty = um.a;
            // pageCount is rebuilt only when the items check passes or nothing has been stored
            // yet, so the same list keeps the same instance.
            if (itemsChanged || value == empty) {
                value = new ls0(0, items);
                composerImpl.g0(value);
            }
            b30 pageCount = (b30) value;

            float pagerDefault = tv0.a;
            Object[] inputs = new Object[0];
            c6 saver = wr.H;
            // All three results are OR-ed without short-circuit, so every check runs each time.
            // Any one of them, or an empty slot, rebuilds the initializer.
            boolean invalidate = composerImpl.d(0) | composerImpl.c(0.0F) | composerImpl.f(pageCount);
            Object pagerInit = composerImpl.M();
            if (invalidate || pagerInit == empty) {
                pagerInit = new sv0(pageCount, 0);
                composerImpl.g0(pagerInit);
            }

            wr pagerState = (wr) tn0.A(inputs, saver, (b30) pagerInit, composerImpl, 0, 4);
            // This runs on every pass, not only when the state is first created, so the state
            // always holds the current pageCount.
            pagerState.G.setValue(pageCount);
            Object scopeHolder = composerImpl.M();
            // Unlike the values above, the scope holder has no input check. It is created once and
            // then reused.
            if (scopeHolder == empty) {
                vo scope = p6.x(composerImpl);
                ln holder = new ln(scope);
                composerImpl.g0(holder);
                scopeHolder = holder;
            }

            vo coroutineScope = ((ln) scopeHolder).d;

            // With 3 items this is true only while pagerState.j() is 2.
            boolean isLastPage = pagerState.j() == items.size() - 1;

            FillElement fillMaxSize = androidx.compose.foundation.layout.c.b;
            ak[] backgroundColors = new ak[3];
            long firstColor = w80.n(4279702309L);
            backgroundColors[0] = new ak(firstColor);
            long secondColor = w80.n(4280556603L);
            backgroundColors[1] = new ak(secondColor);
            long thirdColor = w80.n(4279373597L);
            backgroundColors[2] = new ak(thirdColor);
            jn0 withBackground = androidx.compose.foundation.a.a(fillMaxSize, yk1.k(p6.K(backgroundColors)), null, 6);
            he alignment = k4.e;
            pm0 coreLayout = ze.e(alignment, false);
            int paddingInit22 = composerImpl.P;
            androidx.compose.runtime.internal.a savedStateInit = composerImpl.m();
            jn0 div1 = p6.M(composerImpl, withBackground);

            rm.b.getClass();
            jn constructor = qm.b;

            // The same sequence repeats for every layout node below: a0, create or j0, measure
            // policy, local map, the key block, then the modifier.
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.j0();
            }

            sa cb = qm.f;
            nq0.p(composerImpl, cb, coreLayout);
            sa localMapSetter = qm.e;
            nq0.p(composerImpl, localMapSetter, savedStateInit);

            sa block = qm.g;
            // The key block runs when composerImpl.O is set or when the stored value no longer
            // matches the key read from composerImpl.P.
            if (composerImpl.O || !x80.j(composerImpl.M(), paddingInit22)) {
                w3.f(paddingInit22, composerImpl, paddingInit22, block);
            }

            sa modifierSetter = qm.d;
            nq0.p(composerImpl, modifierSetter, div1);

            gn0 root = gn0.d;
            // The first decorative circle is offset by (-60, -40) with size 280. The second,
            // below, is offset by (50, 60) with size 300.
            jn0 box = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.a.a(root,
                    alignment), -60, -40), 280);

            ak[] accentColors = new ak[2];
            long accentColor = ak.c(0.22F, w80.n(4287323382L));
            accentColors[0] = new ak(accentColor);
            long transparent = ak.g;
            accentColors[1] = new ak(transparent);
            List accentColorList = p6.K(accentColors);
            k21 accentGradient = new k21(accentColorList);
            u51 circleShape = v51.a;
            ze.a(androidx.compose.foundation.a.a(box, accentGradient, circleShape, 4), composerImpl, 0);

            jn0 box12 = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.a.a(root,
                    k4.m), 50, 60), 300);

            long secondaryColor = ak.c(0.14F, w80.n(4280468830L));
            List secondaryColorList = p6.K(new ak[]{new ak(secondaryColor), new ak(transparent)});
            ze.a(androidx.compose.foundation.a.a(box12, new k21(secondaryColorList), circleShape, 4), composerImpl, 0);

            jn0 box2 = p6.u(fillMaxSize, new d1(3, 8));

            // The same 22 is also the width of the selected page dot, so changing the padding also
            // changes the dot.
            float horizontalPadding = 22;
            jn0 verticalLayout = androidx.compose.foundation.layout.b.i(box2, horizontalPadding, 14);

            rk columnPolicy = pk.a(kc.c, k4.q, composerImpl, 0);
            int i2 = composerImpl.P;
            androidx.compose.runtime.internal.a a6 = composerImpl.m();
            jn0 div2 = p6.M(composerImpl, verticalLayout);
            composerImpl.a0();

            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.j0();
            }

            nq0.p(composerImpl, cb, columnPolicy);
            nq0.p(composerImpl, localMapSetter, a6);

            if (composerImpl.O || !x80.j(composerImpl.M(), i2)) {
                w3.f(i2, composerImpl, i2, block);
            }
            nq0.p(composerImpl, modifierSetter, div2);

            jn0 autoBox = androidx.compose.foundation.layout.c.c(root, 1.0F);
            gc spaceBetween = kc.f;

            ge w2 = k4.o;
            z51 headerPolicy = y51.a(spaceBetween, w2, composerImpl, 54);
            int i3 = composerImpl.P;
            androidx.compose.runtime.internal.a weightBottom = composerImpl.m();
            jn0 div3 = p6.M(composerImpl, autoBox);

            composerImpl.a0();

            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.j0();
            }

            nq0.p(composerImpl, cb, headerPolicy);
            nq0.p(composerImpl, localMapSetter, weightBottom);

            if (composerImpl.O || !x80.j(composerImpl.M(), i3)) {
                w3.f(i3, composerImpl, i3, block);
            }
            nq0.p(composerImpl, modifierSetter, div3);
            hl1.b("\ud83d\ude95 \u0633\u0641\u0631\u06cc\u0627\u0631", null, ak.d, tn0.p(17), u20.k, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 200070, 0, 131026);

            // The two branches pass different keys to W. Both groups are closed by the q(false)
            // that follows.
            if (!isLastPage) {
                composerImpl.W(146020207);

                // dirty >> 6 moves the indicator's slot (bits 7–8) down to bits 1–2, and & 0xe
                // keeps bits 1–3 for the callee.
                nn1.e(indicator, null, false, null, null, null, ua0.c_2, composerImpl, dirty >> 6 & 0xe | 0x30000000, 510);
            } else {
                composerImpl.W(142029794);
            }

            composerImpl.q(false);
            composerImpl.q(true);

            jn0 pagerWithIndicator = sk.a(androidx.compose.foundation.layout.c.c(root, 1.0F));

            xl pagerContent = nn1.N(2120258498, new ms0(items), composerImpl);
            // 16 is also used as the bottom padding of the dot row below.
            float pagerPadding = 16;

            jr0.a(pagerState, pagerWithIndicator, null, null, pagerPadding, null, null, false, null, null, pagerContent, composerImpl, 196608);
            jn0 aligned = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c(root, 1.0F), 0.0F,
                    0.0F, 0.0F, pagerPadding, 7);

            z51 weightEndMargin = y51.a(kc.d, w2, composerImpl, 54);
            int i6 = composerImpl.P;
            androidx.compose.runtime.internal.a weightEndPadding = composerImpl.m();
            jn0 div4 = p6.M(composerImpl, aligned);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.j0();
            }

            nq0.p(composerImpl, cb, weightEndMargin);
            nq0.p(composerImpl, localMapSetter, weightEndPadding);
            if (composerImpl.O || !x80.j(composerImpl.M(), i6)) {
                w3.f(i6, composerImpl, i6, block);
            }

            nq0.p(composerImpl, modifierSetter, div4);

            composerImpl.W(1794342694);
            // One dot is drawn per index the progression yields. The loop ends as soon as
            // progression.f is false.
            Iterator iterator = new f80(0, items.size() - 1, 1).iterator();
            while (true) {
                e80 progression = (e80) iterator;
                if (!progression.f) {
                    break;
                }
                int index = progression.nextInt();
                int selected;
                if (pagerState.j() == index) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                // The dot for the current page is 22 wide; every other dot is 8. All dots are 8
                // high.
                ze.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.b.j(root,
                        4, 0.0F, 2), selected != 0 ? horizontalPadding : 8, 8), selected != 0 ? w80.n(4280468830L) : ak.c(0.25F, ak.d), v51.a),
                        composerImpl, 0);
            }
            composerImpl.q(false);
            composerImpl.q(true);

            jn0 button = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(root, 1.0F), 56);
            yu0 buttonDefaults = eg.a;
            dg buttonBackground = eg.a(w80.n(4279673674L), 0L, 0L, composerImpl, 14);
            u51 buttonShape = v51.a(18);

            // (dirty & 0x70) == 32 holds when the content check passed and bits 4 and 6 of flags
            // are clear. The callback captures isLastPage, content, the scope and the state, so it
            // is rebuilt whenever any of these reports a change.
            boolean value3 = composerImpl.g(isLastPage) | (dirty & 0x70) == 32 | composerImpl.h(coroutineScope) | composerImpl.f(pagerState);
            Object buttonContent = composerImpl.M();

            if (value3 || buttonContent == empty) {
                buttonContent = new ns0(isLastPage, content, coroutineScope, pagerState);
                composerImpl.g0(buttonContent);
            }

            nn1.a((b30) buttonContent, button, false, buttonShape, buttonBackground, null, null, null, nn1.N(2074484404, new dj0(3, isLastPage), composerImpl), composerImpl,
                    805306416, 484);

            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.R();
        }
        // The restart lambda receives the original flags, not dirty, so the slots are recomputed
        // on the next pass.
        s21 end = composerImpl.u();
        if (end != null) {
            end.d = new xj0(items, content, indicator, flags);
        }
    }

    /**
     * For a horizontal orientation this uses lr0.d of the size; for anything else it uses lr0.e.
     */
    public static final float getMainAxisSize(pv0 layoutInfo) {
        if (layoutInfo.k().e == st0.Horizontal) {
            return lr0.d(layoutInfo.o());
        }
        return lr0.e(layoutInfo.o());
    }

    public static final boolean isEmpty(pv0 layoutInfo) {
        layoutInfo.k().getClass();
        getMainAxisSize(layoutInfo);
        // A NaN size also counts as empty, because NaN > 0 is false.
        return !(getMainAxisSize(layoutInfo) > 0.0F);
    }

    public static final void ContentBox(jn0 modifier, xl content, vm composer, int flags) {
        an composerImpl = (an) composer;
        composerImpl.Y(-2105228848);
        // 0x13 masks bits 0, 1 and 4. The result is 18 only when the modifier check failed (2),
        // bit 4 of flags is set and bit 0 is clear.
        if ((((composerImpl.f(modifier) ? 4 : 2) | flags) & 0x13) == 18 && composerImpl.D()) {
            composerImpl.R();
        } else {
            m7 m7Var = m7.g;
            int i2 = composerImpl.P;
            androidx.compose.runtime.internal.a m = composerImpl.m();
            jn0 modifierCompose = p6.M(composerImpl, modifier);

            rm.b.getClass();
            jn constructor = qm.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.j0();
            }

            nq0.p(composerImpl, qm.f, m7Var);
            nq0.p(composerImpl, qm.e, m);

            sa block = qm.g;
            if (composerImpl.O || !x80.j(composerImpl.M(), i2)) {
                w3.f(i2, composerImpl, i2, block);
            }

            nq0.p(composerImpl, qm.d, modifierCompose);

            content.f(composerImpl, 6);
            composerImpl.q(true);
        }

        s21 end = composerImpl.u();
        if (end != null) {
            // The restart receives the same modifier, content and flags as this call.
            end.d = new h4(modifier, content, flags);
        }
    }

    public static void checkNotNull(Object any, String message) {
        if (any == null) {
            throw new NullPointerException(message);
        }
    }

    public static void appendValue(StringBuilder sb, Object any, d30 transform) throws IOException {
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
            String str = any.toString();
            ((Appendable) sb).append((CharSequence) str);
        }
    }

    public static void setLightStatusBars(Window window, boolean activity) {
        // From API 30 the call is delegated. Older versions toggle the view flags directly.
        if (Build.VERSION.SDK_INT >= 30) {
            as1.a(window, activity);
            return;
        }

        View childView = window.getDecorView();
        int oldUiVisibilityFlags = childView.getSystemUiVisibility();
        // 1792 = 0x700: layout-stable, hide-navigation and fullscreen layout flags
        int newUiVisibilityFlags = 1792 | oldUiVisibilityFlags;

        // Example: old flags 0x4 become 0x704 when activity is false and stay 0x4 when it is true.
        if (activity) {
            newUiVisibilityFlags = oldUiVisibilityFlags & ~(1792);
        }
        childView.setSystemUiVisibility(newUiVisibilityFlags);
    }

    public static final c31 rectOf(long offset, long size) {
        float left = lr0.d(offset);
        float top = lr0.e(offset);
        float x = lr0.d(offset);
        // Example: offset (10, 20) with ic1.d 30 and ic1.b 40 gives the rect (10, 20, 40, 60).
        float right = ic1.d(size) + x;
        float y = lr0.e(offset);
        float bottom = ic1.b(size) + y;
        return new c31(left, top, right, bottom);
    }

    public static final boolean hasKey(KeyEvent event, int key) {
        // The upper 32 bits of the packed value are compared with key; the lower half is ignored.
        return (int) (ua0.H(event) >> 32) == key;
    }

    // Copies the children of a vector group into the group component, recursing into nested groups.
    public static final void populateGroup(q40 group, up1 vectorGroup) {
        List children = vectorGroup.m;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            wp1 child = (wp1) children.get(i);
            if (child instanceof yp1) {
                tw0 pathComponent = new tw0();
                yp1 path = (yp1) child;
                pathComponent.d = path.e;
                pathComponent.n = true;
                pathComponent.c();
                int fillType = path.f;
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
                group.e(i, pathComponent);
            } else if (child instanceof up1) {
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

    public static final kw0 createIntState(int value) {
        int unused = g2.b;
        return new kw0(value);
    }

    public static final xp1 rememberPainter(j60 imageVector, vm composer) {
        wf1 densityKey = kn.f;
        an composerImpl = (an) composer;
        os density = (os) composerImpl.k(densityKey);
        float vectorKey = imageVector.j;
        float densityValue = density.a();
        long keyBits = Float.floatToRawIntBits(vectorKey);
        // The key packs the bits of imageVector.j into the upper half and the density bits into
        // the lower half. The mask stops a set sign bit from filling the upper half.
        boolean changed = composerImpl.e(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
        Object remembered = composerImpl.M();
        if (changed || remembered == um.a) {
            q40 root = new q40();
            populateGroup(root, imageVector.f);
            float defaultWidth = imageVector.b;
            float defaultHeight = imageVector.c;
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
                    Build.VERSION.SDK_INT >= 29 ? ke.a.a(tintColor, tintMode) : new PorterDuffColorFilter(w80.m0(tintColor), p6.Z(tintMode))) : null;
            boolean autoMirror = imageVector.i;
            ic1 size = new ic1(defaultSize);
            painter.e.setValue(size);
            painter.f.setValue(autoMirror);
            sp1 vector = painter.g;
            vector.g.setValue(colorFilter);
            vector.i.setValue(new ic1(viewportSize));
            vector.c = name;
            composerImpl.g0(painter);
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
        wk1 resolvedForeground = foreground.equals(vk1.a) ? ve1.d : foreground;
        long fontSize = spanStyle.b;
        if (tn0.s(fontSize)) {
            fontSize = ve1.a;
        }
        u20 fontWeight = spanStyle.c;
        u20 resolvedWeight = fontWeight == null ? u20.h : fontWeight;
        q20 fontStyle = spanStyle.d;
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
        long resolvedBackground = background == 16L ? ve1.c : background;
        pj1 decoration = spanStyle.m;
        pj1 resolvedDecoration = decoration == null ? pj1.b : decoration;
        pb1 shadow = spanStyle.n;
        pb1 resolvedShadow = shadow == null ? pb1.d : shadow;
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
        int textDirection = 5;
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
        long resolvedLineHeight = tn0.s(lineHeight) ? iw0.a : lineHeight;
        zk1 textIndent = paragraphStyle.d;
        zk1 resolvedIndent = textIndent == null ? zk1.c : textIndent;
        wy0 platformParagraphStyle = paragraphStyle.e;
        zg0 lineHeightStyle = paragraphStyle.f;
        int lineBreak = paragraphStyle.g;
        int resolvedLineBreak = lineBreak == 0 ? wg0.b : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        pl1 textMotion = paragraphStyle.i;
        pl1 resolvedMotion = textMotion == null ? pl1.c : textMotion;
        hw0 resolvedParagraphStyle = new hw0(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraphStyle,
                lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        fz0 platformTextStyle = style.c;
        return new xl1(resolvedSpanStyle, resolvedParagraphStyle, platformTextStyle);
    }

    // Depth-first walk that records every scrollable node with a positive scroll range.
    public static final void collectScrollableNodes(na1 node, int depth, x71 result) {
        // The stack is popped from the end, so the walk is last-in, first-out. 16 is only the
        // initial capacity.
        kp0 stack = new kp0(new na1[16]);
        List children = node.g(false, false);
        outer: while (true) {
            stack.e(stack.f, children);
            while (stack.m()) {
                na1 child = (na1) stack.o(stack.f - 1);
                mq0 coordinator = child.c();
                ja1 config = child.d;
                boolean transparent = coordinator != null ? coordinator.W0() : false;
                LinkedHashMap properties = config.d;
                // A node that fails this check is dropped together with its whole subtree.
                if (!transparent && !properties.containsKey(sa1.m) && !properties.containsKey(sa1.i)) {
                    mq0 childCoordinator = child.c();
                    Object axisRangeValue = null;
                    if (childCoordinator == null) {
                        bu1.M("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    c31 bounds = p6.r(childCoordinator);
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
                        f30 scrollBy = (f30) scrollByValue;
                        Object rangeValue = properties.get(sa1.p);
                        if (rangeValue != null) {
                            axisRangeValue = rangeValue;
                        }
                        w71 axisRange = (w71) axisRangeValue;
                        // A scrollable node is recorded at depth + 1, and the recursive call walks
                        // its children at that depth.
                        if (scrollBy != null && axisRange != null && ((Number) ((b30) axisRange.b).b()).floatValue() > 0.0F) {
                            int nextDepth = depth + 1;
                            result.g(new z71(child, nextDepth, rect, childCoordinator));
                            collectScrollableNodes(child, nextDepth, result);
                            continue;
                        }
                        // Any other node adds its children to this stack at the unchanged depth.
                        children = child.g(false, false);
                        continue outer;
                    }
                }
            }
            return;
        }
    }

    public TextUiUtils(int marker) {}
}
