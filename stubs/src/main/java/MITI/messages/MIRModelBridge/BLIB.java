// Stand-in for the bridge host's class: the host's own messages that bridges use.
package MITI.messages.MIRModelBridge;

import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;
import MITI.util.text.TextLiteralCollection;

public class BLIB {
	private static final TextLiteralCollection TEXTS = new TextLiteralCollection("BridgeLib");

	public static final MessageLiteral ERR_UNABLE_TO_OPEN_INPUT_FILE = new MessageLiteral("BLIB_F0001",
			TEXTS.new TextLiteral("err_unable_to_open_input_file", "Unable to open the input file '{0}': {1}"), MessageLevel.FATAL);

	public static final MessageLiteral SOME_JARS_NOT_FOUND = new MessageLiteral("BLIB_W0002",
			TEXTS.new TextLiteral("some_jars_not_found", "Some Java libraries of the bridge's class path were not found."), MessageLevel.WARNING);
}
