/*
 * Hands out an AbstractQuery through its single method, getModel.
 */
package unnamed;

public interface ModelSource {
   AbstractQuery getModel();
}
