/*
 * A three-variant suspend lambda selected by kind. invoke casts its arguments per kind, builds a
 * fresh instance of the same kind bound to the given continuation, runs its body at once with Unit
 * and returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

import androidx.compose.foundation.gestures.PressGestureScope;
import kotlin.ResultKt;

public final class ScopedSuspendAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final int kind;

   public ScopedSuspendAction(int arity, Continuation completion, int kind) {
      super(arity, completion);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.kind) {
      case 0: {
         // Kind 0 expects a Scope and a PackedOffset; a wrong type throws ClassCastException.
         Scope scope = (Scope) first;
         long position = ((PackedOffset) second).packedValue;
         Continuation completion = (Continuation) third;
         ScopedSuspendAction action = new ScopedSuspendAction(3, completion, 0);
         Unit unit = Unit.INSTANCE;
         action.invokeSuspend(unit);
         return unit;
      }
      case 1: {
         Scope scope = (Scope) first;
         ((Number) second).floatValue();
         Continuation completion = (Continuation) third;
         ScopedSuspendAction action = new ScopedSuspendAction(3, completion, 1);
         Unit unit = Unit.INSTANCE;
         action.invokeSuspend(unit);
         return unit;
      }
      default: {
         // Other kinds expect a PressGestureScope and a PackedOffset.
         PressGestureScope gestureScope = (PressGestureScope) first;
         long position = ((PackedOffset) second).packedValue;
         Continuation completion = (Continuation) third;
         ScopedSuspendAction action = new ScopedSuspendAction(3, completion, 2);
         Unit unit = Unit.INSTANCE;
         action.invokeSuspend(unit);
         return unit;
      }
      }
   }

   // Every variant only checks the incoming result and finishes.
   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
      case 0:
         // throwOnFailure rethrows when result is a failed Result, so an error delivered on
         // resumption propagates.
         ResultKt.throwOnFailure(result);
         return unit;
      case 1:
         ResultKt.throwOnFailure(result);
         return unit;
      default:
         ResultKt.throwOnFailure(result);
         return unit;
      }
   }
}
