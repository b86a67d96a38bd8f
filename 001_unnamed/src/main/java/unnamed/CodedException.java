/*
 * An exception that carries a message and an integer code. The code is 1 unless the two-argument
 * constructor sets it.
 */
package unnamed;

public final class CodedException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Named constants whose values equal their own numbers, from 0 to 17.
     */
    private static int CODE_0 = 0;
    private static int CODE_1 = 1;
    private static int CODE_2 = 2;
    private static int CODE_3 = 3;
    private static int CODE_4 = 4;
    private static int CODE_5 = 5;
    private static int CODE_6 = 6;
    private static int CODE_7 = 7;
    private static int CODE_8 = 8;
    private static int CODE_9 = 9;
    private static int CODE_10 = 10;
    private static int CODE_11 = 11;
    private static int CODE_12 = 12;
    private static int CODE_13 = 13;
    private static int CODE_14 = 14;
    private static int CODE_15 = 15;
    private static int CODE_16 = 16;
    private static int CODE_17 = 17;

    private int code =  1;

    public CodedException(String message)
    {
        super(message);
    }

    public CodedException(String message, int code)
    {
        super(message);
        this.code = code;
    }

    /**
     * Private, so the code can only be read from inside this class.
     */
    private int getCode()
    {
        return this.code;
    }
}
