/*
 * Returns whatever ResultFactory.thirdCategory supplies on each getModel call.
 */
package unnamed;

final class QueryProvider implements ModelSource {

    @Override
    public final AbstractQuery getModel() {
        return ResultFactory.thirdCategory();
    }
}
