/*
 * Fixed-size measure result: it reports the width, height and alignment-line map it was built with
 * and has no fallback. On reset it passes the node coordinator's current l to placementScope.
 */
package unnamed;

import java.util.Map;

public final class SizedMeasureResult implements Registry {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementScope;
    public final NodeCoordinator nodeCoordinator;

    public SizedMeasureResult(
            int width,
            int height,
            Map alignmentLines,
            Function1 placementScope,
            NodeCoordinator nodeCoordinator
    ) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementScope = placementScope;
        this.nodeCoordinator = nodeCoordinator;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getEntries() {
        return this.alignmentLines;
    }

    @Override
    public final Function1 getFallback() {
        // Always null for this result.
        return null;
    }

    @Override
    public final void reset() {
        // nodeCoordinator.l is read on each reset, not at construction, so placementScope gets
        // whatever the coordinator holds at that moment.
        NodeState state = this.nodeCoordinator.l;
        this.placementScope.g(state);
    }
}
