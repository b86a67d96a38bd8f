/*
 * Supplies ResultFactory's first category as the model, or null when assertionsOff is set.
 */
package unnamed;

final class DefaultSourceProvider
  implements ModelSource
{
  @Override
  public final AbstractQuery getModel()
  {
    if (!assertionsOff)
      return ResultFactory.firstCategory();
    return null;
  }

  private static boolean assertionsOff;
}
