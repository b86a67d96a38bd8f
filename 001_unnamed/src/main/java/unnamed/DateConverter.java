/*
 * Converts strings to Date values through a DateFormat, acting as a NamedLoader whose name is the
 * format's pattern. load hands the value to parseDate, which parses from position zero and rejects
 * input that is not consumed in full. A rejection throws ProcessingException, whose message names
 * the value and, for a SimpleDateFormat, the pattern.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateConverter
  implements NamedLoader
{
  private DateFormat format;
  
  private DateConverter() {}
  
  public DateConverter(DateFormat dateFormat) {
    this.format = dateFormat;
  }
  

  private static DateConverter forPattern(String fmtPattern)
  {
    SimpleDateFormat formatObj = new SimpleDateFormat(fmtPattern);
    // Strict parsing makes out-of-range fields, such as minute 75, fail instead of rolling over
    // into the next hour.
    formatObj.setLenient(false);
    return new DateConverter(formatObj);
  }
  

  public Date parseDate(String value)
  {
    ParsePosition parsePositionObj = new ParsePosition(0);
    
    Date parsedDate = format.parse(value, parsePositionObj);
    // A matching prefix is not enough: with pattern HH:mm, input 12:30x stops at index 5 while its
    // length is 6, so it throws. An empty value leaves the index at 0, equal to its length, so
    // null is returned.
    if (parsePositionObj.getIndex() != value.length()) {
      throw new ProcessingException(buildErrorMessage(value));
    }
    
    return parsedDate;
  }
  

  public Class getLoadedClass() { return Date.class; }
  
  public String getName()
  {
    if ((format instanceof SimpleDateFormat))
    {
      SimpleDateFormat simpleFormat = (SimpleDateFormat)format;
      
      return simpleFormat.toPattern();
    }
    // Other DateFormat types have no pattern to report, so the name is empty.
    return "";
  }
  

  private String buildErrorMessage(String source)
  {
    StringBuilder errorMessage = new StringBuilder("Value [").append(source).append("] does not match date/time pattern");
    



    if ((format instanceof SimpleDateFormat))
    {
      SimpleDateFormat simpleFormat = (SimpleDateFormat)format;
      String patternStr = simpleFormat.toPattern();
      errorMessage.append(" [").append(patternStr).append("]");
    }
    
    return errorMessage.toString();
  }
  

  public Object load(String value)
  {
    return parseDate(value);
  }
}
