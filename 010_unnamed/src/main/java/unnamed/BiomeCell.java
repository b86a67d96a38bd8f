package unnamed;
public class BiomeCell {
}
