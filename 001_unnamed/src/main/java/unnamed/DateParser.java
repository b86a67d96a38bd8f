/*
 * Parses strings into Date values with a strict SimpleDateFormat built by the private create
 * factory. parseDate and load run the same logic: parsing starts at position 0 and the whole input
 * must be consumed, otherwise a ProcessingException names the value and the pattern. getName
 * exposes that pattern, or an empty string for a format that is not a SimpleDateFormat, and
 * getLoadedClass reports Date.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateParser implements NamedLoader {

	private final DateFormat format;

	private DateParser(final DateFormat format) {
		this.format = format;
	}

	private static DateParser create(final String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Non-lenient, so out-of-range fields such as month 13 fail instead of rolling over into
		// the next year.
		format.setLenient(false);
		return new DateParser(format);
	}

	public final Date parseDate(final String value) {
		ParsePosition position = new ParsePosition(0);
		Date date = format.parse(value, position);
		// A partial match stops the index before the end, and a failed parse leaves it at 0; for
		// an empty value 0 equals the length, so no exception is thrown here.
		if (position.getIndex() != value.length()) {
			String msg = "Value [" + value + "] does not match date/time pattern";
			if (format instanceof SimpleDateFormat) {
				msg += " [" + ((SimpleDateFormat) format).toPattern() + ']';
			}
			throw new ProcessingException(msg);
		}
		return date;
	}

	public final Class getLoadedClass() {
		return Date.class;
	}

	public final String getName() {
		return (format instanceof SimpleDateFormat) ? ((SimpleDateFormat) format)
				.toPattern() : "";
	}

	/**
	 * Builds the same message text that parseDate and load put into their exceptions.
	 */
	private String formatError(final String value) {
		String msg = "Value [" + value + "] does not match date/time pattern";
		if (format instanceof SimpleDateFormat) {
			msg += " [" + ((SimpleDateFormat) format).toPattern() + ']';
		}
		return msg;
	}

	public final Object load(final String data) {
		ParsePosition position = new ParsePosition(0);
		Date date = format.parse(data, position);
		// Same whole-input rule as parseDate: any trailing text after a valid date is rejected.
		if (position.getIndex() != data.length()) {
			String msg = "Value [" + data + "] does not match date/time pattern";
			if (format instanceof SimpleDateFormat) {
				msg += " [" + ((SimpleDateFormat) format).toPattern() + ']';
			}
			throw new ProcessingException(msg);
		}
		return date;
	}
}
