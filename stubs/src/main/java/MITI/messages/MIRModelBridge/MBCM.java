// Stand-in for the bridge host's class: common values of bridge parameters.
package MITI.messages.MIRModelBridge;

public class MBCM {
	public static final String BOOLEAN_ENUM_VALUE_FALSE = "False";
	public static final String[] BOOLEAN_ENUM = { BOOLEAN_ENUM_VALUE_FALSE, "True" };
}
