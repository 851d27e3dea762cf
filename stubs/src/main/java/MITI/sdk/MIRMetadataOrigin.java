// Stand-in for the bridge host's class: which bridge, with which profile, made a model.
package MITI.sdk;

public class MIRMetadataOrigin {
	private final String bridgeName;
	private int profileId;

	public MIRMetadataOrigin(String bridgeName) {
		this.bridgeName = bridgeName;
	}

	public String getBridgeName() { return bridgeName; }
	public void setProfileId(int profileId) { this.profileId = profileId; }

	@Override
	public String toString() {
		return bridgeName + ", profile " + profileId;
	}
}
