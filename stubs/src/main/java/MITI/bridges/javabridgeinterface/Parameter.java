// Stand-in for the bridge host's class: one parameter that the host shows.
package MITI.bridges.javabridgeinterface;

import MITI.util.text.BridgeOptionLiteral;

public class Parameter {
	public enum OpenMode { DEFAULT }

	private final BridgeOptionLiteral option;
	private final boolean required;

	Parameter(BridgeOptionLiteral option, boolean required) {
		this.option = option;
		this.required = required;
	}

	public BridgeOptionLiteral getOption() { return option; }
	public boolean isRequired() { return required; }
}
