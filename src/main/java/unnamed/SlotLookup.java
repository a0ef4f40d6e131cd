/*
 * Provider that reads the slot at a fixed index from the holder's table on each get. It returns
 * whatever the table holds at call time, not a value captured at construction.
 */
package unnamed;

public final class SlotLookup
    extends LambdaBase
    implements Provider
{
    public final ParamsHolder slotTable;
    public final int index;

    public SlotLookup(ParamsHolder slotTable, int index)
    {
        super(0);
        this.slotTable = slotTable;
        this.index = index;
    }

    @Override
    public final Object get()
    {
        // slotTable.table is read on every call, so replacing the holder's table changes later
        // results.
        return ((SlotTable) slotTable.table).slotAt(index);
    }
}
