/*
 * Keeps a hierarchical section timer in static state. beginSection appends a name to the current
 * path and pushes that path and a nanoTime start onto two parallel lists. endSection pops both
 * lists, adds the elapsed nanoseconds to the totals map under the path, and restores the parent
 * path. getTimes turns those totals into percentage scores for the direct children of a path and
 * then decays every total. Begin and end calls must be balanced, because endSection with no open
 * section throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Profiler
{
  public static boolean enabled;
  /**
   * Full paths of the open sections; the last entry is the innermost one, parallel to startTimes.
   */
  private static List sectionStack;
  /**
   * Start timestamps in nanoseconds, one for each entry in sectionStack, in the same order.
   */
  private static List startTimes;
  private static String currentSection;
  /**
   * Accumulated nanoseconds for each full section path.
   */
  private static Map totals;
  public static int state;
  private static String[] strings;

  public static void startSection(String paramString)
  {
    // Closes the open section first, so a section must already be open or endSection throws; the
    // new one becomes its sibling.
    endSection();
    beginSection(paramString);
  }

  public static void clearTimes()
  {
    totals.clear();
  }

  public static void endSection()
  {
    if (!enabled)
      return;
    long l = System.nanoTime();
    // Pops the start pushed by the matching beginSection; with no open section, remove(-1) throws
    // IndexOutOfBoundsException.
    long l2 = (Long)startTimes.remove(startTimes.size() - 1);
    sectionStack.remove(sectionStack.size() - 1);
    long l5 = l - l2;
    // currentSection still names the section being closed; it is replaced only below.
    if (totals.containsKey(currentSection))
    {
      totals.put(currentSection, (Long)totals.get(currentSection) + l5);
    }
    else
    {
      totals.put(currentSection, l5);
    }
    String str;
    // Once no section is open, the path falls back to strings[2].
    if (sectionStack.size() <= 0)
    {
      str = strings[2];
    }
    else
    {
      str = (String)sectionStack.get(sectionStack.size() - 1);
    }
    currentSection = str;
    // Report sections that took longer than 100 ms
    if (l5 > 100000000L)
      System.out.println(currentSection + strings[3] + l5);
  }

  public static List getTimes(String paramString)
  {
    if (!enabled)
      return null;
    String str1 = paramString;
    long l1;
    if (totals.containsKey(strings[4]))
    {
      l1 = (Long)totals.get(strings[5]);
    }
    else
    {
      l1 = 0L;
    }
    long l2 = totals.containsKey(paramString) ? ((Long)totals.get(paramString)).longValue() : -1L;
    ArrayList localObject2 = new ArrayList();
    if (paramString.length() > 0)
      paramString = paramString + strings[6];
    long l3 = 0L;
    // Sums only direct children: keys that extend the prefix and contain no further strings[7]
    // after it.
    for (String str : (Set<String>)totals.keySet())
    {
      if ((str.length() > paramString.length()) && (str.startsWith(paramString))
          && (str.indexOf(strings[7], paramString.length() + 1) < 0))
        l3 += (Long)totals.get(str);
    }
    float childSum = l3;
    // Raises the parent time to its own total and the grand total to at least that, so no child
    // exceeds 100%. Example: children 60, l2 80 gives l3 80, and a child of 30 scores 37.5.
    if (l3 < l2)
      l3 = l2;
    if (l1 < l3)
      l1 = l3;
    for (String str : (Set<String>)totals.keySet())
    {
      if ((str.length() > paramString.length()) && (str.startsWith(paramString))
          && (str.indexOf(strings[8], paramString.length() + 1) < 0))
      {
        long value = (Long)totals.get(str);
        double d1 = value * 100.0D / l3;
        double d2 = value * 100.0D / l1;
        String localObject3 = str.substring(paramString.length());
        localObject2.add(new NamedScore(localObject3, d1, d2));
      }
    }
    // Let accumulated times decay slowly
    for (String str : (Set<String>)totals.keySet())
      totals.put(str, (Long)totals.get(str) * 999L / 1000L);
    // Time of the section not covered by its children
    if (l3 > childSum)
      localObject2.add(new NamedScore(strings[9], (l3 - childSum) * 100.0D / l3,
          (l3 - childSum) * 100.0D / l1));
    Collections.sort(localObject2);
    // Inserted after sorting, so the queried section always heads the list at 100% of itself.
    localObject2.add(0, new NamedScore(str1, 100.0D, l3 * 100.0D / l1));
    return localObject2;
  }

  public static void beginSection(String paramString)
  {
    if (!enabled)
      return;
    // Only a non-empty path gets a separator, so a top-level name is stored without one.
    if (currentSection.length() > 0)
      currentSection = currentSection + strings[1];
    currentSection = currentSection + paramString;
    sectionStack.add(currentSection);
    startTimes.add(Long.valueOf(System.nanoTime()));
  }

  private static void initStrings()
  {
    strings = new String[] { StringDecoder.decode("", -729085677),
        StringDecoder.decode("", 1575642823),
        StringDecoder.decode("", -489652733),
        StringDecoder.decode("", -748015117),
        StringDecoder.decode("", -1447655992),
        StringDecoder.decode("", 1573028283),
        StringDecoder.decode("", 1228902374),
        StringDecoder.decode("", -136289135),
        StringDecoder.decode("", -1644981127),
        StringDecoder.decode("", 1580873842) };
  }

  static
  {
    // Must run first, since currentSection is initialised from strings[0].
    initStrings();
    // Off by default, so beginSection, endSection and getTimes do nothing until enabled is set.
    enabled = false;
    sectionStack = new ArrayList();
    startTimes = new ArrayList();
    currentSection = strings[0];
    totals = new HashMap();
  }
}
