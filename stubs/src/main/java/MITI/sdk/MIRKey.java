// Stand-in for the bridge host's class: a primary key and its columns, in order.
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;

public class MIRKey {
	private final String name;
	private final List<MIRColumn> columns = new ArrayList<>();

	public MIRKey(String name) {
		this.name = name;
	}

	public void addColumn(MIRColumn column) { columns.add(column); }

	@Override
	public String toString() {
		List<String> names = new ArrayList<>();
		for (MIRColumn column : columns)
			names.add(column.getName());
		return "Primary key \"" + name + "\": " + String.join(", ", names);
	}
}
