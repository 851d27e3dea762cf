// Stand-in for the bridge host's class: the parameter values that a bridge reads.
package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.util.text.BridgeOptionLiteral;

public class BridgeOptions {
	private final MimbOptions options;

	public BridgeOptions(MimbOptions options) {
		this.options = options;
	}

	/** The user's value, else the parameter's default, else "" (never null). */
	public String getValue(BridgeOptionLiteral option, boolean required) throws MIRException {
		String value = options.getOptionValue(option.getParameterId(), false);
		if (value.isEmpty() && option.getDefaultValue() != null)
			value = option.getDefaultValue();
		if (required && value.isEmpty())
			throw new MIRException("The required parameter '" + option.getParameterId() + "' has no value.");
		return value;
	}
}
