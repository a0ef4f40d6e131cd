/*
 * Composes a full-screen paged layout by driving the composer directly. A gradient root box holds
 * two decorative circles and a column with a header row, a horizontal pager, a row of page dots
 * and a full-width button. Pager state comes from rememberSaveable with SlidesPagerState.SAVER and
 * is fed a page-count lambda that is rebuilt only when items is a new instance. A coroutine scope
 * is remembered once and given, with the pager state and content, to the button's click handler.
 * Each startReusableNode is closed by an end(true) and each startReplaceGroup by an end(false),
 * innermost first.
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


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;

import kotlinx.coroutines.CoroutineScope;

/**
 * The onboarding slides pager. R8 merged it into one class with typeface and layout helpers of
 * the libraries; those are in TextUiHelpers, outside the build.
 */
public abstract class TextUiUtils {
    /**
     * Shows one page per entry of items, a row of page dots, and a full-width button at the
     * bottom. The indicator is shown on every page except the last. Each of the three parameters
     * gets a two-bit slot in dirty: it adds 4/32/256 when its composerImpl.changedInstance check passes and
     * 2/16/128 when it fails.
     */
    public static final void PagerWithIndicator(List items, Function0 content, Function0 indicator, Composer composer, int flags) {
        // These getClass calls throw NullPointerException for a null argument before
        // startRestartGroup runs, so a null never leaves a restart group open.
        items.getClass();
        content.getClass();
        indicator.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group is closed by endRestartGroup at the bottom on both the composed and
        // the skipped path.
        composerImpl.startRestartGroup(-1922673888);
        // With flags 0, items and content unchanged but indicator changed, dirty is 2 + 16 + 256 =
        // 274, and 274 & 0x93 is 18, so the body below is composed.
        int dirty = flags | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changedInstance(content) ? 32 : 16)
                | (composerImpl.changedInstance(indicator) ? 256 : 128);
        // 0x93 masks bit 0 and the low bit of each slot. The result is 146 (2 + 16 + 128) only
        // when bit 0 of flags is clear and all three checks failed; only then, with getSkipping() also true,
        // is the body skipped.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            boolean itemsChanged = composerImpl.changedInstance(items);
            // Remembered slots are read in call order, so the sequence of rememberedValue calls
            // here must not change between compositions or values would be read from the wrong
            // slots.
            Object value = composerImpl.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            // The page-count lambda is rebuilt only when items is a different instance or on first
            // composition, when rememberedValue returns EMPTY.
            if (itemsChanged || value == empty) {
                value = new PageCount(0, items);
                composerImpl.updateRememberedValue(value);
            }
            Function0 pageCount = (Function0) value;

            Object[] inputs = new Object[0];
            Saver saver = SlidesPagerState.SAVER;
            // The changed checks on the constants 0 and 0.0F stay false once stored, so after the
            // first pass only a new pageCount instance recreates the initializer.
            boolean invalidate = composerImpl.changed(0) | composerImpl.changed(0.0F) | composerImpl.changed(pageCount);
            Object pagerInit = composerImpl.rememberedValue();
            if (invalidate || pagerInit == empty) {
                pagerInit = new PagerStateInit(pageCount, 0);
                composerImpl.updateRememberedValue(pagerInit);
            }

