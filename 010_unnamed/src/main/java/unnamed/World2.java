package unnamed;
public class World2 {
}
