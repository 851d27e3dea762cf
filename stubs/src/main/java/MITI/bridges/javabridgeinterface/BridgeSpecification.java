// Stand-in for the bridge host's class: a bridge's name and description.
package MITI.bridges.javabridgeinterface;

public class BridgeSpecification {
	private final String name;
	private final String description;

	public BridgeSpecification(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() { return name; }
	public String getDescription() { return description; }
}
