/*
 * Bundles three slot references and a label, and replays them to a visitor as one try-catch block
 * event.
 */
package unnamed;

public class BoatPathData {
	public SlotRef start;
	public SlotRef middle;
	public SlotRef end;
	public String label;

	public BoatPathData() {

	}

	public BoatPathData(SlotRef start, SlotRef middle, SlotRef end, String label) {
		this.start = start;
		this.middle = middle;
		this.end = end;
		this.label = label;
	}

	public void accept(PartVisitor visitor) {
		// A null end is passed on as null; start and middle are read without a null check.
		visitor.visitTryCatchBlock(start.getValue(), middle.getValue(),
				end == null ? null : end.getValue(), label);
	}
}
