/*
 * Holds six int values set once by the constructor, reads them through getters, compares them
 * field by field and prints them as text.
 */
package unnamed;

public class Sextet {
	private int first;
	private int second;
	private int third;
	private int fourth;
	private int fifth;
	private int sixth;

	public Sextet(int first, int second, int third, int fourth, int fifth,
			int sixth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fifth = fifth;
		this.sixth = sixth;
		this.fourth = fourth;
	}

	public int getFirst() {
		return first;
	}

	public int getSecond() {
		return second;
	}

	public int getThird() {
		return third;
	}

	public int getFourth() {
		return fourth;
	}

	public int getFifth() {
		return fifth;
	}

	public int getSixth() {
		return sixth;
	}

	@Override
	public boolean equals(Object o) {
		// Null or any object that is not a Sextet is unequal, and otherwise all six fields must
		// match.
		if (o instanceof Sextet) {
			Sextet other = (Sextet) o;
			return (first == other.first && second == other.second
					&& third == other.third && fifth == other.fifth
					&& sixth == other.sixth && fourth == other.fourth);
		}
		return false;
	}

	@Override
	public String toString() {
		// Only the first three values go inside the parentheses, and the rest follow in the order
		// fifth, sixth, fourth, so values 1 through 6 print as TE(1,2,3),5,6,4.
		return "TE(" + first + "," + second + "," + third + ")," + fifth + ","
				+ sixth + "," + fourth;

	}
}
