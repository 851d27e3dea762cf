// Stand-in for the bridge host's class: an index and its members.
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;

public class MIRIndex {
	private final String name;
	private boolean clustered;
	private final List<MIRIndexMember> members = new ArrayList<>();

	public MIRIndex(String name) {
		this.name = name;
	}

	public void setClustered(boolean clustered) { this.clustered = clustered; }
	public void addMember(MIRIndexMember member) { members.add(member); }

	void write(StringBuilder out) {
		out.append("      Index \"").append(name).append(clustered ? "\", clustered\n" : "\"\n");
		for (MIRIndexMember member : members)
			out.append("        ").append(member).append('\n');
	}
}
