package unnamed;

import java.util.concurrent.Callable;

class InfoTask implements Callable {

	final Descriptor descriptor;

	InfoTask(Descriptor descriptor) {
		this.descriptor = descriptor;
	}

	public String describe() {
		// %02d pads the id to two digits, so id 7 prints as "07".
		return String.format("ID %02d - %s, ver %d. Features enabled: %b",
				this.descriptor.info.getId(), this.descriptor.info.getName(),
				this.descriptor.info.getVersion(), this.descriptor.featuresEnabled);
	}

	@Override
	public Object call() {
		return describe();
	}

}
