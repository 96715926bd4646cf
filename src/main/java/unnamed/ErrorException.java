/*
 * Checked exception that carries an ErrorInfo. Every constructor funnels into the
 * ErrorInfo-plus-cause constructor, which takes the exception message from the info's
 * getMessage().
 */
package unnamed;

public class ErrorException extends Exception {
  ErrorInfo error;

  public ErrorException(ErrorInfo error) {
    this(error, null);
  }

  public ErrorException(int errorType, String message) {
    this(new ErrorInfo(errorType, message));
  }

  public ErrorException(ErrorInfo error, Exception innerException) {
    // A null error throws NullPointerException here, before the field is assigned.
    super(error.getMessage(), innerException);
    this.error = error;
  }

  public ErrorException(int errorType, String message, Exception innerException) {
    this(new ErrorInfo(errorType, message), innerException);
  }

  public ErrorInfo getError() {
    return error;
  }
}
