// Stand-in for the bridge host's class: a browse result, written by the host as a plain outline.
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;

public class MIRDirectoryStructureModel {
	private String name;
	private MIRDate importDate;
	private final List<MIRMetadataOrigin> metadataOrigins = new ArrayList<>();
	private final List<MIRStoreContent> folders = new ArrayList<>();

	public void setName(String name) { this.name = name; }
	public void setImportDate(MIRDate importDate) { this.importDate = importDate; }
	public void addMetadataOrigin(MIRMetadataOrigin origin) { metadataOrigins.add(origin); }
	public void addFolderContent(MIRStoreContent folder) { folders.add(folder); }

	public String toOutline() {
		StringBuilder out = new StringBuilder("Directory structure \"" + name + "\"\n");
		out.append("  Import date: ").append(importDate).append('\n');
		for (MIRMetadataOrigin origin : metadataOrigins)
			out.append("  Metadata origin: ").append(origin).append('\n');
		for (MIRStoreContent folder : folders)
			out.append("  ").append(folder).append('\n');
		return out.toString();
	}
}
