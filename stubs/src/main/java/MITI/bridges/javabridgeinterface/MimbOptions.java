// Stand-in for the bridge host's class: the values that the user gave the parameters, and the parameter to browse.
package MITI.bridges.javabridgeinterface;

import MITI.MIRException;

import java.util.HashMap;
import java.util.Map;

public class MimbOptions {
	private final Map<String, String> values = new HashMap<>();
	private String browseParameter;

	public void setOptionValue(String parameterId, String value) {
		values.put(parameterId, value);
	}

	/** "" when the parameter has no value; BridgeOptions.getValue checks required parameters. */
	public String getOptionValue(String parameterId, boolean required) throws MIRException {
		return values.getOrDefault(parameterId, "");
	}

	public String getBrowseParameter() { return browseParameter; }
	public void setBrowseParameter(String browseParameter) { this.browseParameter = browseParameter; }
}
