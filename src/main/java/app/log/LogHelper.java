/*
 * Final class in the logging package with no members.
 */
package app.log;

public final class LogHelper {
}
