// Stand-in for the Firebase Remote Config SDK: the FetchHandler the realtime handler is built with.
package remoteconfig;

public class FetchHandler {
}
