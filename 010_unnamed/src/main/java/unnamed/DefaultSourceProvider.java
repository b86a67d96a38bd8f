package unnamed;

final class DefaultSourceProvider
  implements ModelSource
{
  @Override
  public final ModelPartTransform getModel()
  {
    if (!assertionsOff)
      return ModelTransforms.defaultTransform;
    return null;
  }

  private static boolean assertionsOff;
}
