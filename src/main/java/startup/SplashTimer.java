/*
 * A static field shared across the process; it reads 0 until assigned.
 */
package startup;

/**
 * When the splash screen was opened (System.currentTimeMillis()).
 */
public class SplashTimer {
    public static long startTime;
}
