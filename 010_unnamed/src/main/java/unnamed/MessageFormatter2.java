/*
 * Builds exception messages that describe a path, a list of argument values and a form screen. At
 * class load, the static block fills the shared fragments table and creates the TagWriter helper.
 * The private constructor and describe both assemble the same layout: a fragment, the path origin,
 * a fragment, the joined path segments, a fragment, the rendered arguments from buildMessage, a
 * fragment, the helper's text for the screen, and a closing fragment. create is the only way to
 * get an instance.
 */
package unnamed;

public final class MessageFormatter2 extends BadArgumentException {
	/**
	 * Private and never assigned in this class, so it keeps its default false and every !off
	 * branch runs.
	 */
	private static boolean assertionsOff;
	/**
	 * Read once per buildMessage call as the mode that decides whether a separator can be
	 * appended.
	 */
	public static int state;
	/**
	 * Thirteen text pieces set by initFragments; indices 0 to 4 serve the constructor, 5 to 9
	 * serve describe, and 10 to 12 serve buildMessage.
	 */
	private static String[] fragments;
	private static final TextResolver helper;

	
	static {
		boolean off = assertionsOff;
		TextResolver created = null;
		if (!off) {
			// Fragments must be filled before any message is built, since every builder indexes
			// this array.
			initFragments();
			if (!off) {
				created = new TagWriter();
			}
		}
		helper = created;
	}

	static MessageFormatter2 create(Path path, Object[] args, AbstractFormScreen screen) {
		MessageFormatter2 result = null;
		boolean off = assertionsOff;
		if (!off) {
			result = new MessageFormatter2(path, args, screen);
			if (!off) {
				return result;
			}
		}

		return null;
	}

	private MessageFormatter2(Path path, Object[] args, AbstractFormScreen screen) {
		// The message is computed before the superclass stores it, so a null origin or screen
		// fails here, before any instance exists.
		super((new StringBuilder(fragments[0])).append(path.origin.toString()).append(fragments[1]).append(Path.join(path.segments)).append(fragments[2]).append(buildMessage(args)).append(fragments[3]).append(helper.resolve(screen)).append(fragments[4]).toString());
	}

	private static String describe(Path path, Object[] args, AbstractFormScreen screen) {
		String result = null;
		boolean off = assertionsOff;
		if (!off) {
			result = (new StringBuilder(fragments[5])).append(path.origin.toString()).append(fragments[6]).append(Path.join(path.segments)).append(fragments[7]).append(buildMessage(args)).append(fragments[8]).append(helper.resolve(screen)).append(fragments[9]).toString();
			if (!off) {
				return result;
			}
		}

		return null;
	}

	/**
	 * Values are joined in order, with fragments[10] between items and each String wrapped in
	 * fragments[11] and fragments[12]; for example {"a", 5} with state 0 gives fragments[11], a,
	 * fragments[12], fragments[10], 5. An empty array returns an empty string.
	 */
	private static String buildMessage(Object[] values) {
		boolean off = assertionsOff;
		if (!off) {
			int mode = state;
			if (!off) {
				StringBuilder builder = new StringBuilder();
				if (!off) {
					boolean first = true;
					if (!off) {
						Object[] items = values;
						int length = values.length;
						if (!off) {
							int index = 0;
							if (!off) {
								while(!off) {
									// The only normal exit, once every value has been appended.
									if (index >= length) {
										if (!off) {
											return builder.toString();
										}
										break;
									}

									if (off) {
										break;
									}

									Object value = items[index];
									if (off) {
										break;
									}

									// The separator is skipped for the first item, so it only
									// appears between items.
									if (!first) {
										if (off) {
											break;
										}

										// modes 1 to 9 never leave the loops below
										if (mode != 0) {
											int step;
											switch (mode) {
												case 1:
												case 3:
													step = 1;
													break;
												case 2:
													step = 2;
													break;
												case 4:
													step = 3;
													break;
												case 7:
												case 9:
													step = 4;
													break;
												case 8:
													step = 0;
													break;
												case 5:
												case 6: {
													int toggle = mode == 6 ? 1 : 0;
													while (!off) {
														toggle = toggle != 0 ? 0 : 1;
													}
													return null;
												}
												default:
													// Any mode other than 0 to 9, such as 10 or -1,
													// leaves step negative, skips the loop and goes on
													// to the separator.
													step = -1;
											}

											while (step >= 0 && !off) {
												// Steps cycle 0 to 1 to 4 to 3 to 2 and back to 0,
												// so no start value from 0 to 4 ever drops below
												// zero.
												switch (step) {
													case 0:
														step = 1;
														break;
													case 1:
														step = 4;
														break;
													case 2:
														step = 0;
														break;
													case 3:
														step = 2;
														break;
													default:
														step = 3;
												}
											}

											if (step >= 0) {
												return null;
											}
										}

										if (off) {
											break;
										}

										builder.append(fragments[10]);
										if (off) {
											break;
										}
									}

									if (off) {
										break;
									}

									first = false;
									if (off) {
										break;
									}

									if (value instanceof String) {
										if (off) {
											break;
										}

										builder.append(fragments[11]).append(value).append(fragments[12]);
										if (off) {
											break;
										}
									} else {
										if (off) {
											break;
										}

										builder.append(value);
										if (off) {
											break;
										}
									}

									if (off) {
										break;
									}

									++index;
									if (off) {
										break;
									}
								}
							}
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Decodes each piece once, when the class loads.
	 */
	private static void initFragments() {
		boolean off = assertionsOff;
		if (!off) {
			fragments = new String[]{StringDecoder.decode("", -1806121235), StringDecoder.decode("", 2085628318), StringDecoder.decode("", 1444150399), StringDecoder.decode("", -456792544), StringDecoder.decode("", 650898305), StringDecoder.decode("", 1422851623), StringDecoder.decode("", 370598158), StringDecoder.decode("", 798067590), StringDecoder.decode("", -340636248), StringDecoder.decode("", 1032914929), StringDecoder.decode("", 429454773), StringDecoder.decode("", 1133296313), StringDecoder.decode("", -2027617159)};
			if (!off) {
			}
		}
	}
}
