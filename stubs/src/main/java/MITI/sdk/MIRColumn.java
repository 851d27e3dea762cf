// Stand-in for the bridge host's class: a column of a table or view.
package MITI.sdk;

public class MIRColumn {
	private final String name;
	private final int position;
	private final String dataType;
	private final boolean nullable;

	public MIRColumn(String name, int position, String dataType, boolean nullable) {
		this.name = name;
		this.position = position;
		this.dataType = dataType;
		this.nullable = nullable;
	}

	public String getName() { return name; }

	@Override
	public String toString() {
		return "Column " + position + " \"" + name + "\": " + dataType + (nullable ? ", nullable" : ", not null");
	}
}
