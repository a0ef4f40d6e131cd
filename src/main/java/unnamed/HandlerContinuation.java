/*
 * Continuation frame that saves the resumed result, sets the top bit of state, and re-enters the
 * delegate's handle with this frame.
 */
package unnamed;

public final class HandlerContinuation extends ContinuationImpl
{
  public ResumeHandler handler;
  public long label;
  public Object value;
  public int state;
  public final ResumeHandler delegate;
  
  public HandlerContinuation(ResumeHandler resumeHandler, ContinuationImpl continuation)
  {
    super(continuation);
    this.delegate = resumeHandler;
  }
  
  @Override
  public final Object resume(Object result)
  {
    this.value = result;
    // OR-ing Integer.MIN_VALUE makes state negative while leaving its lower bits as they were.
    this.state |= Integer.MIN_VALUE;
    return this.delegate.handle(0L, null, this);
  }
}
