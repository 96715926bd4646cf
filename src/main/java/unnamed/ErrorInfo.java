/*
 * Immutable error record of a type code and a message; only the message has a getter.
 */
package unnamed;

public class ErrorInfo {
  private final int type;
  private final String message;

  public ErrorInfo(int type, String message) {
    this.type = type;
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
