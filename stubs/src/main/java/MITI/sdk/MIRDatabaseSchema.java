// Stand-in for the bridge host's class: a database schema of a model.
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;

public class MIRDatabaseSchema {
	private final String name;
	private final List<MIRTable> tables = new ArrayList<>();

	public MIRDatabaseSchema(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	public List<MIRTable> getTables() { return tables; }
	public void addTable(MIRTable table) { tables.add(table); }

	void write(StringBuilder out) {
		out.append("  Schema \"").append(name).append("\"\n");
		for (MIRTable table : tables)
			table.write(out);
	}
}
