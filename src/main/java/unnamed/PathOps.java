/*
 * Static helpers that append fixed runs of line, move and close commands to a Compose PathBuilder,
 * so a long path can be written as a few calls. The add methods extend a builder the caller
 * already has and return nothing. The new methods create a builder, start it with moveTo and
 * return it for further commands. Absolute horizontal and vertical commands set one coordinate and
 * keep the other, while relative ones add to the current point. A call's effect therefore depends
 * on where earlier commands left the pen. Arguments are used in the order their commands appear in
 * each name.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Shared path command sequences: H/V are horizontal/vertical lines, Rel marks relative commands.
public abstract class PathOps {
    /**
     * Holds the numbers 1 through 48 in order; passing an entry to toIndex gives 0 through 47.
     */
    public static final int[] INDICES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48};

    /**
     * The close must come before the move: it ends the old subpath, and the move then opens a new
     * one at (first, second).
     */
    public static void addCloseMoveVRelH(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.close();
        pathBuilder.moveTo(first, second);
        pathBuilder.verticalLineToRelative(third);
        pathBuilder.horizontalLineTo(fourth);
    }

    /**
     * From (0, 0) with 2, 5, 3, 1, the pen passes (0, 2), (5, 2) and (5, 5), then ends at (6, 5).
     */
    public static void addVRelHVRelHRel(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.verticalLineToRelative(first);
        pathBuilder.horizontalLineTo(second);
        pathBuilder.verticalLineToRelative(third);
        pathBuilder.horizontalLineToRelative(fourth);
    }

    /**
     * With 10, 5, -10, -5, the four relative steps trace a 5 by 10 rectangle that returns to its
     * start before the close.
     */
    public static void addVRelHRelVRelHRelClose(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.verticalLineToRelative(first);
        pathBuilder.horizontalLineToRelative(second);
        pathBuilder.verticalLineToRelative(third);
        pathBuilder.horizontalLineToRelative(fourth);
        pathBuilder.close();
    }

    /**
     * Converts a count starting at one to a zero-based index, so 5 becomes 4. Zero is rejected by
     * throwing null, which raises a NullPointerException. Negative values are not checked, so -1
     * gives -2.
     */
    public static int toIndex(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * Same result as toIndex, under another name.
     */
    public static int previousIndex(int value) {
        return toIndex(value);
    }

    /**
     * For 2, 3, 4, the new path starts at (2, 3) and its first line ends at (6, 3).
     */
    public static PathBuilder newMoveHRel(float first, float second, float third) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(first, second);
        pathBuilder.horizontalLineToRelative(third);
        return pathBuilder;
    }

    /**
     * For 2, 3, 4, 5, it moves to (2, 3) and draws to (6, 8).
     */
    public static PathBuilder newMoveLineRel(float first, float second, float third, float fourth) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(first, second);
        pathBuilder.lineToRelative(third, fourth);
        return pathBuilder;
    }

    /**
     * The first vertical line is absolute, so for 1, 2, 9, 3, -4 the pen goes (1, 2), (1, 9), (4,
     * 9), (4, 5).
     */
    public static PathBuilder newMoveVHRelVRel(float first, float second, float third, float fourth, float fifth) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(first, second);
        pathBuilder.verticalLineTo(third);
        pathBuilder.horizontalLineToRelative(fourth);
        pathBuilder.verticalLineToRelative(fifth);
        return pathBuilder;
    }

    /**
     * From (1, 1) with 3, 6, 2, the pen goes to (4, 1), then (4, 6), then (6, 6).
     */
    public static void addHRelVHRel(PathBuilder pathBuilder, float first, float second, float third) {
        pathBuilder.horizontalLineToRelative(first);
        pathBuilder.verticalLineTo(second);
        pathBuilder.horizontalLineToRelative(third);
    }

    /**
     * Ends on an absolute vertical line, so the final y is fourth whatever the earlier steps were.
     */
    public static void addHVRelHRelV(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineTo(first);
        pathBuilder.verticalLineToRelative(second);
        pathBuilder.horizontalLineToRelative(third);
        pathBuilder.verticalLineTo(fourth);
    }

    /**
     * Starts a path at (first, second) with one vertical line of length third.
     */
    public static PathBuilder newMoveVRel(float first, float second, float third) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(first, second);
        pathBuilder.verticalLineToRelative(third);
        return pathBuilder;
    }

    /**
     * Moves to (first, second), goes vertically to y equal to third, then draws a relative
     * diagonal by (fourth, fifth).
     */
    public static PathBuilder newMoveVLineRel(float first, float second, float third, float fourth, float fifth) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(first, second);
        pathBuilder.verticalLineTo(third);
        pathBuilder.lineToRelative(fourth, fifth);
        return pathBuilder;
    }

    /**
     * Closes the current subpath before opening a new one at (first, second) with a relative
     * horizontal line.
     */
    public static void addCloseMoveHRel(PathBuilder pathBuilder, float first, float second, float third) {
        pathBuilder.close();
        pathBuilder.moveTo(first, second);
        pathBuilder.horizontalLineToRelative(third);
    }

    /**
     * For 2, 3, 4, 5 from (0, 0), the pen goes (2, 3), (2, 7), (7, 7).
     */
    public static void addLineRelVRelHRel(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.lineToRelative(first, second);
        pathBuilder.verticalLineToRelative(third);
        pathBuilder.horizontalLineToRelative(fourth);
    }

    /**
     * Both vertical lines are absolute, so the y after the second and fourth commands is exactly
     * second and fourth.
     */
    public static void addHRelVHRelV(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineToRelative(first);
        pathBuilder.verticalLineTo(second);
        pathBuilder.horizontalLineToRelative(third);
        pathBuilder.verticalLineTo(fourth);
    }

    /**
     * Horizontal lines are absolute and vertical ones relative. From (0, 0) with 4, 2, 1, 3, the
     * pen reaches (4, 0), (4, 2), (1, 2), (1, 5).
     */
    public static void addHVRelHVRel(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineTo(first);
        pathBuilder.verticalLineToRelative(second);
        pathBuilder.horizontalLineTo(third);
        pathBuilder.verticalLineToRelative(fourth);
    }

    /**
     * From (0, 0) with 2, 6, 9, -1, the pen goes (2, 0), (2, 6), (9, 6), (9, 5).
     */
    public static void addHRelVHVRel(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineToRelative(first);
        pathBuilder.verticalLineTo(second);
        pathBuilder.horizontalLineTo(third);
        pathBuilder.verticalLineToRelative(fourth);
    }

    /**
     * Only the second command is absolute. From (1, 1) with 2, 5, 3, 4, the pen goes (3, 1), (3,
     * 5), (6, 5), (6, 9).
     */
    public static void addHRelVHRelVRel(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineToRelative(first);
        pathBuilder.verticalLineTo(second);
        pathBuilder.horizontalLineToRelative(third);
        pathBuilder.verticalLineToRelative(fourth);
    }

    /**
     * Draws two relative diagonals, then close adds the straight edge back to the subpath's start,
     * giving a triangle.
     */
    public static void addLineRelLineRelClose(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.lineToRelative(first, second);
        pathBuilder.lineToRelative(third, fourth);
        pathBuilder.close();
    }

    /**
     * Same as addCloseMoveHRel, followed by an absolute vertical line to y equal to fourth.
     */
    public static void addCloseMoveHRelV(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.close();
        pathBuilder.moveTo(first, second);
        pathBuilder.horizontalLineToRelative(third);
        pathBuilder.verticalLineTo(fourth);
    }

    /**
     * From (0, 0) with 3, 5, -2, 1, the pen goes (0, 3), (5, 3), (5, 1), (1, 1).
     */
    public static void addVRelHVRelH(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.verticalLineToRelative(first);
        pathBuilder.horizontalLineTo(second);
        pathBuilder.verticalLineToRelative(third);
        pathBuilder.horizontalLineTo(fourth);
    }

    /**
     * Only the third command is absolute, so the y after it is third regardless of first.
     */
    public static void addVRelHRelVHRel(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.verticalLineToRelative(first);
        pathBuilder.horizontalLineToRelative(second);
        pathBuilder.verticalLineTo(third);
        pathBuilder.horizontalLineToRelative(fourth);
    }

    /**
     * Ends with an absolute line to (third, fourth), independent of the earlier position.
     */
    public static void addHVRelLine(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineTo(first);
        pathBuilder.verticalLineToRelative(second);
        pathBuilder.lineTo(third, fourth);
    }

    /**
     * From (0, 0) with 4, 2, 7, 1, the pen goes (0, 4), (2, 4), (2, 7), (1, 7).
     */
    public static void addVHRelVH(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.verticalLineTo(first);
        pathBuilder.horizontalLineToRelative(second);
        pathBuilder.verticalLineTo(third);
        pathBuilder.horizontalLineTo(fourth);
    }

    /**
     * From (0, 0) with 3, 2, 4, the pen goes (3, 0), (3, 2), (7, 2).
     */
    public static void addHVRelHRel(PathBuilder pathBuilder, float first, float second, float third) {
        pathBuilder.horizontalLineTo(first);
        pathBuilder.verticalLineToRelative(second);
        pathBuilder.horizontalLineToRelative(third);
    }

    /**
     * All four steps are relative, so the whole run shifts with the starting point. From (1, 1)
     * with 2, 3, 4, 5, it ends at (7, 9).
     */
    public static void addHRelVRelHRelVRel(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineToRelative(first);
        pathBuilder.verticalLineToRelative(second);
        pathBuilder.horizontalLineToRelative(third);
        pathBuilder.verticalLineToRelative(fourth);
    }

    /**
     * The last horizontal line is absolute and ends at x equal to third.
     */
    public static void addHRelVRelH(PathBuilder pathBuilder, float first, float second, float third) {
        pathBuilder.horizontalLineToRelative(first);
        pathBuilder.verticalLineToRelative(second);
        pathBuilder.horizontalLineTo(third);
    }

    /**
     * From (0, 0) with 1, 2, 3, 8, the pen goes (1, 0), (1, 2), (4, 2), (4, 8).
     */
    public static void addHRelVRelHRelV(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineToRelative(first);
        pathBuilder.verticalLineToRelative(second);
        pathBuilder.horizontalLineToRelative(third);
        pathBuilder.verticalLineTo(fourth);
    }

    /**
     * Draws the horizontal line to x equal to first before the close. It then begins a new subpath
     * at (second, third) with an absolute vertical line.
     */
    public static void addHCloseMoveV(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineTo(first);
        pathBuilder.close();
        pathBuilder.moveTo(second, third);
        pathBuilder.verticalLineTo(fourth);
    }

    /**
     * Every command is absolute. With 4, 6, 8, 10, the pen visits (4, y), (4, 6), (8, 6), (8, 10),
     * where y is the starting height.
     */
    public static void addHVHV(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineTo(first);
        pathBuilder.verticalLineTo(second);
        pathBuilder.horizontalLineTo(third);
        pathBuilder.verticalLineTo(fourth);
    }

    /**
     * From (0, 0) with 2, 3, 5, 1, the pen goes (2, 0), (2, 3), (5, 3), (5, 4).
     */
    public static void addHRelVRelHVRel(PathBuilder pathBuilder, float first, float second, float third, float fourth) {
        pathBuilder.horizontalLineToRelative(first);
        pathBuilder.verticalLineToRelative(second);
        pathBuilder.horizontalLineTo(third);
        pathBuilder.verticalLineToRelative(fourth);
    }
}
