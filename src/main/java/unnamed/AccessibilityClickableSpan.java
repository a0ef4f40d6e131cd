/*
 * Turns a click on a text span into an accessibility action: onClick puts spanId into a Bundle
 * under ACCESSIBILITY_CLICKABLE_SPAN_ID and asks the stored node to perform the stored actionId
 * with that bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
   public final int spanId;
   public final AccessibilityNodeInfoCompat provider;
   public final int actionId;

   public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat provider, int actionId) {
      this.spanId = spanId;
      this.provider = provider;
      this.actionId = actionId;
   }

   public void onClick(View view) {
      Bundle bundle = new Bundle();
      bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
      this.provider.performAction(this.actionId, bundle);
   }
}
