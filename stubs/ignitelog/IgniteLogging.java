// Stand-in for Digital Turbine Ignite's logging holder: no logger is installed.
package ignitelog;

public final class IgniteLogging {
    public static final IgniteLogging instance = new IgniteLogging();

    public Logger logger;

    public interface Logger {
        void e(String message, Throwable t);
    }
}
