// Stand-in for the bridge host's class: the ids of bridge specifications.
package MITI.messages.MIRBridgeConstants;

public class MBLST {
	public static final String BRIDGE_SPEC_APACHECASSANDRA_IMPORT = "bridge_spec_apachecassandra_import";
}
