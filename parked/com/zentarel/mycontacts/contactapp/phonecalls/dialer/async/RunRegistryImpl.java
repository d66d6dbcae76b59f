/*
 * Maps each WorkGenerationId to one WorkRun in an insertion-ordered map, creating runs lazily on
 * lookup and dropping them either by exact id or in bulk by work-spec id.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.Lists;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.WorkGenerationId;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RunRegistryImpl
  implements RunRegistry
{
  /**
   * LinkedHashMap keeps creation order, and remove(String) returns matched runs in that order.
   */
  private final Map<WorkGenerationId, WorkRun> runs = (Map)new LinkedHashMap();
  
  @Override
  public final WorkRun getOrCreateRun(WorkGenerationId id)
  {
    Map<WorkGenerationId, WorkRun> runs = this.runs;
    Object run = runs.get(id);
    // A missing key creates and stores a new run, so repeated calls with the same id return the
    // same instance.
    if (run == null)
    {
      run = new com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.WorkRun(id);
      ((Map)runs).put(id, run);
    }
    return (WorkRun)run;
  }
  
  @Override
  public final WorkRun removeRun(WorkGenerationId id)
  {
    return (WorkRun)this.runs.remove(id);
  }
  
  @Override
  public final boolean containsRun(WorkGenerationId id)
  {
    return this.runs.containsKey(id);
  }
  
  @Override
  public final List remove(String workSpecId)
  {
    Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
    Map<WorkGenerationId, WorkRun> runs = this.runs;
    // Matches are gathered into a separate map first because removing from runs while iterating
    // its entry set would throw ConcurrentModificationException.
    LinkedHashMap map = new LinkedHashMap();
    Iterator iterator1 = runs.entrySet().iterator();
    while (iterator1.hasNext())
    {
      Map.Entry entry = (Map.Entry)iterator1.next();
      if (Checks.areEqual(((com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.WorkGenerationId)entry.getKey()).getWorkSpecId(), workSpecId)) {
        map.put(entry.getKey(), entry.getValue());
      }
    }
    Iterator iterator2 = map.keySet().iterator();
    while (iterator2.hasNext()) {
      this.runs.remove((WorkGenerationId)iterator2.next());
    }
    // With three runs whose ids carry work-spec ids a, b, a, remove("a") returns the two a runs in
    // creation order and leaves only the b run; no match yields an empty list.
    return Lists.toList(map.values());
  }
}
