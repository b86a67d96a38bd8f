package unnamed;

final class PlaceholderHolder
{

}
