// Stand-in for the bridge host's class: builds a bridge's specification from its texts.
package MITI.bridges.mimb;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.BridgeSpecification;
import MITI.util.text.TextLiteralCollection;

public class MIRModelBridges {
	/** The description is the text "<specification id>_description" of the collection named by the prefix. */
	public static BridgeSpecification buildSpecification(String specificationName, boolean export, String specificationId, String prefix, Class<?> bridgeClass) throws MIRException {
		TextLiteralCollection texts = TextLiteralCollection.getCollection(prefix);
		TextLiteralCollection.TextLiteral description = texts == null ? null : texts.getLiteral(specificationId + "_description");
		if (description == null)
			throw new MIRException("No description of the bridge specification " + specificationId);
		return new BridgeSpecification(specificationName, description.getText());
	}
}
