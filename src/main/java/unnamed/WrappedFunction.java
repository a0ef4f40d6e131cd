/*
 * Two-argument function object whose behaviour is chosen by kind. Each branch casts both arguments
 * and the stored target to the types it expects. The branches render composable content, fold
 * modifiers, test rectangles, handle pointer and drag input, update scroll and page state, forward
 * snapshot change notifications, check flow contexts and compute alignment offsets. A target of
 * the wrong type fails with ClassCastException only when invoke runs.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class WrappedFunction extends LambdaBase implements ComposeFunction {
   /**
    * Selects the branch in invoke: 0 to 24 each have a case, and every other value runs the
    * alignment default.
    */
   public final int kind;
   public final Object target;

   public WrappedFunction(int kind, Object target) {
      super(2);
      this.kind = kind;
      this.target = target;
   }

   /**
    * The first argument is not stored, so this behaves like the two-argument constructor.
    */
   public WrappedFunction(int ignored, int kind, Object target) {
      super(2);
      this.kind = kind;
      this.target = target;
   }

   /**
    * Fixes kind 12, which checks the wrapped function's list against the save registry.
    */
   public WrappedFunction(ComposeFunction function) {
      super(2);
      this.kind = 12;
      this.target = (LambdaBase)function;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Object result = null;
      int i = 0;
      switch(kind) {
      case 0: {
         ComposeHost host = (ComposeHost)first;
         ComposerImpl composer;
         // Skips the whole group only when the int's low two bits equal 2 and the composer reports
         // skipping. Any other value renders the target with 0.
         if((((Number)second).intValue() & 3) == 2 && (composer = (ComposerImpl)host).getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            ((ComposableContent)this.target).render(0, host);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         RectF rect = (RectF)first;
         RectF otherRect = (RectF)second;
         MultiLambda predicate = (MultiLambda)this.target;
         Bounds bounds = OffsetMath.toBounds(rect);
         Bounds otherBounds = OffsetMath.toBounds(otherRect);
         // Kind 27 of the stored MultiLambda tests for overlap. Any other kind tests whether the
         // first rectangle's center lies inside the second.
         switch(predicate.kind) {
         case 27:
            i = bounds.overlaps(otherBounds) ? 1 : 0;
            break;
         default: {
            long center = bounds.center();
            otherBounds.getClass();
            // Half-open test: left and top are inclusive, right and bottom exclusive, so a center
            // at x 5 is outside bounds spanning 0 to 5.
            if(FloatOffset.getX(center) >= otherBounds.left && FloatOffset.getX(center) < otherBounds.right && FloatOffset.getY(center) >= otherBounds.top && FloatOffset.getY(center) < otherBounds.bottom) {
               i = 1;
            }
            break;
         }
         }

         return i != 0;
      }
      case 2: {
         ComposeHost host = (ComposeHost)first;
         ((Number)second).intValue();
         // The fixed 7 is passed whatever the incoming int is.
         ContextUtils.renderContent((Producer)this.target, host, 7);
         return Unit.INSTANCE;
      }
      case 3: {
         ComposeHost host = (ComposeHost)first;
         ((Number)second).intValue();
         // Here, as in kinds 4, 6, 7, 10, 16 and 20, the incoming int does not reach render; fresh
         // flags from updateChangedFlags are passed instead.
         BoxLayout.render((UiModifier)this.target, host, ComposeConstants.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 4: {
         ComposeHost host = (ComposeHost)first;
         ((Number)second).intValue();
         ((SheetContent)this.target).render(ComposeConstants.updateChangedFlags(1), host);
         return Unit.INSTANCE;
      }
      case 5: {
         UiModifier modifier = (UiModifier)first;
         UiModifier element = (ModifierElement)second;
         ComposeHost host = (ComposeHost)this.target;
         // Composed elements are expanded before chaining: their three-argument factory runs with
         // ModifierRoot.INSTANCE, the host and 0, and the returned modifier is materialized
         // against the host. Plain elements are chained as they are.
         if(element instanceof ComposedElement) {
            LambdaBase factory = ((ComposedElement)element).factory;
            TypeChecks.checkArity(3, factory);
            element = ComposeSpacing.materialize(host, (UiModifier)((TriFunction)factory).invoke(ModifierRoot.INSTANCE, host, 0));
         }

         return modifier.then(element);
      }
      case 6: {
         ComposeHost host = (ComposeHost)first;
         ((Number)second).intValue();
         StyledContent.render((ContentSpec)this.target, host, ComposeConstants.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 7: {
         ComposeHost host = (ComposeHost)first;
         ((Number)second).intValue();
         ((DetailContent)this.target).render(ComposeConstants.updateChangedFlags(1), host);
         return Unit.INSTANCE;
      }
      case 8: {
         PointerChange change = (PointerChange)first;
         long dragAmount = ((FloatOffset)second).packedValue;
         VelocityNode node = (VelocityNode)this.target;
         long position = change.position;
         // Only the pointer's position feeds the velocity tracker.
         node.tracker.addPosition(position);
         return Unit.INSTANCE;
      }
      case 9: {
         PointerChange change = (PointerChange)first;
         long dragAmount = ((FloatOffset)second).packedValue;
         DragNode node = (DragNode)this.target;
         if((Boolean)((Function1)node.canDrag).invoke(change)) {
            if(!node.listening) {
               // The event channel is created once, before the first DragLoop launch, and kept for
               // later drags. The listening flag then stops further launches while it stays true.
               if(node.events == null) {
                  node.events = ComposeSpacing.channel(Integer.MAX_VALUE, 0, 6);
               }

               node.listening = true;
               ContextUtils.launch(node.getCoroutineScope(), null, new DragLoop(node, null), 3);
            }

            // The drag loop gets the drag amount itself, not the pointer position.
            long delta = dragAmount;
            EventChannel events = node.events;
            if(events != null) {
               events.trySend(new DragDelta(delta));
            }
         }

         return Unit.INSTANCE;
      }
      case 10: {
         ComposeHost host = (ComposeHost)first;
         ((Number)second).intValue();
         ((FormContent)this.target).render(ComposeConstants.updateChangedFlags(1), host);
         return Unit.INSTANCE;
      }
      case 11: {
         ComposeHost host = (ComposeHost)first;
         ComposerImpl composer;
         if((((Number)second).intValue() & 3) == 2 && (composer = (ComposerImpl)host).getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            List children = (List)this.target;
            int size = children.size();

            // Each child gets its own reusable layout node. The steps run in order: start, create
            // or reuse, update the key hash, run the child's content, then end(true), so the
            // content composes between start and end of that node.
            for(int index = 0; index < size; ++index) {
               ComposeFunction content = (ComposeFunction)children.get(index);
               ComposerImpl nodeComposer = (ComposerImpl)host;
               int keyHash = nodeComposer.compositeKeyHash;
               ColumnLayoutNodes.companion.getClass();
               NodeFactory factory = LayoutNodeFactories.nodeConstructor;
               nodeComposer.startReusableNode();
               // A fresh node is created only while inserting; otherwise the existing node is
               // reused.
               if(nodeComposer.inserting) {
                  nodeComposer.createNode(factory);
               } else {
                  nodeComposer.useNode();
               }

               LayoutMeasurePolicy setter = LayoutNodeFactories.keyHashSetter;
               // The key hash is written on insert or when the remembered value no longer matches,
               // so unchanged nodes skip the update.
               if(nodeComposer.inserting || !IntPacking.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                  ComposeRecomposer.setKeyHash(keyHash, nodeComposer, keyHash, setter);
               }

               content.invoke(host, 0);
               nodeComposer.end(true);
            }
         }

         return Unit.INSTANCE;
      }
      case 12: {
         SaveScope scope = (SaveScope)first;
         List list = (List)((ComposeFunction)(LambdaBase)this.target).invoke(scope, second);
         int size = list.size();

         // Null items are skipped, and with no registry nothing is rejected. The first item the
         // registry can't save is reported, and null is returned if reportError comes back.
         for(; i < size; ++i) {
            Object item = list.get(i);
            if(item != null) {
               SaveRegistry registry = scope.registry;
               if(registry != null && !registry.canBeSaved(item)) {
                  MultiLambda.reportError("item can't be saved");
                  return result;
               }
            }
         }

         // An empty list yields null rather than an empty copy. A non-empty list is copied into a
         // new ArrayList.
         if(!list.isEmpty()) {
            result = new ArrayList<>(list);
         }

         return result;
      }
      case 13: {
         // Forwards just the drag delta to onDrag.
         PointerChange change = (PointerChange)first;
         long delta = ((FloatOffset)second).packedValue;
         ((DragHandler)this.target).onDrag(delta);
         return Unit.INSTANCE;
      }
      case 14: {
         DrawCanvas canvas = (DrawCanvas)first;
         LayerHandle layer = (LayerHandle)second;
         Coordinator coordinator = (Coordinator)this.target;
         TreeNode node = coordinator.layoutNode;
         // Only an attached node draws: the DrawTask runs through the owner's snapshot observer
         // with the coordinator as scope and ON_COMMIT as callback. A detached node just sets
         // drawSkipped to true.
         if(node.isAttached()) {
            ObserverHandle snapshotObserver = ((OwnerView)Owners.requireOwner(node)).getSnapshotObserver();
            LayerScope scope = Coordinator.SHARED_SCOPE;
            snapshotObserver.observeReads(coordinator, LayerCallbacks.ON_COMMIT, new DrawTask(coordinator, canvas, layer, 6));
            coordinator.drawSkipped = false;
         } else {
            coordinator.drawSkipped = true;
         }

         return Unit.INSTANCE;
      }
      case 15: {
         ScrollScope scope = (ScrollScope)first;
         int page = ((Number)second).intValue();
         PageState state = (PageState)this.target;
         // The requested page is clamped by the state before it is stored in index.
         int clamped = state.clampIndex(page);
         state.index.setIntValue(clamped);
         return Unit.INSTANCE;
      }
      case 16: {
         ComposeHost host = (ComposeHost)first;
         ((Number)second).intValue();
         ((PanelContent)this.target).render(ComposeConstants.updateChangedFlags(1), host);
         return Unit.INSTANCE;
      }
      case 17: {
         Set set = (Set)first;
         SnapshotRef snapshot = (SnapshotRef)second;
         RecomposerCore recomposer = (RecomposerCore)this.target;
         // Updates to changedObjects and the choice of next work happen under stateLock. The
         // returned event is resumed only after the lock is released.
         synchronized(recomposer.stateLock) {
            // Changes are recorded only when the state is Idle or comes after Idle in
            // RecomposerState's order.
            if(((RecomposerState)recomposer.state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
               ObjectSet changed = recomposer.changedObjects;
               // A SetWrapper is scanned through its backing table directly, and other sets
               // through their iterator. In both cases an element is kept unless it is a
               // TrackedState that is not read in 1.
               if(set instanceof SetWrapper) {
                  ObjectSet backing = ((SetWrapper)set).backing;
                  Object[] elements = backing.elements;
                  long[] metadata = backing.metadata;
                  // Each metadata long packs eight one-byte slot flags. The final long is never
                  // scanned as a group, so with a length of 4, groups 0 to 2 are visited.
                  int lastGroup = metadata.length - 2;
                  if(lastGroup >= 0) {
                     int group = 0;

                     // walk the occupied slots of each 8-slot metadata group
                     while(true) {
                        long slots = metadata[group];
                        // The constant equals 0x8080808080808080L, so a group is skipped only when
                        // every byte has its top bit set and its lowest bit clear.
                        if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           // This is 8 for every group before the last. For group == lastGroup, ~0
                           // >>> 31 is 1, so only 7 slots are read there and the walk then stops.
                           int count = 8 - (~(group - lastGroup) >>> 31);

                           for(int slot = 0; slot < count; ++slot) {
                              // A byte below 128 (top bit clear) marks a filled slot, whose
                              // element sits at group * 8 + slot.
                              if((slots & 0xffL) < 128L) {
                                 Object element = elements[(group << 3) + slot];
                                 if(!(element instanceof TrackedState) || ((TrackedState)element).isReadIn(1)) {
                                    changed.add(element);
                                 }
                              }

                              slots >>= 8;
                           }

                           if(count != 8) {
                              break;
                           }
                        }

                        if(group == lastGroup) {
                           break;
                        }

                        ++group;
                     }
                  }
               } else {
                  for(Object element : set) {
                     if(element instanceof TrackedState && !((TrackedState)element).isReadIn(1)) {
                        continue;
                     }

                     changed.add(element);
                  }
               }

               result = recomposer.nextWork();
            }
         }

         if(result != null) {
            Unit unit = Unit.INSTANCE;
            ((Event)result).resume(unit);
         }

         return Unit.INSTANCE;
      }
      case 18: {
         int count = ((Number)first).intValue();
         ContextElement element = (ContextElement)second;
         ContextKey key = element.getKey();
         ContextElement collected = ((CheckedCollector)this.target).collectContext.get(key);
         // For the job key, the emitting job is walked up through ScopedJob parents until it
         // reaches the collector's job or a job that is not a ScopedJob. Landing anywhere other
         // than the expected job throws.
         if(key == ComposableSingletons.JOB_KEY) {
            JobHandle expected = (JobHandle)collected;

            // Example: a ScopedJob whose parent is the expected job passes. A chain that runs out
            // to null passes only when no job was expected.
            for(JobHandle job = (JobHandle)element; job != null; job = job.getParent()) {
               if(job == expected || !(job instanceof ScopedJob)) {
                  result = job;
                  break;
               }
            }

            if(result != expected) {
               throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                       + result + ", expected child of " + expected
                       + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                       .toString());
            }

            // A matching job key counts as one more element only when the collector has a job.
            return expected != null ? count + 1 : count;
         }

         // Any other key must hold the very same element as the collector's context; a mismatch
         // returns Integer.MIN_VALUE instead of a count.
         return element != collected ? Integer.MIN_VALUE : count + 1;
      }
      case 19: {
         float x = ((Number)first).floatValue();
         float y = ((Number)second).floatValue();
         ScrollNode node = (ScrollNode)this.target;
         // The scroll runs in a launched coroutine, and true is returned at once, not after it
         // finishes.
         ContextUtils.launch(node.getCoroutineScope(), null, new ScrollTask(node, x, y, null), 3);
         return Boolean.TRUE;
      }
      case 20: {
         ComposeHost host = (ComposeHost)first;
         ((Number)second).intValue();
         ((ScreenContent)this.target).render(ComposeConstants.updateChangedFlags(7), host);
         return Unit.INSTANCE;
      }
      case 21: {
         Set set = (Set)first;
         SnapshotRef snapshot = (SnapshotRef)second;
         // Same table walk as kind 17, but with read flag 4, stopping at the first qualifying
         // element so onChanged runs at most once with the whole set.
         if(set instanceof SetWrapper) {
            ObjectSet backing = ((SetWrapper)set).backing;
            Object[] elements = backing.elements;
            long[] metadata = backing.metadata;
            int lastGroup = metadata.length - 2;
            if(lastGroup >= 0) {
               int group = 0;

               // walk the occupied slots of each 8-slot metadata group
               while(true) {
                  long slots = metadata[group];
                  if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                     int count = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < count; ++slot) {
                        if((slots & 0xffL) < 128L) {
                           Object element = elements[(group << 3) + slot];
                           if(!(element instanceof TrackedState) || ((TrackedState)element).isReadIn(4)) {
                              ((ChangeListener)this.target).onChanged(set);
                              return Unit.INSTANCE;
                           }
                        }

                        slots >>= 8;
                     }

                     if(count != 8) {
                        break;
                     }
                  }

                  if(group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }

            return Unit.INSTANCE;
         }

         Iterable iterable = (Iterable)set;
         // An empty collection, or one holding only TrackedStates not read in 4, returns without
         // notifying.
         if(iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            return Unit.INSTANCE;
         }

         Iterator iterator = iterable.iterator();

         while(true) {
            if(iterator.hasNext()) {
               Object element = iterator.next();
               if(element instanceof TrackedState && !((TrackedState)element).isReadIn(4)) {
                  continue;
               }

               break;
            }

            return Unit.INSTANCE;
         }

         ((ChangeListener)this.target).onChanged(set);
         return Unit.INSTANCE;
      }
      case 22: {
         Set set = (Set)first;
         SnapshotRef snapshot = (SnapshotRef)second;
         StateObserver observer = (StateObserver)this.target;
         AtomicReference pending = observer.pendingChanges;

         // Compare-and-set loop that merges the new set into pending. Null takes the set itself, a
         // pending Set becomes a union, a pending List gets the set appended as a list, and
         // anything else is an error.
         while(true) {
            Object current = pending.get();
            Collection collection;
            if(current == null) {
               collection = (Collection)set;
            } else if(current instanceof Set) {
               collection = ComposeSpacing.unionOf(new Set[]{(Set)current, set});
            } else {
               if(!(current instanceof List)) {
                  TypeChecks.illegalState("Unexpected notification");
                  throw null;
               }

               collection = CollectionsExt.concat((Collection)current, ComposeSpacing.toList(set));
            }

            // If another thread replaced pending, the inner loop exits and the merge is rebuilt
            // from the new value. After a successful swap, the executor gets an ObserverTask only
            // when drainChanges returns true.
            do {
               if(pending.compareAndSet(current, collection)) {
                  if(StateObserver.drainChanges(observer)) {
                     ((Function1)observer.executor).invoke(new ObserverTask(3, observer));
                  }

                  return Unit.INSTANCE;
               }
            } while(pending.get() == current);
         }
      }
      case 23: {
         long size = ((PackedSize)first).packedValue;
         Direction direction = (Direction)second;
         // Aligns vertically within the height, the low 32 bits of the packed size, with x fixed
         // at 0.
         long offset = IntPacking.pack(0, ((VerticalAlign)this.target).align(0, (int)(size & 0xffffffffL)));
         return new PackedOffset(offset);
      }
      case 24: {
         long size = ((PackedSize)first).packedValue;
         Direction direction = (Direction)second;
         // Aligns the whole size from a zero offset, using the layout direction.
         long offset = ((BiasAlign)this.target).align(0L, size, direction);
         return new PackedOffset(offset);
      }
      default: {
         long size = ((PackedSize)first).packedValue;
         Direction direction = (Direction)second;
         // Every kind not matched above lands here: it aligns horizontally within the width, the
         // high 32 bits, using the direction, with y fixed at 0.
         long offset = IntPacking.pack(((HorizontalAlign)this.target).align(0, (int)(size >> 32), direction), 0);
         return new PackedOffset(offset);
      }
      }
   }
}
