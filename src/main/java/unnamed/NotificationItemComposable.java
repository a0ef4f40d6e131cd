/*
 * Composable body for one notification row: a weighted text column with a title and a message, an
 * 8 spacer, and a clickable box holding a delete icon. invoke receives the column scope, the
 * composer and the change flags as Objects, then either skips or emits three nested layout nodes.
 * Each node follows the same sequence on the ComposerImpl: start, create or reuse, set the measure
 * policy, locals, key and modifier, then end. The delete handler is remembered across
 * recompositions and rebuilt only when the position or the preferences change.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.ixmevan.smartdriver.MessageFormatter;

import org.json.JSONObject;

import kotlin.Unit;

public final class NotificationItemComposable implements SuspendFunction3 {
   /**
    * Index of this notification; it is passed to the delete action and is one of the action's
    * remember inputs.
    */
   public final int position;
   public final SharedPreferences preferences;
   /**
    * Source of the title only; the message comes from messageKey.
    */
   public final JSONObject json;
   public final long titleColor;
   public final String messageKey;
   public final long messageColor;
   public final MutableStateValue readState;

   public NotificationItemComposable(
           int position,
           SharedPreferences preferences,
           JSONObject json,
           long titleColor,
           String messageKey,
           long messageColor,
           MutableStateValue readState) {
      this.position = position;
      this.preferences = preferences;
      this.json = json;
      this.titleColor = titleColor;
      this.messageKey = messageKey;
      this.messageColor = messageColor;
      this.readState = readState;
   }

   @Override
   public final Object invoke(Object columnScope, Object composer, Object changedFlags) {
      ComposeHost host = (ComposeHost) composer;
      int changed = ((Number) changedFlags).intValue();
      ComposerImpl skipping;
      // Skipping needs bit 4 set and bit 0 clear plus composer consent. Example: flags 16 give 16
      // and may skip; flags 17 give 17 and always compose.
      if ((changed & 0x11) == 16 && (skipping = (ComposerImpl) host).canSkip()) {
         skipping.skipGroup();
      } else {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // Full width with 16 padding. The same EmptyModifier also serves as the base for every
         // later modifier.
         ModifierChain rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier, 1.0F), 16);
         AlignmentValue verticalAlignment = ComposableSingletons.CENTER_VERTICALLY;
         RowPolicy rowPolicy = RowPolicies.create(SpacingDistributor.CENTER_ALIGN, verticalAlignment, host, 48);
         ComposerImpl impl = (ComposerImpl) host;

         // Row: text column, spacer and delete button
         int rowKey = impl.compositeKey;
         androidx.compose.runtime.internal.LocalMapAdapter rowLocals = impl.localMap();
         ModifierChain rowMaterialized = ComposeSpacing.materializeModifier(host, rowModifier);
         NodeFactory factory = LayoutNodeFactories.create;
         // startNode must precede createNode or reuseNode, and the setters below apply to the node
         // just started. inserting is true only on first composition, so the node is created once
         // and reused afterwards.
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.reuseNode();
         }
         NodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
         ComposeSetters.set(host, setMeasurePolicy, rowPolicy);
         NodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
         ComposeSetters.set(host, setLocalMap, rowLocals);
         NodeSetter setCompositeKey = LayoutNodeFactories.setCompositeKey;
         // The composite key is written only when inserting or when the remembered value differs,
         // which avoids a node update on every recomposition.
         if (impl.inserting || !ComposeEquality.areEqual(impl.rememberedValue(), rowKey)) {
            ComposeRecomposer.updateKey(rowKey, impl, rowKey, setCompositeKey);
         }
         NodeSetter setModifier = LayoutNodeFactories.setModifier;
         ComposeSetters.set(host, setModifier, rowMaterialized);

         // Weight must be positive. 1.0 passes, and with fill set the column takes the width left
         // after the spacer and the delete box.
         if (!(1.0F > 0.0)) {
            ThrowHelpers.illegalArgument("invalid weight 1.0; must be greater than zero");
            return null;
         }
         LayoutWeightElement element = new LayoutWeightElement(1.0F, true);

         // Text column
         ColumnPolicy columnPolicy = ColumnPolicies.create(SpacingDistributor.END_ALIGN, ComposableSingletons.START, host, 0);
         int columnKey = impl.compositeKey;
         androidx.compose.runtime.internal.LocalMapAdapter columnLocals = impl.localMap();
         // The weight element is materialized as the column's modifier, which is how the column
         // receives its weight inside the row.
         ModifierChain columnMaterialized = ComposeSpacing.materializeModifier(host, element);
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.reuseNode();
         }
         ComposeSetters.set(host, setMeasurePolicy, columnPolicy);
         ComposeSetters.set(host, setLocalMap, columnLocals);
         if (impl.inserting || !ComposeEquality.areEqual(impl.rememberedValue(), columnKey)) {
            ComposeRecomposer.updateKey(columnKey, impl, columnKey, setCompositeKey);
         }
         ComposeSetters.set(host, setModifier, columnMaterialized);

         // optString returns the fixed fallback text when the json has no title.
         String title = this.json.optString("title",
                 "\u0627\u0637\u0644\u0627\u0639\u06cc\u0647 \u0633\u06cc\u0633\u062a\u0645");
         LocalKey typographyKey = ThemeLocals.LOCAL;
         // Typography is read from the theme local: the heading style for the title and the body
         // style for the message.
         TextStyleHolder headingStyle = ((AppTheme) impl.readLocal(typographyKey)).headingStyle;
         TextFontStyles weight = TextFontStyles.emphasis;
         TextComposable.text(title, null, this.titleColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, headingStyle, host, 196608, 0, 65498);
         ComposeSetters.addSpacer(host, androidx.compose.foundation.layout.SizeModifiers.height(modifier, 4));
         // The message text is produced from messageKey by MessageFormatter rather than read from
         // json.
         String message = MessageFormatter.format(this.messageKey);
         TextStyleHolder bodyStyle = ((AppTheme) impl.readLocal(typographyKey)).bodyStyle;
         long lineHeight = DpValues.sp(18);
         TextComposable.text(message, null, this.messageColor, 0L, null, 0L, null, lineHeight, 0, false, 0, 0, bodyStyle, host, 0, 6, 64506);
         // Closes the column, so the spacer and box that follow become children of the row.
         impl.endNode(true);

         ComposeSetters.addSpacer(host, androidx.compose.foundation.layout.SizeModifiers.width(8));
         float minSize = 48;
         ModifierChain iconArea = androidx.compose.foundation.layout.SizeModifiers.sizeIn(modifier, minSize, minSize, 0.0F, 0.0F, 12);
         int notificationPosition = this.position;
         // changedInt and changedObject run on every composition, in this order, before
         // rememberedValue, which keeps the remember slots aligned across recompositions.
         boolean positionChanged = impl.changedInt(notificationPosition);
         SharedPreferences prefs = this.preferences;
         // The non-short-circuit | guarantees that changedObject runs even when the position
         // already changed.
         boolean invalid = positionChanged | impl.changedObject(prefs);
         Object deleteAction = impl.rememberedValue();
         if (invalid || deleteAction == ComposerMarkers.EMPTY) {
            // Example: if this item moves from position 3 to 2, the action is rebuilt and holds
            // the new index.
            deleteAction = new NotificationDeleteAction(prefs, this.readState, notificationPosition);
            impl.updateRemembered(deleteAction);
         }
         // The remembered action becomes the click handler of the icon area, which has a minimum
         // size of 48.
         ModifierChain clickable = androidx.compose.foundation.FoundationModifiers.clickable(iconArea, false, null, (Callback) deleteAction, 7);

         // Box holding the delete icon
         BoxPolicy boxPolicy = BoxPolicies.create(ComposableSingletons.CENTER, false);
         int boxKey = impl.compositeKey;
         androidx.compose.runtime.internal.LocalMapAdapter boxLocals = impl.localMap();
         ModifierChain boxMaterialized = ComposeSpacing.materializeModifier(host, clickable);
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.reuseNode();
         }
         ComposeSetters.set(host, setMeasurePolicy, boxPolicy);
         ComposeSetters.set(host, setLocalMap, boxLocals);
         if (impl.inserting || !ComposeEquality.areEqual(impl.rememberedValue(), boxKey)) {
            ComposeRecomposer.updateKey(boxKey, impl, boxKey, setCompositeKey);
         }
         ComposeSetters.set(host, setModifier, boxMaterialized);
         ImageVector delete = DeleteKt.getDelete(Icons.Filled.INSTANCE);
         // The icon tint is the theme content color at 80 percent alpha.
         long tint = ColorMath.withAlpha(0.8F, ((ThemeColors) impl.readLocal(ColorLocals.LOCAL)).contentColor);
         IconButtonComposable.icon(delete, "Delete", androidx.compose.foundation.layout.SizeModifiers.size(modifier, 24), tint, host, 432, 0);
         // The first endNode closes the box and the second closes the row opened at the top;
         // dropping either would leave the node tree unbalanced.
         impl.endNode(true);
         impl.endNode(true);
      }
      return Unit.INSTANCE;
   }
}
