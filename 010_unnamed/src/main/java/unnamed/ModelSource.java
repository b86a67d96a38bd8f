package unnamed;

public interface ModelSource {
   Model getModel();
}
