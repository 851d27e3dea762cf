// Stand-in for the bridge host's class: one folder of a browse result.
package MITI.sdk;

public class MIRStoreContent {
	private String name;
	private String nativeId;
	private String nativeType;

	public void setName(String name) { this.name = name; }
	public void setNativeId(String nativeId) { this.nativeId = nativeId; }
	public void setNativeType(String nativeType) { this.nativeType = nativeType; }

	@Override
	public String toString() {
		return "Folder \"" + name + "\": " + nativeType + " (id " + nativeId + ")";
	}
}