            // With an empty inputs array, rememberSaveable restores the state through SAVER when
            // saved data exists and otherwise calls pagerInit.
            SlidesPagerState pagerState = (SlidesPagerState) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<Object>) pagerInit, composerImpl, 0, 4);
            // Written on every composition so the state uses the lambda remembered above,
            // including after a restore through SAVER.
            pagerState.pageCountState.setValue(pageCount);
            Object scopeHolder = composerImpl.rememberedValue();
            // Unlike the other remembered values, the scope has no change check: it is created
            // once for this position and kept.
            if (scopeHolder == empty) {
                CoroutineScope scope = ComposeSpacing.coroutineScope(composerImpl);
                CoroutineScopeHolder holder = new CoroutineScopeHolder(scope);
                composerImpl.updateRememberedValue(holder);
                scopeHolder = holder;
            }

            CoroutineScope coroutineScope = ((CoroutineScopeHolder) scopeHolder).scope;

            // With 3 items this is true only while pagerState.getCurrentPage() is 2.
            boolean isLastPage = pagerState.getCurrentPage() == items.size() - 1;

            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE;
            ColorDefaults[] backgroundColors = new ColorDefaults[3];
            long firstColor = ColorKt.Color(4279702309L);
            backgroundColors[0] = new ColorDefaults(firstColor);
            long secondColor = ColorKt.Color(4280556603L);
            backgroundColors[1] = new ColorDefaults(secondColor);
            long thirdColor = ColorKt.Color(4279373597L);
            backgroundColors[2] = new ColorDefaults(thirdColor);
            // The three colors become a vertical gradient brush drawn behind the whole root box,
            // which fills the available size.
            Modifier withBackground = androidx.compose.foundation.FoundationModifiers.background(fillMaxSize, LayoutAdapters.verticalGradient(ComposeSpacing.listOf(backgroundColors)), null, 6);
            Alignment alignment = Alignment.Companion.getTopStart();
            // Children of the root box are placed at TopStart unless they carry their own align
            // modifier, as both circles do.
            MeasurePolicy coreLayout = BoxPolicies.create(alignment, false);
            int boxKeyHash = composerImpl.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier boxModifier = ComposeSpacing.materialize(composerImpl, withBackground);

            Function0 constructor = LayoutNodeFactories.constructor;

            // The same sequence repeats for every layout node below: startReusableNode, create or useNode, measure
            // policy, local map, the key block, then the modifier.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                // On first composition a new layout node is built with the constructor; on
                // recomposition the existing node is reused and only updated by the setters below.
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            Function2 measurePolicySetter = LayoutNodeFactories.setMeasurePolicy;
            ComposeSetters.set(composerImpl, measurePolicySetter, coreLayout);
            Function2 localMapSetter = LayoutNodeFactories.setCompositionLocals;
            ComposeSetters.set(composerImpl, localMapSetter, boxLocals);

            Function2 block = LayoutNodeFactories.setCompositeKeyHash;
            // The key block runs when composerImpl.inserting is set or when the stored value no longer
            // matches the key read from composerImpl.compoundKeyHash.
            if (composerImpl.inserting || !ComposeEquality.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeRecomposer.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, block);
            }

            Function2 modifierSetter = LayoutNodeFactories.setModifier;
            ComposeSetters.set(composerImpl, modifierSetter, boxModifier);

            Modifier root = Modifier.Companion;
            // First circle: aligned TopStart, shifted by (-60, -40) so it extends past the
            // top-left edge, and sized 280.
            Modifier box = androidx.compose.foundation.layout.SizeModifiers.size(androidx.compose.foundation.layout.PaddingModifiers.offset(androidx.compose.foundation.layout.ScopeModifiers.align(root,
                    alignment), -60, -40), 280);

            ColorDefaults[] accentColors = new ColorDefaults[2];
            long accentColor = ColorDefaults.withAlpha(0.22F, ColorKt.Color(4287323382L));
            accentColors[0] = new ColorDefaults(accentColor);
            long transparent = ColorDefaults.TRANSPARENT;
            accentColors[1] = new ColorDefaults(transparent);
            List accentColorList = ComposeSpacing.listOf(accentColors);
            RadialGradientBrush accentGradient = new RadialGradientBrush(accentColorList);
            Shape circleShape = RoundedCornerShapeKt.getCircleShape();
            BoxKt.Box(androidx.compose.foundation.FoundationModifiers.background(box, accentGradient, circleShape, 4), composerImpl, 0);

            // Second circle: aligned BottomEnd, shifted outward by (50, 60), sized 300, and
            // emitted after the first, so it is drawn above it where they overlap.
            Modifier box12 = androidx.compose.foundation.layout.SizeModifiers.size(androidx.compose.foundation.layout.PaddingModifiers.offset(androidx.compose.foundation.layout.ScopeModifiers.align(root,
                    Alignment.Companion.getBottomEnd()), 50, 60), 300);

            long secondaryColor = ColorDefaults.withAlpha(0.14F, ColorKt.Color(4280468830L));
            List secondaryColorList = ComposeSpacing.listOf(new ColorDefaults[]{new ColorDefaults(secondaryColor), new ColorDefaults(transparent)});
            BoxKt.Box(androidx.compose.foundation.FoundationModifiers.background(box12, new RadialGradientBrush(secondaryColorList), circleShape, 4), composerImpl, 0);

            Modifier box2 = ComposeSpacing.composed(fillMaxSize, new SystemBarsPadding(3, 8));

            // The value 22 also serves as the width of the selected page dot below.
            float horizontalPadding = 22;
            Modifier verticalLayout = androidx.compose.foundation.layout.PaddingModifiers.padding(box2, horizontalPadding, 14);

            // The column stacks its children from the top: header row, pager, dot row, then
            // button.
            MeasurePolicyAdapter columnPolicy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = composerImpl.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ComposeSpacing.materialize(composerImpl, verticalLayout);
            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposeSetters.set(composerImpl, measurePolicySetter, columnPolicy);
            ComposeSetters.set(composerImpl, localMapSetter, columnLocals);

            if (composerImpl.inserting || !ComposeEquality.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeRecomposer.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, block);
            }
            ComposeSetters.set(composerImpl, modifierSetter, columnModifier);

            Modifier autoBox = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0F);
            Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween puts the label at the start and the text button at the end; on the last
            // page the label stands alone.
            MeasurePolicy headerPolicy = RowPolicies.create(spaceBetween, centerVertically, composerImpl, 54);
            int headerKeyHash = composerImpl.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter headerLocals = composerImpl.currentCompositionLocalMap();
            Modifier headerModifier = ComposeSpacing.materialize(composerImpl, autoBox);

            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposeSetters.set(composerImpl, measurePolicySetter, headerPolicy);
            ComposeSetters.set(composerImpl, localMapSetter, headerLocals);

            if (composerImpl.inserting || !ComposeEquality.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                ComposeRecomposer.applyCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, block);
            }
            ComposeSetters.set(composerImpl, modifierSetter, headerModifier);
            TextComposable.text("\ud83d\ude95 \u0633\u0641\u0631\u06cc\u0627\u0631", null, ColorDefaults.WHITE, TextUnitKt.getSp(17), FontWeight.Companion.getExtraBold(), 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 200070, 0, 131026);

            // The two branches pass different keys to startReplaceGroup. Both groups are closed by the end(false)
            // that follows.
            if (!isLastPage) {
                composerImpl.startReplaceGroup(146020207);

                // dirty >> 6 & 0xe moves indicator's slot into bits 1 to 3, so 128 becomes 2 and
                // 256 becomes 4. textButton then sees the same changed or unchanged result for its
                // first argument.
                Buttons.textButton(indicator, null, false, null, null, null, PagerLabels.SKIP, composerImpl, dirty >> 6 & 0xe | 0x30000000, 510);
            } else {
                // On the last page an empty group under a different key is opened so that
                // switching pages replaces the group rather than reusing the button's slots.
                composerImpl.startReplaceGroup(142029794);
            }

            // end(false) closes whichever replace group was opened; end(true) then closes the
            // header row node.
            composerImpl.end(false);
            composerImpl.end(true);

            Modifier pagerWithIndicator = CardColumnScope.weight(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0F));

            // Page content is built from items through PagerPages and handed to horizontalPager as
            // its content lambda.
            ComposableLambdaAdapter pagerContent = ComposableLambdaAdapter.remember(2120258498, new PagerPages(items), composerImpl);
            // The value 16 is passed to horizontalPager and reused in the dot row's padding.
            float pagerPadding = 16;

            Pagers.horizontalPager(pagerState, pagerWithIndicator, null, null, pagerPadding, null, null, false, null, null, pagerContent, composerImpl, 196608);
            Modifier aligned = androidx.compose.foundation.layout.PaddingModifiers.paddingDefault(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F,
                    0.0F, 0.0F, pagerPadding, 7);

            MeasurePolicy dotsPolicy = RowPolicies.create(Arrangement.INSTANCE.getCenter(), centerVertically, composerImpl, 54);
            int dotsKeyHash = composerImpl.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter dotsLocals = composerImpl.currentCompositionLocalMap();
            Modifier dotsModifier = ComposeSpacing.materialize(composerImpl, aligned);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposeSetters.set(composerImpl, measurePolicySetter, dotsPolicy);
            ComposeSetters.set(composerImpl, localMapSetter, dotsLocals);
            if (composerImpl.inserting || !ComposeEquality.areEqual(composerImpl.rememberedValue(), dotsKeyHash)) {
                ComposeRecomposer.applyCompositeKeyHash(dotsKeyHash, composerImpl, dotsKeyHash, block);
            }

            ComposeSetters.set(composerImpl, modifierSetter, dotsModifier);

            // The loop emits a count of boxes that depends on items.size(), so it is wrapped in
            // its own replace group, closed by end(false) below.
            composerImpl.startReplaceGroup(1794342694);
            // One dot is drawn per index the progression yields. The loop ends as soon as
            // progression.hasNext() is false.
            Iterator iterator = IntProgression.Companion.fromClosedRange(0, items.size() - 1, 1).iterator();
            while (true) {
                // With empty items the range is 0..-1, which yields nothing, so no dots are drawn;
                // with 3 items it yields 0, 1 and 2.
                IntIterator progression = (IntIterator) iterator;
                if (!progression.hasNext()) {
                    break;
                }
                int index = progression.nextInt();
                int selected;
                // One dot per index is marked selected when the current page matches it. Its first
                // size value is 22 instead of 8, its second is always 8, and its color is fixed
                // rather than white at 25% alpha.
                if (pagerState.getCurrentPage() == index) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                BoxKt.Box(androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeModifiers.size(androidx.compose.foundation.layout.PaddingModifiers.paddingDefault(root,
                        4, 0.0F, 2), selected != 0 ? horizontalPadding : 8, 8), selected != 0 ? ColorKt.Color(4280468830L) : ColorDefaults.withAlpha(0.25F, ColorDefaults.WHITE), RoundedCornerShapeKt.getCircleShape()),
                        composerImpl, 0);
            }
            // end(false) closes the dots replace group; end(true) closes the dot row node.
            composerImpl.end(false);
            composerImpl.end(true);

            // The button fills the width at height 56 with an 18-rounded shape.
            Modifier button = androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0F), 56);
            ButtonColors buttonBackground = MaterialAdapters.buttonColors(ColorKt.Color(4279673674L), 0L, 0L, 14, composerImpl, 0);
            Shape buttonShape = RoundedShapes.rounded(18);

            // (dirty & 0x70) == 32 holds when content's changedInstance check passed and bit 6 of
            // flags is clear. With the other checks, the click handler is rebuilt when isLastPage,
            // content, the scope or the pager state changes.
            boolean buttonChanged = composerImpl.changed(isLastPage) | (dirty & 0x70) == 32 | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pagerState);
            Object buttonContent = composerImpl.rememberedValue();

            if (buttonChanged || buttonContent == empty) {
                // PagerButtonClick captures isLastPage by value, so the handler must be rebuilt
                // whenever the current page moves onto or off the last page.
                buttonContent = new PagerButtonClick(isLastPage, content, coroutineScope, pagerState);
                composerImpl.updateRememberedValue(buttonContent);
            }

            Buttons.button((Function0) buttonContent, button, false, buttonShape, buttonBackground, null, null, null, ComposableLambdaAdapter.remember(2074484404, new PagerButtonLabel(3, isLastPage), composerImpl), composerImpl,
                    805306416, 484);

            // Closes the column node, then the root box node on the next line.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Skipped: nothing is emitted and the previous output for this group stays in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise PagerRestart,
        // built with the original flags rather than dirty, becomes the block used to recompose
        // this scope.
        RecomposeScope end = composerImpl.endRestartGroup();
        if (end != null) {
            end.updateBlock = new PagerRestart(items, content, indicator, flags);
        }
    }

    public TextUiUtils(int marker) {}
}
