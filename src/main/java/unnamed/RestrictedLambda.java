/*
 * Base continuation lambda that reports a fixed type of 2. While it has no completion, toString
 * formats it through DebugFormatter.
 */
package unnamed;

public abstract class RestrictedLambda extends ContinuationBase
    implements SerializableMarker
{
    public final int typeKey;

    public RestrictedLambda(Continuation continuation)
    {
        super(continuation);
        typeKey = 2;
    }

    @Override
    public final int getType()
    {
        return typeKey;
    }

    @Override
    public final String toString()
    {
        // A null completion switches toString to the debug formatter; otherwise the inherited text
        // is used.
        if (this.completion == null)
        {
            DebugLog.instance.getClass();
            return DebugFormatter.format(this);
        }
        return super.toString();
    }
}
