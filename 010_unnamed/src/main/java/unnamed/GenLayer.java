package unnamed;
public class GenLayer {
}
