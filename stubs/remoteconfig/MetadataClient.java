// Stand-in for the Firebase Remote Config SDK: the MetadataClient the realtime handler is built with.
package remoteconfig;

public class MetadataClient {
}
