/*
 * Runs one of many small two-argument bodies behind a single ComposeFunction, picking the body by
 * the integer kind fixed at construction. Kind 0 is a plain string join: it takes a String prefix
 * and a DisplayText and returns the joined text. Every other kind treats the first argument as a
 * ComposeHost and the second as an Integer of changed flags. It then either emits text, icon and
 * row nodes into that host or skips its group, and returns UnitResult.INSTANCE. Kinds 5 to 8 build
 * a row node by hand through ComposeHostImpl, while most other kinds make one TextComposable.text
 * call with a literal and, usually, a style read from the host's current typography.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PaletteKt;
import androidx.compose.material.icons.outlined.PersonKt;
import androidx.compose.material.icons.outlined.SmartToyKt;
import androidx.compose.material.icons.outlined.SpeedKt;
import com.ixmevan.smartdriver.TextFormatter;
import com.ixmevan.smartdriver.TextStyles;

/**
 * Instances differ only in kind, and invoke reads no other field and writes none. Each call's
 * outcome therefore depends only on kind, the two arguments and the state of the host passed in.
 */
public final class SettingsItemRenderer implements ComposeFunction {
    /**
     * Branch selector read by invoke on every call. Values 0 through 28 pick the matching case,
     * and any other value, negative or above 28, falls to the default branch. Because it is final,
     * an instance never changes branch after construction.
     */
    public final int kind;

    /**
     * Stores the given int as kind unchanged, with no range check. For example, new
     * SettingsItemRenderer(5) renders the speed-icon row, and new SettingsItemRenderer(99) renders
     * the default branch's text.
     */
    public SettingsItemRenderer(int keyHash) {
        this.kind = keyHash;
    }

