/*
 * Drag observer for one selection handle, start or end, chosen at construction. onStart records
 * which handle is dragged and maps the handle position into inner text coordinates as the drag
 * origin. It also resets the drag accumulators and switches the field to touch mode. onDrag adds
 * each delta to the running total, publishes origin plus total as the current position, and
 * updates the selection from it. onStop and onUp clear the dragged handle and position. onDown and
 * onCancel do nothing.
 */
package unnamed;

public final class SelectionDragCallbacks implements TextDragObserver {

    public final SelectionManager $state;
    public final boolean $isStartHandle;

    public SelectionDragCallbacks(SelectionManager manager, boolean isStart) {
        this.$state = manager;
        this.$isStartHandle = isStart;
    }

    @Override
    public final void onStop() {
        SelectionManager manager = this.$state;
        manager.draggingHandle.setValue(null);
        manager.currentDragPosition.setValue(null);
        manager.updateFloatingToolbar(true);
    }

    @Override
    public final void onUp() {
        SelectionManager manager = this.$state;
        manager.draggingHandle.setValue(null);
        manager.currentDragPosition.setValue(null);
        manager.updateFloatingToolbar(true);
    }

    @Override
    public final void onDown(long point) {
    }

    @Override
    public final void onStart() {
        boolean isStart = this.$isStartHandle;
        // The handle type decides which end of the selection later updates move.
        HandleType handle = isStart ? HandleType.SelectionStart : HandleType.SelectionEnd;
        SelectionManager manager = this.$state;
        manager.draggingHandle.setValue(handle);
        long handlePosition = manager.getHandlePosition(isStart);
        float handleHeight = HandleMetrics.handleHeight;
        // Moves the handle position up by 1 before mapping it into the text layout.
        long adjustedPosition = GeometryUtil.pack(PackedOffset.getX(handlePosition), PackedOffset.getY(handlePosition) - 1.0F);
        TextFieldState fieldState = manager.fieldState;
        // Without a field state or a text layout, the drag origin and accumulators are left
        // unchanged.
        if (fieldState == null) {
            return;
        }
        LayoutResultProxy layoutResult = fieldState.getLayoutResult();
        if (layoutResult == null) {
            return;
        }
        long beginPosition = layoutResult.toInnerCoordinates(adjustedPosition);
        manager.dragBeginPosition = beginPosition;
        manager.currentDragPosition.setValue(new PackedOffset(beginPosition));
        // Resets the accumulated distance and previous raw offset so that a new drag does not
        // carry over values from the last one.
        manager.dragTotalDistance = 0L;
        manager.previousRawDragOffset = -1;
        TextFieldState currentState = manager.fieldState;
        if (currentState != null) {
            currentState.isInTouchMode.setValue(Boolean.TRUE);
        }
        // The toolbar update receives false while a drag is in progress and true when it ends in
        // onStop or onUp.
        manager.updateFloatingToolbar(false);
    }

    @Override
    public final void onDrag(long delta) {
        SelectionManager manager = this.$state;
        // The current position is the origin plus the sum of all deltas. For example, with origin
        // (10, 20) and deltas (3, 0) then (2, 5), the total is (5, 5) and the position is (15,
        // 25).
        manager.dragTotalDistance = PackedOffset.plus(manager.dragTotalDistance, delta);
        PackedOffset dragPosition = new PackedOffset(PackedOffset.plus(manager.dragBeginPosition, manager.dragTotalDistance));
        manager.currentDragPosition.setValue(dragPosition);
        TextValue value = manager.getValue();
        long currentPosition = manager.getCurrentDragPosition().packedValue;
        ThrowHelpers adjustment = SharedInstances.selectionAdjustment;
        // The selection is recomputed from the new position for this handle only, using the shared
        // adjustment.
        SelectionManager.updateSelection(manager, value, currentPosition, false, this.$isStartHandle, adjustment, true);
        manager.updateFloatingToolbar(false);
    }

    @Override
    public final void onCancel() {
    }

}
