/*
 * Exception built from a collection of options, whose message puts "Missing required option(s) "
 * before the superclass's formatted list of them.
 */
package unnamed;

import java.util.Collection;

final class MissingRequiredOptionsException extends MultiMessageException {
	private static final long serialVersionUID = -1L;

	protected MissingRequiredOptionsException(Collection options) {
		super(options);
	}

	@Override
	public final String getMessage() {
		return "Missing required option(s) " + this.formatMessages();
	}
}
