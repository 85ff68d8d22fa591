// Stand-in for the Firebase Remote Config SDK: the CacheClient the realtime handler is built with.
package remoteconfig;

public class CacheClient {
}
