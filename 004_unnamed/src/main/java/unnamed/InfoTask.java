/*
 * Formats a GameSnapshot's kind and enabled flag into one summary line, which call returns so an
 * executor can run it.
 */
package unnamed;

import java.util.concurrent.Callable;

class InfoTask implements Callable {

	final GameSnapshot descriptor;

	InfoTask(GameSnapshot descriptor) {
		this.descriptor = descriptor;
	}

	public String describe() {
		// %02d pads the id to two digits, so 7 prints as 07.
		return String.format("ID %02d - %s, ver %d. Features enabled: %b",
				this.descriptor.getKind().getId(), this.descriptor.getKind().getLabel(),
				this.descriptor.getKind().getCode(), this.descriptor.isEnabled());
	}

	@Override
	public Object call() {
		return describe();
	}

}
