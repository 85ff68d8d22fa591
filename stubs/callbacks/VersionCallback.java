// Stand-in for the Digital Turbine (DT Ignite / OneDT) SDK's version callback: run once the Ignite service version is known.
package callbacks;

public interface VersionCallback extends Runnable {
}
