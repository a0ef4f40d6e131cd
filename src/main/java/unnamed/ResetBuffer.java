/*
 * Rewinds a slot writer to the first group and slot, and refuses while an insert is open.
 */
package unnamed;

public final class ResetBuffer extends ParamOperation {
   public static final ResetBuffer DEFAULT = new ResetBuffer(0, 0, 3);

   public ResetBuffer(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }

   @Override
   public void reset(ParamsHolder state, OperationContext runtime, GapBuffer writer, Ledger journal) {
      if (writer.insertCount != 0) {
         Closeables.fail("Cannot reset when inserting");
         throw null;
      } else {
         writer.recalculateMarks();
         writer.currentGroup = 0;
         // The group end excludes the gap: capacity 32 with a 12-group gap gives 20.
         writer.currentGroupEnd = writer.capacity() - writer.groupGapLen;
         writer.currentSlot = 0;
         writer.currentSlotEnd = 0;
         writer.nodeCount = 0;
      }
   }
}
