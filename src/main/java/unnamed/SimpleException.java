/*
 * Checked exception with an optional detail message and no cause.
 */
package unnamed;

public class SimpleException extends Exception {

  public SimpleException() {
  }

  public SimpleException(String detailMessage) {
    super(detailMessage);
  }
}
