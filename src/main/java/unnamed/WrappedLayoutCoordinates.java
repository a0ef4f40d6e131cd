/*
 * Exposes a LayerDelegate as a CoordinateSpace. Most calls go straight to the delegate's layer.
 * Conversions to or from screen, window and root correct for offsetInRoot, the offset between this
 * delegate and its layer inside the root. positionRelativeTo measures between two such spaces
 * through their nearest common delegate or, failing that, through both roots and their parent
 * coordinators.
 */
package unnamed;

public final class WrappedLayoutCoordinates implements CoordinateSpace {
    public final LayerDelegate coordinator;

    public WrappedLayoutCoordinates(LayerDelegate coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final boolean isAttached() {
        // Attachment follows the layer's head node; parentCoordinates refuses to run without it.
        return this.coordinator.layer.headNode().attached;
    }

    @Override
    public final void transformToScreen(float[] matrix) {
        this.coordinator.layer.transformToScreen(matrix);
    }

    @Override
    public final void transformFrom(CoordinateSpace source, float[] matrix) {
        this.coordinator.layer.transformFrom(source, matrix);
    }

    @Override
    public final BoundingBox boundsOf(CoordinateSpace source, boolean clip) {
        return this.coordinator.layer.boundsOf(source, clip);
    }

    @Override
    public final long getSize() {
        ListSource source = this.coordinator;
        // Packs the coordinator's integer width and height into one long.
        return PackingUtils.packSize(source.width, source.height);
    }

    @Override
    public final long screenToLocal(long position) {
        // The offset is removed from the input before the layer converts it, the reverse of
        // localToWindow, which removes it from the layer's output.
        return this.coordinator.layer.screenToLocal(OffsetMath.minus(position, this.offsetInRoot()));
    }

    public final long offsetInRoot() {
        LayerDelegate delegate = this.coordinator;
        LayerDelegate root = ComposeSpacing.rootDelegate(delegate);
        // The sum of the root's coordinates seen from this space and this layer's position within
        // the root's layer.
        return OffsetMath.plus(this.positionRelativeTo(root.coordinates, 0L), delegate.layer.positionIn(root.layer, 0L));
    }

    public final long positionRelativeTo(CoordinateSpace other, long offset) {
        boolean isSameKind = other instanceof WrappedLayoutCoordinates;
        LayerDelegate delegate = this.coordinator;
        if (isSameKind) {
            LayerDelegate otherDelegate = ((WrappedLayoutCoordinates) other).coordinator;
            Coordinator otherLayer = otherDelegate.layer;
            otherLayer.markCoordinatesUsed();
            LayerDelegate ancestor = delegate.layer.commonAncestor(otherLayer).delegate();
            if (ancestor != null) {
                // Example: with the other at 10,20 from the ancestor, this at 4,5 and a zero
                // offset, the result is 6,15, the other's point expressed in this space.
                long relative = IntOffsetMath.minus(IntOffsetMath.plus(otherDelegate.offsetTo(ancestor, false), ComposeEquality.round(offset)), delegate.offsetTo(ancestor, false));
                return OffsetPacking.pack((int) (relative >> 32), (int) (relative & 0xffffffffL));
            }
            // No shared delegate: go through both roots.
            LayerDelegate otherRoot = ComposeSpacing.rootDelegate(otherDelegate);
            // Each side is placed in its own root, including the root's own position. The
            // difference is then passed to positionIn, from this root's parent coordinator toward
            // the other root's parent.
            long inOtherRoot = IntOffsetMath.plus(IntOffsetMath.plus(otherDelegate.offsetTo(otherRoot, false), otherRoot.position), ComposeEquality.round(offset));
            LayerDelegate root = ComposeSpacing.rootDelegate(delegate);
            long relative = IntOffsetMath.minus(inOtherRoot, IntOffsetMath.plus(delegate.offsetTo(root, false), root.position));
            long packed = OffsetPacking.pack((int) (relative >> 32), (int) (relative & 0xffffffffL));
            Coordinator rootParent = root.layer.parentCoordinator;
            Coordinator otherRootParent = otherRoot.layer.parentCoordinator;
            return rootParent.positionIn(otherRootParent, packed);
        }
        // For any other kind, the position is measured in this root's coordinates, then the root
        // layer's position in the other space is subtracted.
        LayerDelegate root = ComposeSpacing.rootDelegate(delegate);
        long position = this.positionRelativeTo(root.coordinates, offset);
        Coordinator rootLayer = root.layer;
        return OffsetMath.minus(position, rootLayer.positionIn(other, 0L));
    }

    @Override
    public final long localToWindow(long position) {
        return OffsetMath.minus(this.coordinator.layer.localToWindow(position), this.offsetInRoot());
    }

    @Override
    public final long windowToLocal(long position) {
        return this.coordinator.layer.windowToLocal(OffsetMath.minus(position, this.offsetInRoot()));
    }

    @Override
    public final CoordinateSpace parentCoordinates() {
        if (!this.isAttached()) {
            // Fails with the message below when detached.
            RuntimeHelpers.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
            throw null;
        }
        // The parent is found from the layout node's outer coordinator; the result is null when
        // that coordinator has no parent or the parent has no delegate.
        Coordinator parent = ((Coordinator) this.coordinator.layer.layoutNode.nodeChain.outerCoordinator).parentCoordinator;
        if (parent != null) {
            LayerDelegate delegate = parent.delegate();
            if (delegate != null) {
                return delegate.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long localPositionOf(CoordinateSpace source, long position) {
        // Same as positionRelativeTo: the source's point expressed in this space.
        return this.positionRelativeTo(source, position);
    }

    @Override
    public final long localToRoot(long position) {
        // Root conversion uses the same offset correction as localToWindow.
        return OffsetMath.minus(this.coordinator.layer.localToRoot(position), this.offsetInRoot());
    }
}
