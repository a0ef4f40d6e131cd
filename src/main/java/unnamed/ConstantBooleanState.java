/*
 * A State whose getValue always returns the same boxed boolean given at construction, so readers
 * never see it change.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ConstantBooleanState
  implements State
{
  public final boolean value;
  
  public ConstantBooleanState(boolean value)
  {
    this.value = value;
  }
  
  @Override
  public final Object getValue()
  {
    return Boolean.valueOf(this.value);
  }
}
