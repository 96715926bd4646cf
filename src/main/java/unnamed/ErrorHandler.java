/*
 * Handles an exception only by printing its stack trace.
 */
package unnamed;

final class ErrorHandler {

    static void handle(Exception paramException) {
        paramException.printStackTrace();
    }
}
