/*
 * Supplies row/column parent data with a cross-axis alignment built from this node's dataSource.
 */
package unnamed;

public final class CrossAxisAlignmentNode
        extends KeyEventBase
        implements StateWrapper
{
    public DataSource dataSource;

    /**
     * Reuses the incoming object when it is already RowColumnParentData, and otherwise starts from
     * a fresh one. Either way its crossAxisAlignment is overwritten, so an alignment set by an
     * earlier node is replaced.
     */
    @Override
    public final Object wrapWithState(Object object)
    {
        RowColumnParentData rowColumnParentData;
        RowColumnParentData rowColumnParentData2 = object instanceof RowColumnParentData ? (RowColumnParentData) object : null;
        if (rowColumnParentData2 == null)
        {
            rowColumnParentData2 = new RowColumnParentData();
        }
        rowColumnParentData = rowColumnParentData2;
        DataSource dataSource = this.dataSource;
        rowColumnParentData.crossAxisAlignment = new CrossAxisAlignment(dataSource);
        return rowColumnParentData2;
    }
}