    /**
     * Argument types depend on kind and are enforced only by casts. Kind 0 needs a String and a
     * DisplayText. Every other kind needs a ComposeHost that is in fact a ComposeHostImpl, plus an
     * Integer; a mismatch throws ClassCastException. The result is a String for kind 0 and
     * UnitResult.INSTANCE for every other kind.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each kind selects one composable body; in all but kind 0 the body is skipped
        // when the changed flags report unchanged input and the composer allows skipping.
        switch (this.kind) {
            // Joins a running prefix with the next item. An empty prefix yields just the item's
            // text, so no leading separator ever appears.
            case 0:
                String prefix = (String) obj;
                DisplayText displayText = (DisplayText) obj2;
                // Example: prefix "" with an item whose toString is "A" gives "A", and feeding "A"
                // back with item "B" gives "A, B". A null prefix throws on length(), so the first
                // call must pass an empty string rather than null.
                if (prefix.length() == 0) {
                    return displayText.toString();
                }
                // Concatenation calls displayText's toString implicitly, matching the empty-prefix
                // branch. A null displayText is written as "null" here, while the empty-prefix
                // branch would throw on it.
                return prefix + ", " + displayText;
            // Kind 1 draws nothing. Whether or not the group is skipped, no node is emitted and
            // the result is unit. Kinds 4 and 23 repeat this shape exactly.
            case 1:
                ComposeHost host1 = (ComposeHost) obj;
                // Only the low two bits of the flags are tested, and the one combination that
                // skips is those bits equal to 2 together with isSkipping() returning true. For
                // flags 6, 6 & 3 = 2, so the group is skipped if the host allows it. For flags 5,
                // 5 & 3 = 1, so the (empty) body runs.
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposeHostImpl) host1).isSkipping()) {
                    ((ComposeHostImpl) host1).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Kinds 2 and 3 each emit one fixed text. They differ only in the literal and in the
            // TextStyles field used: deleteStyle for kind 2, warningStyle for kind 3.
            case 2:
                ComposeHost host2 = (ComposeHost) obj;
                // This is the inverse of the skip test: the body runs unless both the low two bits
                // equal 2 and the host reports that it may skip. Only in that skip case does
                // control reach skipToGroupEnd below.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host2).isSkipping()) {
                    // The style is the host's current ThemeLocals.typography value cast to
                    // TextStyles, so it follows whatever the surrounding composition provides.
                    // Other kinds fill the third, fourth and fifth positions with a colour, a size
                    // or a font style; here those positions get 0L or null.
                    TextComposable.text("\u062d\u0630\u0641 \u0647\u0645\u0647\u0654 \u067e\u06cc\u0627\u0645\u200c\u0647\u0627", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host2).consume(ThemeLocals.typography)).deleteStyle, host2, 6, 0, 65534);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host2).skipToGroupEnd();
                return UnitResult.INSTANCE;
            case 3:
                ComposeHost host3 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host3).isSkipping()) {
                    // Uses warningStyle instead of deleteStyle; otherwise this call matches kind 2
                    // argument for argument, apart from the literal.
                    TextComposable.text("\u0647\u0645\u0647\u0654 \u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc \u0635\u0646\u062f\u0648\u0642 \u067e\u0627\u06a9 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f. \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0642\u0627\u0628\u0644 \u0628\u0627\u0632\u06af\u0634\u062a \u0646\u06cc\u0633\u062a.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host3).consume(ThemeLocals.typography)).warningStyle, host3, 6, 0, 65534);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host3).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Same empty body as kind 1: it returns unit whether it skips or not.
            case 4:
                ComposeHost host4 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposeHostImpl) host4).isSkipping()) {
                    ((ComposeHostImpl) host4).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Kinds 5 to 8 each build one row holding an 18-unit icon, a fixed-width spacer and a
            // title text. Kinds 5 and 6 use an 8-unit spacer and TextFontStyles.strong. Kinds 7
            // and 8 use a 4-unit spacer and pass null for the font style.
            case 5:
                ComposeHost host5 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host5).isSkipping()) {
                    RowAlignment verticalAlignment = ComposeSingletons.rowAlignment;
                    // The row's measure policy is built from the default arrangement and the
                    // shared vertical alignment. It is created before the node opens so the
                    // measure-policy setter below can store it on the node.
                    GroupManager rowPolicy = RowPolicies.create(Arrangements.defaultArrangement, verticalAlignment, host5, 48);
                    ComposeHostImpl composerImpl = (ComposeHostImpl) host5;
                    // The key hash, the current local map and the materialized modifier are all
                    // read from the composer before startNode opens the node. Each is then written
                    // onto the node by a setter after it opens.
                    int keyHash = composerImpl.compositeKeyHash;
                    androidx.compose.runtime.internal.LocalMapAdapter localMap = composerImpl.currentContent();
                    UiModifier modifier = ResultChecker.materialize(host5, PaddingDefaults.empty);
                    NodeFactory constructor = LayoutNodeFactories.constructor;
                    // The setters and the icon, spacer and text calls below all run between
                    // startNode and endNode(true), which is what puts them inside this row. Moving
                    // any of them outside that span changes where they are emitted.
                    composerImpl.startNode();
                    // On the first composition the host is inserting, so a fresh node is built
                    // from LayoutNodeFactories.constructor. On later passes the existing node is
                    // reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy and local map are passed to the set helper on every
                    // non-skipped pass, together with the host and the matching
                    // LayoutNodeFactories setter.
                    ComposeSetters.set(host5, LayoutNodeFactories.setMeasurePolicy, rowPolicy);
                    ComposeSetters.set(host5, LayoutNodeFactories.setLocalMap, localMap);
                    KeyHashSetter setter = LayoutNodeFactories.setKeyHash;
                    // The key-hash setter runs only when inserting, or when the value held in the
                    // next slot differs from keyHash. When the stored value already equals
                    // keyHash, applyKeyHash is not called.
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.getNextSlot(), keyHash)) {
                        ComposeRecomposer.applyKeyHash(keyHash, composerImpl, keyHash, setter);
                    }
                    // The modifier is set last, after the key hash, in the same order used by
                    // kinds 6 to 8.
                    ComposeSetters.set(host5, LayoutNodeFactories.setModifier, modifier);
                    // The icon is given an 18-unit size through SizeModifiers.size on the empty
                    // padding modifier. All four row kinds pass the null second argument and the
                    // 0L fourth argument the same way.
                    IconButtonComposable.render(SpeedKt.getSpeed(Icons.Outlined.INSTANCE), null, androidx.compose.foundation.layout.SizeModifiers.size(PaddingDefaults.empty, 18), 0L, host5, 432, 8);
                    // Horizontal gap of 8 between the icon and the title.
                    ComposeSetters.spacer(host5, androidx.compose.foundation.layout.SizeModifiers.width(8));
                    // The title uses TextFontStyles.strong in the font position together with
                    // titleStyle from typography.
                    TextComposable.text("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0635\u0644\u06cc", null, 0L, 0L, TextFontStyles.strong, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host5).consume(ThemeLocals.typography)).titleStyle, host5, 196614, 0, 65502);
                    // Closes the row opened by startNode. The skip path never opens a node, so
                    // within this case each startNode is matched by exactly one endNode(true).
                    composerImpl.endNode(true);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host5).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Identical to kind 5 except for the palette icon and the title literal.
            case 6:
                ComposeHost host6 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host6).isSkipping()) {
                    RowAlignment verticalAlignment2 = ComposeSingletons.rowAlignment;
                    GroupManager rowPolicy2 = RowPolicies.create(Arrangements.defaultArrangement, verticalAlignment2, host6, 48);
                    ComposeHostImpl composerImpl2 = (ComposeHostImpl) host6;
                    int keyHash2 = composerImpl2.compositeKeyHash;
                    androidx.compose.runtime.internal.LocalMapAdapter localMap2 = composerImpl2.currentContent();
                    UiModifier modifier2 = ResultChecker.materialize(host6, PaddingDefaults.empty);
                    NodeFactory constructor2 = LayoutNodeFactories.constructor;
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeSetters.set(host6, LayoutNodeFactories.setMeasurePolicy, rowPolicy2);
                    ComposeSetters.set(host6, LayoutNodeFactories.setLocalMap, localMap2);
                    KeyHashSetter setter2 = LayoutNodeFactories.setKeyHash;
                    if (composerImpl2.inserting || !Equality.areEqual(composerImpl2.getNextSlot(), keyHash2)) {
                        ComposeRecomposer.applyKeyHash(keyHash2, composerImpl2, keyHash2, setter2);
                    }
                    ComposeSetters.set(host6, LayoutNodeFactories.setModifier, modifier2);
                    // Only the icon getter differs from kind 5's call; size and argument values
                    // are the same.
                    IconButtonComposable.render(PaletteKt.getPalette(Icons.Outlined.INSTANCE), null, androidx.compose.foundation.layout.SizeModifiers.size(PaddingDefaults.empty, 18), 0L, host6, 432, 8);
                    ComposeSetters.spacer(host6, androidx.compose.foundation.layout.SizeModifiers.width(8));
                    TextComposable.text("\u0634\u062e\u0635\u06cc\u200c\u0633\u0627\u0632\u06cc \u06a9\u067e\u0633\u0648\u0644", null, 0L, 0L, TextFontStyles.strong, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host6).consume(ThemeLocals.typography)).titleStyle, host6, 196614, 0, 65502);
                    composerImpl2.endNode(true);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host6).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Same row as kind 5, but with the person icon, a 4-unit spacer and a title that
            // passes null instead of TextFontStyles.strong.
            case 7:
                ComposeHost host7 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host7).isSkipping()) {
                    RowAlignment verticalAlignment3 = ComposeSingletons.rowAlignment;
                    GroupManager rowPolicy3 = RowPolicies.create(Arrangements.defaultArrangement, verticalAlignment3, host7, 48);
                    ComposeHostImpl composerImpl3 = (ComposeHostImpl) host7;
                    int keyHash3 = composerImpl3.compositeKeyHash;
                    androidx.compose.runtime.internal.LocalMapAdapter localMap3 = composerImpl3.currentContent();
                    UiModifier modifier3 = ResultChecker.materialize(host7, PaddingDefaults.empty);
                    NodeFactory constructor3 = LayoutNodeFactories.constructor;
                    composerImpl3.startNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructor3);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeSetters.set(host7, LayoutNodeFactories.setMeasurePolicy, rowPolicy3);
                    ComposeSetters.set(host7, LayoutNodeFactories.setLocalMap, localMap3);
                    KeyHashSetter setter3 = LayoutNodeFactories.setKeyHash;
                    if (composerImpl3.inserting || !Equality.areEqual(composerImpl3.getNextSlot(), keyHash3)) {
                        ComposeRecomposer.applyKeyHash(keyHash3, composerImpl3, keyHash3, setter3);
                    }
                    ComposeSetters.set(host7, LayoutNodeFactories.setModifier, modifier3);
                    IconButtonComposable.render(PersonKt.getPerson(Icons.Outlined.INSTANCE), null, androidx.compose.foundation.layout.SizeModifiers.size(PaddingDefaults.empty, 18), 0L, host7, 432, 8);
                    // A gap of 4 rather than 8, shared with kind 8.
                    ComposeSetters.spacer(host7, androidx.compose.foundation.layout.SizeModifiers.width(4));
                    // Because the font position is null here, the flags argument is 6 rather than
                    // kind 5's value, alongside a different final mask.
                    TextComposable.text("\u0641\u06cc\u0644\u062a\u0631 \u062f\u0633\u062a\u06cc", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host7).consume(ThemeLocals.typography)).titleStyle, host7, 6, 0, 65534);
                    composerImpl3.endNode(true);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host7).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Same as kind 7 apart from the SmartToy icon and the title literal.
            case 8:
                ComposeHost host8 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host8).isSkipping()) {
                    RowAlignment verticalAlignment4 = ComposeSingletons.rowAlignment;
                    GroupManager rowPolicy4 = RowPolicies.create(Arrangements.defaultArrangement, verticalAlignment4, host8, 48);
                    ComposeHostImpl composerImpl4 = (ComposeHostImpl) host8;
                    int keyHash4 = composerImpl4.compositeKeyHash;
                    androidx.compose.runtime.internal.LocalMapAdapter localMap4 = composerImpl4.currentContent();
                    UiModifier modifier4 = ResultChecker.materialize(host8, PaddingDefaults.empty);
                    NodeFactory constructor4 = LayoutNodeFactories.constructor;
                    composerImpl4.startNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(constructor4);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeSetters.set(host8, LayoutNodeFactories.setMeasurePolicy, rowPolicy4);
                    ComposeSetters.set(host8, LayoutNodeFactories.setLocalMap, localMap4);
                    KeyHashSetter setter4 = LayoutNodeFactories.setKeyHash;
                    if (composerImpl4.inserting || !Equality.areEqual(composerImpl4.getNextSlot(), keyHash4)) {
                        ComposeRecomposer.applyKeyHash(keyHash4, composerImpl4, keyHash4, setter4);
                    }
                    ComposeSetters.set(host8, LayoutNodeFactories.setModifier, modifier4);
                    // The icon and size arguments match the other row kinds; only the getter
                    // changes.
                    IconButtonComposable.render(SmartToyKt.getSmartToy(Icons.Outlined.INSTANCE), null, androidx.compose.foundation.layout.SizeModifiers.size(PaddingDefaults.empty, 18), 0L, host8, 432, 8);
                    ComposeSetters.spacer(host8, androidx.compose.foundation.layout.SizeModifiers.width(4));
                    TextComposable.text("\u0647\u0648\u0634\u0645\u0646\u062f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host8).consume(ThemeLocals.typography)).titleStyle, host8, 6, 0, 65534);
                    composerImpl4.endNode(true);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host8).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Kinds 9 and 10 pass their literal through TextFormatter.format before display and
            // draw it in ColorDefaults.hint with defaultStyle.
            case 9:
                ComposeHost host9 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host9).isSkipping()) {
                    // format is called inline on every non-skipped pass; its result is not stored
                    // anywhere in this class.
                    TextComposable.text(TextFormatter.format("\u067e\u06cc\u0634\u200c\u0641\u0631\u0636: \u06f5\u06f0\u06f0\u06f0 \u062a\u0648\u0645\u0627\u0646"), null, ColorDefaults.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host9).consume(ThemeLocals.typography)).defaultStyle, host9, 384, 0, 65530);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host9).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Same shape as kind 9, with a different literal that is also passed through format.
            case 10:
                ComposeHost host10 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host10).isSkipping()) {
                    TextComposable.text(TextFormatter.format("\u067e\u06cc\u0634\u200c\u0641\u0631\u0636: \u06f1\u06f5 \u062f\u0642\u06cc\u0642\u0647"), null, ColorDefaults.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host10).consume(ThemeLocals.typography)).defaultStyle, host10, 384, 0, 65530);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host10).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Kinds 11 to 14 show hint-coloured literals in defaultStyle without formatting. Kinds
            // 21 and 26 follow the same pattern.
            case 11:
                ComposeHost host11 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host11).isSkipping()) {
                    TextComposable.text("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0631\u0627\u0646\u0646\u062f\u0647", null, ColorDefaults.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host11).consume(ThemeLocals.typography)).defaultStyle, host11, 390, 0, 65530);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host11).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Same hint-coloured pattern as kind 11, with a literal that mixes escaped text and
            // plain digits.
            case 12:
                ComposeHost host12 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host12).isSkipping()) {
                    TextComposable.text("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0631\u0627\u0646\u0646\u062f\u0647 (\u0645\u062b\u0627\u0644: 09123456789)", null, ColorDefaults.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host12).consume(ThemeLocals.typography)).defaultStyle, host12, 390, 0, 65530);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host12).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Hint-coloured defaultStyle text, like kinds 11 and 12.
            case 13:
                ComposeHost host13 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host13).isSkipping()) {
                    TextComposable.text("\u06a9\u062f \u0644\u0627\u06cc\u0633\u0646\u0633 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc - \u062c\u0647\u062a \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0645\u0633\u062a\u0642\u06cc\u0645)", null, ColorDefaults.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host13).consume(ThemeLocals.typography)).defaultStyle, host13, 390, 0, 65530);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host13).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Kind 14 passes the same literal as kind 18; the two differ only in that this one
            // adds the hint colour and its matching flag values.
            case 14:
                ComposeHost host14 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host14).isSkipping()) {
                    TextComposable.text("\u06a9\u062f \u0645\u0639\u0631\u0641 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, ColorDefaults.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host14).consume(ThemeLocals.typography)).defaultStyle, host14, 390, 0, 65530);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host14).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Kinds 15 to 18, 20, 22, 24 and 25 each show a literal in defaultStyle with no
            // colour. Kinds 15 and 16 pass the same literal, and so do kinds 17 and 22.
            case 15:
                ComposeHost host15 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host15).isSkipping()) {
                    TextComposable.text("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host15).consume(ThemeLocals.typography)).defaultStyle, host15, 6, 0, 65534);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host15).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Same literal and arguments as kind 15; only the kind that selects it differs.
            case 16:
                ComposeHost host16 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host16).isSkipping()) {
                    TextComposable.text("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host16).consume(ThemeLocals.typography)).defaultStyle, host16, 6, 0, 65534);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host16).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Same literal as kind 22.
            case 17:
                ComposeHost host17 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host17).isSkipping()) {
                    TextComposable.text("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host17).consume(ThemeLocals.typography)).defaultStyle, host17, 6, 0, 65534);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host17).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Same literal as kind 14, but without ColorDefaults.hint.
            case 18:
                ComposeHost host18 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host18).isSkipping()) {
                    TextComposable.text("\u06a9\u062f \u0645\u0639\u0631\u0641 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host18).consume(ThemeLocals.typography)).defaultStyle, host18, 6, 0, 65534);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host18).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Kinds 19, 27, 28 and the default branch pass null instead of a typography style, so
            // they read nothing from ThemeLocals.typography. This matches their different final
            // mask value.
            case 19:
                ComposeHost host19 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host19).isSkipping()) {
                    TextComposable.text("\u0645\u062b\u0644\u0627\u064b ABCD1234", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, host19, 6, 0, 131070);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host19).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Plain defaultStyle text with no colour, like kind 15.
            case 20:
                ComposeHost host20 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host20).isSkipping()) {
                    TextComposable.text("\u06a9\u062f \u0644\u0627\u06cc\u0633\u0646\u0633 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host20).consume(ThemeLocals.typography)).defaultStyle, host20, 6, 0, 65534);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host20).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Kinds 21 and 26 render the same readable literal, SMART-XXXX-XXXX, in hint colour
            // with defaultStyle; they differ only in the kind that selects them.
            case 21:
                ComposeHost host21 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host21).isSkipping()) {
                    TextComposable.text("SMART-XXXX-XXXX", null, ColorDefaults.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host21).consume(ThemeLocals.typography)).defaultStyle, host21, 390, 0, 65530);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host21).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Same literal and arguments as kind 17.
            case 22:
                ComposeHost host22 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host22).isSkipping()) {
                    TextComposable.text("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host22).consume(ThemeLocals.typography)).defaultStyle, host22, 6, 0, 65534);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host22).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // This is the third empty body, after kinds 1 and 4: no node is emitted on either
            // path.
            case 23:
                ComposeHost host23 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposeHostImpl) host23).isSkipping()) {
                    ((ComposeHostImpl) host23).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Plain defaultStyle text with no colour.
            case 24:
                ComposeHost host24 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host24).isSkipping()) {
                    TextComposable.text("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host24).consume(ThemeLocals.typography)).defaultStyle, host24, 6, 0, 65534);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host24).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Plain defaultStyle text with no colour, with a different literal from kind 20.
            case 25:
                ComposeHost host25 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host25).isSkipping()) {
                    TextComposable.text("\u06a9\u062f \u0644\u0627\u06cc\u0633\u0646\u0633 (\u062f\u0631 \u0635\u0648\u0631\u062a \u062f\u0627\u0634\u062a\u0646 \u06a9\u062f)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host25).consume(ThemeLocals.typography)).defaultStyle, host25, 6, 0, 65534);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host25).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Argument for argument the same as kind 21.
            case 26:
                ComposeHost host26 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host26).isSkipping()) {
                    TextComposable.text("SMART-XXXX-XXXX", null, ColorDefaults.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) ((ComposeHostImpl) host26).consume(ThemeLocals.typography)).defaultStyle, host26, 390, 0, 65530);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host26).skipToGroupEnd();
                return UnitResult.INSTANCE;
            case 27:
                ComposeHost host27 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host27).isSkipping()) {
                    // The size comes from DpValues.sp(15), and case 28 uses fromDouble(12.5).
                    // These are the only kinds that set an explicit size.
                    TextComposable.text("\u0628\u0633\u062a\u0646 \u0627\u06cc\u0646 \u062a\u06cc\u06a9\u062a\u061f", null, 0L, DpValues.sp(15), TextFontStyles.strong, 0L, null, 0L, 0, false, 0, 0, null, host27, 199686, 0, 131030);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host27).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Sets the size through the double overload of sp and leaves both the font position
            // and the style null. Unlike kind 27, no bold font is requested.
            case 28:
                ComposeHost host28 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host28).isSkipping()) {
                    TextComposable.text("\u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u0634\u0645\u0627 \u062d\u0644 \u0634\u062f\u0647\u060c \u062a\u06cc\u06a9\u062a \u0631\u0627 \u0628\u0628\u0646\u062f\u06cc\u062f. \u067e\u0633 \u0627\u0632 \u0628\u0633\u062a\u0646\u060c \u0627\u0645\u06a9\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645 \u062f\u0631 \u0627\u06cc\u0646 \u062a\u06cc\u06a9\u062a \u0646\u06cc\u0633\u062a \u0648 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f \u0628\u0633\u0627\u0632\u06cc\u062f.", null, 0L, DpValues.sp(12.5d), null, 0L, null, 0L, 0, false, 0, 0, null, host28, 3072, 0, 131062);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host28).skipToGroupEnd();
                return UnitResult.INSTANCE;
            // Reached for any kind other than 0 to 28, so an out-of-range constructor argument
            // still renders this text instead of failing.
            default:
                ComposeHost host29 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeHostImpl) host29).isSkipping()) {
                    // Null style and no colour or size, so only the literal and the default-branch
                    // flags are passed.
                    TextComposable.text("\u0645\u062b\u0627\u0644: \u0645\u0634\u06a9\u0644 \u062f\u0631 \u062e\u0648\u0627\u0646\u062f\u0646 \u0642\u06cc\u0645\u062a \u0633\u0641\u0631", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, host29, 6, 0, 131070);
                    return UnitResult.INSTANCE;
                }
                ((ComposeHostImpl) host29).skipToGroupEnd();
                // Skip path, as in every other composable kind: the group is skipped and unit is
                // returned.
                return UnitResult.INSTANCE;
        }
    }
}
