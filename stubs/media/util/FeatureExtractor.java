// Stand-in for Glide's file service (package-private in Glide, so not reachable), in the shrunk
// name the code gives it: the thumbnail opener's default file access.
package media.util;

public class FeatureExtractor {
}
