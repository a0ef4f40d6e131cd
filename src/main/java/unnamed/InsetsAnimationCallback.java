/*
 * Relays platform window-insets animation callbacks to an InsetsOwner, keeping one AnimationState
 * per running animation in a map. Every callback resolves its state through getOrCreateState, so a
 * state exists whichever callback sees an animation first; onEnd passes the state to the owner and
 * then drops it. onPrepare sets the owner's prepared and runningAnimation flags, and onStart
 * clears prepared. Each progress frame copies fractions into the states, updates the owner's
 * controller with the new insets, and returns consumed or converted insets as that controller
 * decides.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
   public final InsetsOwner owner;
   public final HashMap<WindowInsetsAnimation, AnimationState> animationMap = new HashMap();
   public ArrayList<AnimationState> animationList;

   public InsetsAnimationCallback(InsetsOwner owner) {
      super(owner.dispatchMode);
      this.owner = owner;
   }

   public final AnimationState getOrCreateState(WindowInsetsAnimation animation) {
      AnimationState existing = (AnimationState)this.animationMap.get(animation);
      AnimationState state = existing;
      if (existing == null) {
         state = new AnimationState(0, null, 0L);
         // The platform wrapper is attached only on API 30 and later; older levels leave impl
         // unset.
         if (Build.VERSION.SDK_INT >= 30) {
            state.impl = new PlatformAnimation(animation);
         }

         this.animationMap.put(animation, state);
      }

      return state;
   }

   public void onEnd(WindowInsetsAnimation animation) {
      this.owner.onEnd(this.getOrCreateState(animation));
      this.animationMap.remove(animation);
   }

   public void onPrepare(WindowInsetsAnimation animation) {
      this.getOrCreateState(animation);
      this.owner.prepared = true;
      this.owner.runningAnimation = true;
   }

   public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
      ArrayList list = this.animationList;
      if (list == null) {
         this.animationList = new ArrayList(runningAnimations.size());
         Collections.unmodifiableList(this.animationList);
      } else {
         list.clear();
      }

      // Walks the running animations from last to first, so for [a, b, c] the list holds the
      // states of c, b, a.
      int index = runningAnimations.size() - 1;
      if (index >= 0) {
         while(true) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation)runningAnimations.get(index);
            AnimationState state = this.getOrCreateState(animation);
            float fraction = animation.getFraction();
            state.impl.setFraction(fraction);
            this.animationList.add(state);

            if (index == 0) {
               break;
            }

            --index;
         }
      }

      InsetsCompat compat = InsetsCompat.toCompat(insets, null);
      InsetsController holder = this.owner.holder;
      InsetsController.update(holder, compat);
      // A consuming controller makes the callback return fully consumed insets instead of the
      // converted input.
      if (holder.consumes) {
         insets = InsetsCompat.CONSUMED.toWindowInsets();
      } else {
         insets = compat.toWindowInsets();
      }

      return insets;
   }

   public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      this.getOrCreateState(animation);
      CompatInsets lower = CompatInsets.of(bounds.getLowerBound());
      CompatInsets upper = CompatInsets.of(bounds.getUpperBound());
      this.owner.prepared = false;
      InsetsUtils.checkApi();
      return InsetsUtils.createBounds(lower.toPlatformInsets(), upper.toPlatformInsets());
   }
}
