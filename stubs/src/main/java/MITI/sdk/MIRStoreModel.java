// Stand-in for the bridge host's class: an imported model, written by the host as a plain outline.
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;

public class MIRStoreModel {
	private String name;
	private String description;
	private String nativeType;
	private String version;
	private MIRDate creationDate;
	private MIRDate modificationDate;
	private MIRMetadataOrigin metadataOrigin;
	private final List<MIRDatabaseSchema> schemas = new ArrayList<>();

	public void setName(String name) { this.name = name; }
	public void setDescription(String description) { this.description = description; }
	public void setNativeType(String nativeType) { this.nativeType = nativeType; }
	public void setVersion(String version) { this.version = version; }
	public void setCreationDate(MIRDate creationDate) { this.creationDate = creationDate; }
	public void setModificationDate(MIRDate modificationDate) { this.modificationDate = modificationDate; }
	public void setMetadataOrigin(MIRMetadataOrigin metadataOrigin) { this.metadataOrigin = metadataOrigin; }
	public MIRMetadataOrigin getMetadataOrigin() { return metadataOrigin; }
	public void addSchema(MIRDatabaseSchema schema) { schemas.add(schema); }

	public String toOutline() {
		StringBuilder out = new StringBuilder("Model \"" + name + "\"\n");
		out.append("  Description: ").append(description).append('\n');
		out.append("  Native type: ").append(nativeType).append('\n');
		out.append("  Version: ").append(version).append('\n');
		out.append("  Creation date: ").append(creationDate).append('\n');
		out.append("  Modification date: ").append(modificationDate).append('\n');
		out.append("  Metadata origin: ").append(metadataOrigin).append('\n');
		for (MIRDatabaseSchema schema : schemas)
			schema.write(out);
		return out.toString();
	}
}
