// Stand-in for the bridge host's class: the parameters that a bridge declares, in order.
package MITI.bridges.javabridgeinterface;

import MITI.util.text.BridgeOptionLiteral;

import java.util.ArrayList;
import java.util.List;

public class Parameters {
	private final List<Parameter> parameters = new ArrayList<>();

	public void addParameter(BridgeOptionLiteral option, boolean required, String group, Parameter.OpenMode openMode, boolean hidden) {
		parameters.add(new Parameter(option, required));
	}

	public List<Parameter> getParameters() {
		return parameters;
	}
}
