/*
 * Holds four integers fixed at construction, plus a level and a count that can change later. Only
 * the level has a bound.
 */
package unnamed;

public class Settings {

    private final int firstValue;
    private final int secondValue;
    private final int thirdValue;
    private final int fourthValue;
    private int level;
    private int count;

    public Settings(int first, int second, int third, int fourth) {
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.fourthValue = fourth;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getThirdValue() {
        return thirdValue;
    }

    public int getFourthValue() {
        return fourthValue;
    }

    /**
     * Any value above 10 is stored as 10, so setLevel(15) makes getLevel() return 10. Values of 10
     * or less, negatives included, are kept as given.
     */
    public void setLevel(int level) {
        if(level > 10)
            level = 10;
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }
}
