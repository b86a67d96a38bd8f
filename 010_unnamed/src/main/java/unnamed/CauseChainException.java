/*
 * An exception whose getChainedMessage walks the cause chain from itself outward and joins each
 * throwable's message, using the simple class name when a message is null or empty. Entries are
 * joined by the single string in messageParts, which the static initializer fills before any
 * instance exists. The statics stateCode and assertionsOff gate that method: with assertionsOff
 * set it returns null, and a nonzero stateCode is screened before each separator is appended.
 */
package unnamed;

final class CauseChainException extends Exception {

	public static int stateCode;
	private static boolean assertionsOff;
	private static String[] messageParts;

	static {
		initMessageParts();
	}

	/**
	 * Joins the messages of this exception and its causes, using the class name
	 * where a message is missing or empty.
	 */
	final String getChainedMessage() {
		// Read once into a local, so a change to assertionsOff during the walk has no effect on
		// this call.
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			int v0 = CauseChainException.stateCode;

			if (!paranoid) {
				StringBuilder sb = new StringBuilder();
				Throwable t = this;

				while (!paranoid) {

					// Reached once getCause returns null past the last link, returning everything
					// appended so far.
					if (t == null) {
						return sb.toString();
					}

					// The separator is written only between entries, so an exception with no cause
					// yields just its own message with no leading separator.
					if (sb.length() > 0) {

						// Only a stateCode of zero or above seven gets past this block;
						// values one to seven never return.
						guard: {
							if (v0 != 0) {
								if (!paranoid && !paranoid) {
									int v1;
									spin: {
										fallThrough: {
											switch (v0) {
												case 0:
													if (!paranoid) {
														int v2 = 1;
														if (!paranoid) {
															v1 = 2;
															break spin;
														}
													}
													return null;
												case 1:
													v1 = 0;
													break spin;
												case 2:
													if (!paranoid) {
														int v2 = 0;
														if (!paranoid) {
															break fallThrough;
														}
													}
													return null;
												case 3:
													break;
												case 4:
													if (!paranoid) {
														int v2 = 3;
														if (!paranoid) {
															break;
														}
													}
													return null;
												case 5:
													v1 = 1;
													break spin;
												case 6:
													v1 = 2;
													break spin;
												case 7:
													break fallThrough;
												default:
													break guard;
											}
											while (!paranoid) {
												int v2 = 4;
												if (paranoid) {
													return null;
												}
											}
											return null;
										}
										while (!paranoid) {
											int v2 = 3;
											if (paranoid) {
												return null;
											}
										}
										return null;
									}
									while (true) {
										switch (v1) {
											case 0:
												if (!paranoid) {
													int v2 = 2;
													if (!paranoid) {
														v1 = 1;
														continue;
													}
												}
												return null;
											case 1:
												if (!paranoid) {
													int v2 = 5;
													if (!paranoid) {
														v1 = 2;
														continue;
													}
												}
												return null;
											default:
												if (!paranoid) {
													int v2 = 6;
													if (!paranoid) {
														v1 = 0;
														continue;
													}
												}
												return null;
										}
									}
								}
								return null;
							}
						}

						sb.append(messageParts[0]);
					}

					String msg = t.getMessage();

					// Example: an outer message "load failed" whose cause is an IOException with
					// no message yields "load failed", then the separator, then "IOException".
					if (msg == null || msg.length() == 0) {
						msg = t.getClass().getSimpleName();
					}

					sb.append(msg);
					t = t.getCause();
				}
			}
		}

		return null;
	}

	CauseChainException(String message, Throwable cause) {
		super(message, cause);
	}

	private static void initMessageParts() {
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			messageParts = new String[]{
			    StringDecoder.decode("", -1833654385)
			};
		}
	}

	CauseChainException(String message) {
		super(message);
	}

}
