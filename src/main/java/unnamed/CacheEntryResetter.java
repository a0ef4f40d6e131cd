/*
 * Writes a cache entry's saved state back into a shared map, then drops a key from a pending set.
 * When the entry has a value, the result of its node's performSave is stored under the entry key.
 * If that result is empty, the key is removed from the map instead.
 */
package unnamed;

import java.util.Map;

public final class CacheEntryResetter implements Resettable
{
  public final CacheEntry cache;
  public final PendingKeys pendingKeys;
  public final Object key;

  public CacheEntryResetter(CacheEntry cacheEntry, PendingKeys pendingKeys, Object key)
  {
    this.cache = cacheEntry;
    this.pendingKeys = pendingKeys;
    this.key = key;
  }

  /**
   * Runs the save-back first and the pending-key removal last. The removal happens whether or not
   * the entry has a value.
   */
  @Override
  public final void run()
  {
    PendingKeys pendingKeys = this.pendingKeys;
    Map map = pendingKeys.cacheMap;
    CacheEntry cacheEntry = this.cache;
    if (cacheEntry.hasValue)
    {
      Map map2 = cacheEntry.node.performSave();
      boolean isEmpty = map2.isEmpty();
      Object entryKey = cacheEntry.key;
      if (isEmpty)
      {
        map.remove(entryKey);
      }
      else
      {
        map.put(entryKey, map2);
      }
    }
    pendingKeys.keys.remove(this.key);
  }
}
