// Stand-in for the bridge host's class: a table or a materialized view, with its columns, key, indexes and view SQL.
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;

public class MIRTable {
	private final String name;
	private final boolean materializedView;
	private String description;
	private String viewStatement;
	private MIRKey primaryKey;
	private final List<MIRColumn> columns = new ArrayList<>();
	private final List<MIRIndex> indexes = new ArrayList<>();

	public MIRTable(String name, boolean materializedView) {
		this.name = name;
		this.materializedView = materializedView;
	}

	public void setDescription(String description) { this.description = description; }
	public void setViewStatement(String viewStatement) { this.viewStatement = viewStatement; }
	public MIRKey getPrimaryKey() { return primaryKey; }
	public void setPrimaryKey(MIRKey primaryKey) { this.primaryKey = primaryKey; }
	public void addColumn(MIRColumn column) { columns.add(column); }
	public void addIndex(MIRIndex index) { indexes.add(index); }

	void write(StringBuilder out) {
		out.append(materializedView ? "    Materialized view \"" : "    Table \"").append(name).append("\"\n");
		out.append("      Comment: ").append(description).append('\n');
		for (MIRColumn column : columns)
			out.append("      ").append(column).append('\n');
		if (primaryKey != null)
			out.append("      ").append(primaryKey).append('\n');
		for (MIRIndex index : indexes)
			index.write(out);
		if (viewStatement != null)
			out.append("      SQL: ").append(viewStatement).append('\n');
	}
}
