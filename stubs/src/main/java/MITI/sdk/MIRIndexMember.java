// Stand-in for the bridge host's class: one member of an index (column, position, order).
package MITI.sdk;

public class MIRIndexMember {
	private final String columnName;
	private final int position;
	private final boolean ascending;

	public MIRIndexMember(String columnName, int position, boolean ascending) {
		this.columnName = columnName;
		this.position = position;
		this.ascending = ascending;
	}

	@Override
	public String toString() {
		return "Member " + position + " \"" + columnName + "\": " + (ascending ? "ascending" : "descending");
	}
}
