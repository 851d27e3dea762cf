// Stand-in for the bridge host's class: a Maven artifact's coordinates.
package MITI.bridges.maven;

public class ArtifactId {
	private final String groupId;
	private final String artifactId;
	private final String version;

	public ArtifactId(String groupId, String artifactId, String version) {
		this.groupId = groupId;
		this.artifactId = artifactId;
		this.version = version;
	}

	@Override
	public String toString() {
		return groupId + ":" + artifactId + ":" + version;
	}
}
