// Stand-in for the bridge host's class: one bridge parameter (id, type, name, description, default).
package MITI.util.text;

import MITI.util.text.TextLiteralCollection.TextLiteral;

public class BridgeOptionLiteral {
	public enum BridgeOptionType { STRING, PASSWORD, DIRECTORY, REPOSITORY_SUBSET, BOOLEAN }

	private final String parameterId;
	private final BridgeOptionType type;
	private final TextLiteral name;
	private final TextLiteral description;
	private final String[] values;
	private final String defaultValue;

	public BridgeOptionLiteral(String parameterId, BridgeOptionType type, TextLiteral name, TextLiteral description, TextLiteral defaultValue) {
		this(parameterId, type, name, description, null, defaultValue == null ? null : defaultValue.getText());
	}

	public BridgeOptionLiteral(String parameterId, BridgeOptionType type, TextLiteral name, TextLiteral description, String[] values, String defaultValue) {
		this.parameterId = parameterId;
		this.type = type;
		this.name = name;
		this.description = description;
		this.values = values;
		this.defaultValue = defaultValue;
	}

	public String getParameterId() { return parameterId; }
	public BridgeOptionType getType() { return type; }
	public String getName() { return name.getText(); }
	public String getDescription() { return description.getText(); }
	public String[] getValues() { return values; }
	/** Null when the parameter has no default. */
	public String getDefaultValue() { return defaultValue; }
}
