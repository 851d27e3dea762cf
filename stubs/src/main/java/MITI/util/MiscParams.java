// Stand-in for the bridge host's class: the Miscellaneous parameter's options, split on white space.
package MITI.util;

import java.util.Arrays;
import java.util.List;

public class MiscParams {
	private final List<String> options;

	private MiscParams(List<String> options) {
		this.options = options;
	}

	public static MiscParams parse(String text) {
		String trimmed = text.trim();
		return new MiscParams(trimmed.isEmpty() ? List.of() : Arrays.asList(trimmed.split("\\s+")));
	}
}
